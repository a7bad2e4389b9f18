/*
 * Drives the app's Community tab and School screens under Robolectric. It checks each list, detail
 * view and action against the server's "notes" and "articles" tables, read back as JSON. The
 * helpers read those tables, open the screens, and pull adapter data out of their RecyclerViews.
 * Each test first derives the expected order or count from a table, then acts on the UI and polls
 * with Ui.waitFor until the screen or the table matches. Tests that change state read the table
 * before acting, so the expectation is relative: for example, a like count of 3 becomes 4 or 2
 * depending on whether member 1001 already liked the post. Tests needing a login call
 * Ui.loginOperator before opening any screen.
 */
package com.eldetix.waterstationseller;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.bean.NoteBean;
import com.eldetix.waterstationseller.bean.TopicBean;
import com.eldetix.waterstationseller.dialog.DialogComment;
import com.eldetix.waterstationseller.mvp.ui.activity.ImageScanActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.NoteAttentionActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.PostingNoteActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SchoolActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SchoolDetailActivity;
import com.eldetix.waterstationseller.mvp.ui.fragment.CommunityFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.NoteListFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.luck.picture.lib.model.PictureConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Community posts and school articles, as 张三 (member 1001) where a login is needed.
 * Posts and articles change across tests, so expectations are computed from the server's state.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    /**
     * Member id of the logged-in operator, compared with memberId in note likes, in replies, in
     * the notes' authors and, as a bare number, in article likes.
     */
    private static final int ZHANG_SAN = 1001;

    @Before
    public void setUp() {
        Ui.fresh();
    }

    // ---- helpers ----

    private static List<JsonObject> rows(String table, Predicate<JsonObject> test) {
        // The table text is fetched and parsed again on every call rather than cached here, so the
        // polling loops below re-read the table on each try; rows keep the order of the server's
        // JSON array.
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(Ui.server().table(table)).getAsJsonArray()) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /**
     * Fails the test with IndexOutOfBoundsException when no row has the id; if ids repeat, the
     * first in table order is returned.
     */
    private static JsonObject row(String table, int id) {
        return rows(table, o -> o.get("id").getAsInt() == id).get(0);
    }

    /**
     * Note likes are objects carrying memberId, unlike article likes, which likeArticle checks as
     * bare numbers.
     */
    private static boolean likedBy(JsonObject note, int memberId) {
        for (JsonElement e : note.getAsJsonArray("likes")) {
            if (e.getAsJsonObject().get("memberId").getAsInt() == memberId) {
                return true;
            }
        }
        return false;
    }

    private static List<String> contents(List<JsonObject> notes) {
        return notes.stream().map(n -> n.get("content").getAsString()).collect(Collectors.toList());
    }

    private static Comparator<JsonObject> newestFirst() {
        // Descending "ts"; the stream sort is stable, so notes with equal timestamps keep their
        // table order in every expectation built with it.
        return Comparator.comparingLong((JsonObject n) -> n.get("ts").getAsLong()).reversed();
    }

    /** MainActivity on the Community tab. */
    private static MainActivity community() {
        // The 200 ms settle gives the Community fragment and its nested lists time to attach
        // before callers look them up.
        MainActivity main = Ui.start(MainActivity.class, new Intent());
        main.findViewById(R.id.ll_community).performClick();
        Ui.settle(200);
        return main;
    }

    /** The post list of the NoteListFragment declared under the id in the screen's layout. */
    private static RecyclerView list(Activity activity, int fragmentId) {
        // Finds the fragment's container by its layout id, then the list inside it; this serves
        // MainActivity's three post lists and NoteAttentionActivity's two.
        return (RecyclerView) activity.findViewById(fragmentId).findViewById(R.id.rv_noteList);
    }

    @SuppressWarnings("unchecked")
    private static List<NoteBean> notes(RecyclerView list) {
        // Casting to BaseQuickAdapter exposes the data items only, without the extra load-more row
        // that getItemCount counts and requestMore binds.
        return ((BaseQuickAdapter<NoteBean, ?>) list.getAdapter()).getData();
    }

    private static List<String> shown(RecyclerView list) {
        return notes(list).stream().map(NoteBean::getContent).collect(Collectors.toList());
    }

    /** Binds the list's load-more row and runs the main thread just until the next page is asked for. */
    @SuppressWarnings("unchecked")
    private static void requestMore(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // The last adapter position is the load-more row; binding it by hand is what asks
        // BaseQuickAdapter for the next page, since the test never scrolls that row into view.
        int last = adapter.getItemCount() - 1;
        adapter.bindViewHolder(adapter.createViewHolder(list, adapter.getItemViewType(last)), last);
        // a load-more turns pull-to-refresh off until its page arrives
        View swipe = (View) list.getParent();
        // Runs main-looper tasks one by one, at most 100, and stops as soon as the container turns
        // disabled, so the page request has been issued but its response not yet handled; the
        // assert fails the test if 100 tasks pass without that.
        for (int i = 0; i < 100 && swipe.isEnabled(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertFalse(swipe.isEnabled());
    }

    /** The row view of the list's item at the position, scrolled into view. */
    private static View rowAt(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        // The one-element array lets the polling lambda hand out the holder it found; up to 3 s is
        // allowed for layout after the scroll.
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        assertTrue(Ui.waitFor(() -> (holder[0] = list.findViewHolderForAdapterPosition(pos)) != null, 3000));
        return holder[0].itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static File image(String name) throws Exception {
        // Writes a 40×30 single-colour PNG into the app's cache directory under the given name,
        // overwriting any earlier file of that name.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the item of the latest popup's list. */
    private static void tapPopupItem(int listId, int pos) {
        // Uses the most recently shown PopupWindow, so the caller must open the popup just before
        // calling.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        RecyclerView items = (RecyclerView) popup.getContentView().findViewById(listId);
        assertTrue(Ui.waitFor(() -> items.findViewHolderForAdapterPosition(pos) != null, 3000));
        View item = items.findViewHolderForAdapterPosition(pos).itemView;
        // Clicks the tv_pcd label when the row has one and the row itself otherwise, so one helper
        // serves popups with either row layout.
        View label = item.findViewById(R.id.tv_pcd);
        (label != null ? label : item).performClick();
        Ui.settle(200);
    }

    private static SchoolActivity school() {
        MainActivity main = Ui.start(MainActivity.class, new Intent());
        main.findViewById(R.id.ll_school).performClick();
        // Ui.follow gives the activity started from main; the assertion message prints whatever
        // started instead of SchoolActivity.
        Activity next = Ui.follow(main, 3000);
        assertTrue(String.valueOf(next), next instanceof SchoolActivity);
        return (SchoolActivity) next;
    }

    /** The article list of the selected category tab. */
    private static RecyclerView articleList(SchoolActivity school) {
        ViewPager pager = (ViewPager) school.findViewById(R.id.vp_school);
        // Asks the pager's FragmentPagerAdapter for the fragment at the current index and reads
        // the list from that fragment's view.
        Fragment page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return (RecyclerView) page.getView().findViewById(R.id.rv_school);
    }

    @SuppressWarnings("unchecked")
    private static List<TopicBean> articles(SchoolActivity school) {
        return ((BaseQuickAdapter<TopicBean, ?>) articleList(school).getAdapter()).getData();
    }

    private static List<String> titles(SchoolActivity school) {
        return articles(school).stream().map(TopicBean::getTitle).collect(Collectors.toList());
    }

    private static List<String> articleTitles(int type, Comparator<JsonObject> order) {
        // Articles of one type, sorted by the caller's comparator, reduced to titles; for rows
        // with ids 5 and 7 in that type, the id-descending comparator gives 7's title before 5's.
        return rows("articles", a -> a.get("type").getAsInt() == type).stream().sorted(order)
                .map(a -> a.get("title").getAsString()).collect(Collectors.toList());
    }

    // ---- community ----

    @Test
    public void browsePostsNewestHottestNearby() {
        MainActivity main = Ui.start(MainActivity.class, new Intent());
        // the district code that Home's location fix keeps (the location stand-in finds none)
        SPUtils.put(main, "DISTRICT_CODE", "370202");
        main.findViewById(R.id.ll_community).performClick();
        Ui.settle(200);
        // One snapshot of the whole notes table; every expectation in this test is sorted and cut
        // from it.
        List<JsonObject> all = rows("notes", n -> true);

        RecyclerView newest = list(main, R.id.frm_communityNew);
        // The first page holds ten posts, so before any load-more the list must equal the ten
        // notes with the highest timestamps.
        List<String> expectNewest = contents(all.stream().sorted(newestFirst()).limit(10).collect(Collectors.toList()));
        assertTrue(Ui.waitFor(() -> shown(newest).equals(expectNewest), 5000));
        assertTrue(Ui.texts(main).contains(expectNewest.get(0)));
        // a refresh while more posts are loading: the refresh's page shows, and the next page follows it
        Fragment community = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommunityFragment).findFirst().get();
        // requestMore leaves page two in flight; refreshNote is reached through
        // CommunityFragment's child fragment manager because the post lists are nested fragments.
        requestMore(newest);
        ((NoteListFragment) community.getChildFragmentManager().findFragmentById(R.id.frm_communityNew)).refreshNote();
        Ui.settle(1000);
        assertEquals(expectNewest, shown(newest));
        // A second load-more after the refresh is expected to bring every remaining note, so the
        // whole table sorted newest first is the expectation; this holds only if two pages cover
        // the table.
        requestMore(newest);
        List<String> expectAll = contents(all.stream().sorted(newestFirst()).collect(Collectors.toList()));
        assertTrue(Ui.waitFor(() -> shown(newest).equals(expectAll), 5000));

        main.findViewById(R.id.tv_noteHot).performClick();
        RecyclerView hottest = list(main, R.id.frm_communityHot);
        // Hotness is likes plus replies, descending, with ties going to the newer post; for
        // example, 2 likes and 1 reply (3) outranks 0 likes and 2 replies (2). Only the top post
        // is compared.
        JsonObject hot = all.stream().sorted(Comparator.comparingInt((JsonObject n) -> n.getAsJsonArray("likes").size()
                + n.getAsJsonArray("replies").size()).reversed().thenComparing(newestFirst())).findFirst().get();
        assertTrue(Ui.waitFor(() -> shown(hottest).size() > 0, 5000));
        assertEquals(hot.get("content").getAsString(), shown(hottest).get(0));
        assertTrue(Ui.waitFor(() -> Ui.texts(main).contains(hot.get("content").getAsString()), 2000));

        main.findViewById(R.id.tv_noteLocal).performClick();
        RecyclerView nearby = list(main, R.id.frm_communityLocal);
        // Nearby is the notes whose regionCode equals the stored district, newest first, cut to
        // the first page of ten.
        List<String> expectNearby = contents(all.stream().filter(n -> "370202".equals(n.get("regionCode").getAsString()))
                .sorted(newestFirst()).limit(10).collect(Collectors.toList()));
        assertTrue(Ui.waitFor(() -> shown(nearby).equals(expectNearby), 5000));
        assertFalse(shown(nearby).contains(row("notes", 9004).get("content").getAsString()));

        // the location moves to a district without posts: the nearby list empties
        ((NoteListFragment) community.getChildFragmentManager().findFragmentById(R.id.frm_communityLocal)).setCodeRegion("110101");
        assertTrue(Ui.waitFor(() -> shown(nearby).isEmpty(), 5000));
    }

    @Test
    public void likeOrUnlikePost() {
        // The like button acts as the logged-in member, so login comes before the Community tab
        // opens.
        Ui.loginOperator();
        MainActivity main = community();
        RecyclerView newest = list(main, R.id.frm_communityNew);
        assertTrue(Ui.waitFor(() -> notes(newest).size() > 0, 5000));
        // The top post of the newest list is the target; whether member 1001 already likes it is
        // read from the table before the click.
        int id = notes(newest).get(0).getId();
        JsonObject before = row("notes", id);
        boolean liked = likedBy(before, ZHANG_SAN);
        int count = before.getAsJsonArray("likes").size();
        // The click toggles the like, so the count moves by one either way; for example, 5 likes
        // without 1001 becomes 6, and 5 likes including 1001 becomes 4.
        int expected = liked ? count - 1 : count + 1;

        rowAt(newest, 0).findViewById(R.id.ll_praise).performClick();
        // Waits for the server's liked flag to flip, then checks that the count moved by exactly
        // one.
        assertTrue(Ui.waitFor(() -> likedBy(row("notes", id), ZHANG_SAN) != liked, 5000));
        assertEquals(expected, row("notes", id).getAsJsonArray("likes").size());
        // With zero likes the row shows a fixed text label in place of "0"; otherwise it shows the
        // count as text.
        String label = expected == 0 ? "牛" : String.valueOf(expected);
        assertTrue(Ui.waitFor(() -> label.equals(text(rowAt(newest, 0), R.id.tv_postingPraiseAccount)), 3000));
        // the sticky NotePraiseEvent updates the same post in the other lists
        main.findViewById(R.id.tv_noteHot).performClick();
        RecyclerView hottest = list(main, R.id.frm_communityHot);
        // new NoteBean(id) serves as a lookup key, so contains and indexOf here depend on NoteBean
        // equality matching posts by id.
        assertTrue(Ui.waitFor(() -> notes(hottest).contains(new NoteBean(id)), 3000));
        assertEquals(expected, notes(hottest).get(notes(hottest).indexOf(new NoteBean(id))).getLikeNum());
    }

    private static DialogComment openComment(MainActivity main, RecyclerView list) {
        // Opens the comment dialog from the first row and polls for the fragment tagged "DIALOG"
        // until its view exists, because its fields are reached through getView.
        rowAt(list, 0).findViewById(R.id.ll_comment).performClick();
        DialogComment[] dialog = new DialogComment[1];
        assertTrue(Ui.waitFor(() -> (dialog[0] = (DialogComment) main.getSupportFragmentManager()
                .findFragmentByTag("DIALOG")) != null && dialog[0].getView() != null, 3000));
        return dialog[0];
    }

    @Test
    public void commentOnPost() {
        Ui.loginOperator();
        MainActivity main = community();
        RecyclerView newest = list(main, R.id.frm_communityNew);
        assertTrue(Ui.waitFor(() -> notes(newest).size() > 0, 5000));
        int id = notes(newest).get(0).getId();
        // The reply count is recorded first, so the check below can look for exactly one more.
        int replies = row("notes", id).getAsJsonArray("replies").size();
        // A suffix derived from nanoTime, below 100000, keeps the comment text distinguishable
        // between runs against the same server.
        String comment = "评论" + System.nanoTime() % 100000;

        DialogComment dialog = openComment(main, newest);
        ((EditText) dialog.getView().findViewById(R.id.et_comment)).setText(comment);
        dialog.getView().findViewById(R.id.btn_commentSend).performClick();
        assertTrue(Ui.waitFor(() -> row("notes", id).getAsJsonArray("replies").size() == replies + 1, 5000));
        // The new reply is expected at index replies, appended after the old ones; with 2 replies
        // before, it is element 2.
        JsonObject reply = row("notes", id).getAsJsonArray("replies").get(replies).getAsJsonObject();
        assertEquals(comment, reply.get("content").getAsString());
        assertEquals(ZHANG_SAN, reply.get("memberId").getAsInt());
        assertEquals("张三水站", reply.get("memberName").getAsString());
        // the comment is appended to the post on screen, under the operator's name
        assertTrue(Ui.waitFor(() -> Ui.texts(rowAt(newest, 0)).contains("张三水站 ：  " + comment), 3000));
        // After a successful send the dialog removes itself.
        assertTrue(Ui.waitFor(() -> !dialog.isAdded(), 2000));
    }

    @Test
    public void emptyCommentIsRefused() {
        Ui.loginOperator();
        MainActivity main = community();
        RecyclerView newest = list(main, R.id.frm_communityNew);
        assertTrue(Ui.waitFor(() -> notes(newest).size() > 0, 5000));
        int id = notes(newest).get(0).getId();
        int replies = row("notes", id).getAsJsonArray("replies").size();

        DialogComment dialog = openComment(main, newest);
        ((EditText) dialog.getView().findViewById(R.id.et_comment)).setText("   ");
        dialog.getView().findViewById(R.id.btn_commentSend).performClick();
        Ui.settle(300);
        assertEquals("请输入评论内容", Ui.toast());
        assertEquals(replies, row("notes", id).getAsJsonArray("replies").size());
        assertTrue(dialog.isAdded());
    }

    private static PostingNoteActivity openPosting(MainActivity main) {
        main.findViewById(R.id.rl_posting).performClick();
        Activity next = Ui.follow(main, 3000);
        assertTrue(String.valueOf(next), next instanceof PostingNoteActivity);
        return (PostingNoteActivity) next;
    }

    @Test
    public void publishPostWithPhotos() throws Exception {
        // Camera and storage permissions are granted up front so the photo path is not stopped by
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Ui.loginOperator();
        MainActivity main = community();
        // The table size before posting; publishing must add exactly one row.
        int before = rows("notes", n -> true).size();
        PostingNoteActivity posting = openPosting(main);

        // The two PNG paths are set as the picker's result before ll_camera is tapped, so both
        // appear in the photo grid.
        PictureConfig.setPickResult(Arrays.asList(image("a.png").getPath(), image("b.png").getPath()));
        posting.findViewById(R.id.ll_camera).performClick();
        RecyclerView photos = (RecyclerView) posting.findViewById(R.id.rv_photo);
        assertTrue(Ui.waitFor(() -> ((BaseQuickAdapter<?, ?>) photos.getAdapter()).getData().size() == 2, 3000));
        String content = "新到一批桶装水" + System.nanoTime() % 100000;
        ((EditText) posting.findViewById(R.id.edit_noteContent)).setText(content);
        // The counter shows the characters left out of 50; a 12-character text would show 38.
        assertTrue(text(posting.getWindow().getDecorView(), R.id.tv_promptRemaining).contains(String.valueOf(50 - content.length())));
        posting.findViewById(R.id.tv_postingNote).performClick();

        // Publishing uploads the photos and the note before the activity finishes, hence the
        // longer 10 s wait.
        assertTrue(Ui.waitFor(posting::isFinishing, 10000));
        assertEquals(posting.getString(R.string.prompt_publish_note_success), Ui.toast());
        List<JsonObject> mine = rows("notes", n -> content.equals(n.get("content").getAsString()));
        assertEquals(before + 1, rows("notes", n -> true).size());
        assertEquals(1, mine.size());
        assertEquals(ZHANG_SAN, mine.get(0).get("memberId").getAsInt());
        assertEquals(2, mine.get(0).getAsJsonArray("images").size());
        // the uploaded photos are kept and served back as images
        String url = mine.get(0).getAsJsonArray("images").get(0).getAsString();
        // ImageIO.read returns null for data it cannot decode, so a non-null result shows the
        // stored file is a real image.
        assertNotNull(url, javax.imageio.ImageIO.read(new java.net.URL(url)));

        // back on the Community tab the newest list is refreshed with the new post on top
        shadowOf(main).receiveResult(posting.getIntent(), shadowOf(posting).getResultCode(), shadowOf(posting).getResultIntent());
        RecyclerView newest = list(main, R.id.frm_communityNew);
        assertTrue(Ui.waitFor(() -> shown(newest).size() > 0 && content.equals(shown(newest).get(0)), 5000));
        assertEquals(2, notes(newest).get(0).getImgUrlList().size());
    }

    @Test
    public void postWithoutPhotoIsRefused() {
        Ui.loginOperator();
        MainActivity main = community();
        int before = rows("notes", n -> true).size();
        PostingNoteActivity posting = openPosting(main);
        ((EditText) posting.findViewById(R.id.edit_noteContent)).setText("只有文字");
        posting.findViewById(R.id.tv_postingNote).performClick();
        Ui.settle(300);
        // With no photo the post is refused with the prompt_photo_none toast, the activity stays
        // open, and no note row is added.
        assertEquals(posting.getString(R.string.prompt_photo_none), Ui.toast());
        assertFalse(posting.isFinishing());
        assertEquals(before, rows("notes", n -> true).size());
    }

    @Test
    public void myPostsAndReplies() {
        Ui.loginOperator();
        MainActivity main = community();
        // The attention button opens a popup whose first item leads to NoteAttentionActivity.
        main.findViewById(R.id.ll_attention).performClick();
        Ui.settle(200);
        tapPopupItem(R.id.rv_simpleItem, 0);
        Activity next = Ui.follow(main, 3000);
        assertTrue(String.valueOf(next), next instanceof NoteAttentionActivity);
        NoteAttentionActivity attention = (NoteAttentionActivity) next;

        List<JsonObject> all = rows("notes", n -> true);
        // The operator's own posts: notes whose author is member 1001, newest first, first page of
        // ten.
        List<String> mine = contents(all.stream().filter(n -> n.get("memberId").getAsInt() == ZHANG_SAN)
                .sorted(newestFirst()).limit(10).collect(Collectors.toList()));
        RecyclerView minePosts = list(attention, R.id.frm_noteMine);
        assertTrue(Ui.waitFor(() -> shown(minePosts).equals(mine), 5000));
        assertTrue(Ui.texts(attention).contains(mine.get(0)));

        attention.findViewById(R.id.tv_noteComment).performClick();
        // The contents of every note holding at least one reply from member 1001; a set is
        // compared because the list order isn't asserted, and a note with several such replies
        // counts once.
        Set<String> replied = new HashSet<>();
        for (JsonObject n : all) {
            for (JsonElement r : n.getAsJsonArray("replies")) {
                if (r.getAsJsonObject().get("memberId").getAsInt() == ZHANG_SAN) {
                    replied.add(n.get("content").getAsString());
                }
            }
        }
        RecyclerView myReplies = list(attention, R.id.frm_noteComment);
        assertTrue(Ui.waitFor(() -> new HashSet<>(shown(myReplies)).equals(replied), 5000));
        assertTrue(Ui.waitFor(() -> Ui.texts(attention).contains(shown(myReplies).get(0)), 2000));
    }

    @Test
    public void viewPhotosFullScreen() {
        // No login here: the photo viewer opens for a logged-out user.
        MainActivity main = community();
        RecyclerView newest = list(main, R.id.frm_communityNew);
        assertTrue(Ui.waitFor(() -> notes(newest).contains(new NoteBean(9001)), 5000));
        int pos = notes(newest).indexOf(new NoteBean(9001));
        // The thumbnail count must match the table's image count for note 9001.
        int count = row("notes", 9001).getAsJsonArray("images").size();
        RecyclerView photos = (RecyclerView) rowAt(newest, pos).findViewById(R.id.rv_positingPhoto);
        assertTrue(Ui.waitFor(() -> photos.getChildCount() == count, 3000));
        // The second thumbnail (index 1) is tapped, so the viewer must open on page "2/count";
        // this needs note 9001 to hold at least two images.
        photos.getChildAt(1).findViewById(R.id.iv_img).performClick();

        Activity next = Ui.follow(main, 3000);
        assertTrue(String.valueOf(next), next instanceof ImageScanActivity);
        assertEquals("2/" + count, text(next.getWindow().getDecorView(), R.id.tv_pageNumber));
        ViewPager pager = (ViewPager) next.findViewById(R.id.vp_image);
        assertEquals(count, pager.getAdapter().getCount());
        // Moving the pager to item 0 must update the page label to "1/count".
        pager.setCurrentItem(0);
        Ui.settle(100);
        assertEquals("1/" + count, text(next.getWindow().getDecorView(), R.id.tv_pageNumber));
        // Tapping the page view closes the viewer.
        pager.getChildAt(0).performClick();
        assertTrue(next.isFinishing());
    }

    // ---- school ----

    @Test
    public void browseArticlesByCategoryAndSort() {
        SchoolActivity school = school();
        TabLayout tabs = (TabLayout) school.findViewById(R.id.tab_school);
        // Tab 0, selected on open, must list type 4 articles by id descending; tab 1 lists type 1.
        assertEquals(4, tabs.getTabCount());
        List<String> marketing = articleTitles(4, Comparator.comparingInt((JsonObject a) -> a.get("id").getAsInt()).reversed());
        assertTrue(Ui.waitFor(() -> titles(school).equals(marketing), 5000));

        tabs.getTabAt(1).select();
        Ui.settle(200);
        List<String> newest = articleTitles(1, Comparator.comparingInt((JsonObject a) -> a.get("id").getAsInt()).reversed());
        assertTrue(Ui.waitFor(() -> titles(school).equals(newest), 5000));
        assertTrue(Ui.texts(school).contains(newest.get(0)));

        school.findViewById(R.id.ll_sort).performClick();
        Ui.settle(200);
        // The sort popup's second entry switches to descending operatorReadNum, and the sort label
        // changes to its text; ties keep table order because the sort is stable.
        tapPopupItem(R.id.rv_single_list, 1);
        assertEquals("最热", text(school.getWindow().getDecorView(), R.id.tv_sort));
        List<String> mostRead = articleTitles(1, Comparator.comparingInt((JsonObject a) -> a.get("operatorReadNum").getAsInt()).reversed());
        assertTrue(Ui.waitFor(() -> titles(school).equals(mostRead), 5000));
    }

    @Test
    public void readArticle() {
        SchoolActivity school = school();
        ((TabLayout) school.findViewById(R.id.tab_school)).getTabAt(2).select();
        assertTrue(Ui.waitFor(() -> titles(school).contains("售水机日常清洁保养指南"), 5000));
        int pos = titles(school).indexOf("售水机日常清洁保养指南");
        // Read count taken before the detail opens.
        int reads = row("articles", 8006).get("operatorReadNum").getAsInt();
        rowAt(articleList(school), pos).performClick();
        Activity next = Ui.follow(school, 3000);
        assertTrue(String.valueOf(next), next instanceof SchoolDetailActivity);
        View detail = next.getWindow().getDecorView();
        assertTrue(Ui.waitFor(() -> "售水机日常清洁保养指南".equals(text(detail, R.id.tv_article_title)), 5000));
        assertEquals("净水知识", text(detail, R.id.tv_title));
        // Opening the detail counts one read, on screen and in the table alike; for example, 12
        // becomes 13.
        assertEquals(String.valueOf(reads + 1), text(detail, R.id.tv_browse));
        assertEquals(reads + 1, row("articles", 8006).get("operatorReadNum").getAsInt());
        String body = text(detail, R.id.tv_content);
        // The body must contain the article text with its HTML rendered, so no literal paragraph
        // tag remains.
        assertTrue(body, body.contains("本文介绍水站日常运营中的实用经验") && !body.contains("<p>"));
        // the sticky ArticleEvent refreshes the row of the list
        TopicBean shownRow = articles(school).get(pos);
        assertEquals(reads + 1, shownRow.getOperatorReadNum());
    }

    private static SchoolDetailActivity detail(int articleId) {
        // as SchoolInternalFragment opens it for a row
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolDetailActivity.class);
        intent.putExtra("ArticleId", articleId);
        intent.putExtra("position", 0);
        SchoolDetailActivity detail = Ui.start(SchoolDetailActivity.class, intent);
        // Waits until the title is non-empty, taken as the article having loaded.
        assertTrue(Ui.waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_article_title).length() > 0, 5000));
        return detail;
    }

    @Test
    public void likeArticle() {
        Ui.loginOperator();
        JsonObject before = row("articles", 8003);
        // Article likes are a plain array of member ids, so membership is checked with a
        // JsonPrimitive of 1001.
        boolean liked = before.getAsJsonArray("likes").contains(new JsonPrimitive(ZHANG_SAN));
        int count = before.getAsJsonArray("likes").size();
        SchoolDetailActivity detail = detail(8003);
        View root = detail.getWindow().getDecorView();
        // The shown count must match the table before the tap.
        assertEquals(String.valueOf(count), text(root, R.id.tv_praise_value));

        detail.findViewById(R.id.tv_praise).performClick();
        int expected = liked ? count - 1 : count + 1;
        assertTrue(Ui.waitFor(() -> String.valueOf(expected).equals(text(root, R.id.tv_praise_value)), 5000));
        // The toast text differs between liking and unliking.
        assertEquals(liked ? "取消点赞成功" : "点赞成功", Ui.toast());
        assertEquals(expected, row("articles", 8003).getAsJsonArray("likes").size());
    }

    @Test
    public void likeWithoutLoginOpensLogin() {
        // No login in this test: tapping like while logged out must open LoginActivity and leave
        // the article's likes unchanged.
        int count = row("articles", 8003).getAsJsonArray("likes").size();
        SchoolDetailActivity detail = detail(8003);
        detail.findViewById(R.id.tv_praise).performClick();
        Activity next = Ui.follow(detail, 3000);
        assertTrue(String.valueOf(next), next instanceof LoginActivity);
        assertEquals(count, row("articles", 8003).getAsJsonArray("likes").size());
    }
}
