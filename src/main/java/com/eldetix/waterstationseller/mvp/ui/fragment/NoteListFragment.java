/*
 * Shows a paged, pull-to-refresh list of notes in a RecyclerView and lets a logged-in member
 * comment on or praise each note. queryNoteList chooses the request arguments from mNoteType and
 * asks the injected QueryNotePresenter for page mPageCurrent. Results come back through
 * updateNoteList and configIsLoadMore, which share the isRefresh flag. Comments, praises and image
 * viewing go through mPresenter, and their results are applied by updateComment and
 * updatePraiseStatus. The same two methods also run for sticky EventBus events that match a note
 * in mListNote. The adapter is built on mListNote, so every update edits that list in place and
 * then notifies the adapter.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.DialogManager;
import com.eldetix.waterstationseller.app.view.ExceptionView;
import com.eldetix.waterstationseller.app.view.NoAlphaItemAnimator;
import com.eldetix.waterstationseller.bean.ImageScanBean;
import com.eldetix.waterstationseller.bean.NoteBean;
import com.eldetix.waterstationseller.bean.NoteCommentBean;
import com.eldetix.waterstationseller.bean.NotePraiseBean;
import com.eldetix.waterstationseller.callback.NoteCallBack;
import com.eldetix.waterstationseller.di.component.DaggerNoteListComponent;
import com.eldetix.waterstationseller.di.module.NoteListModule;
import com.eldetix.waterstationseller.di.module.QueryNoteModule;
import com.eldetix.waterstationseller.dialog.DialogComment;
import com.eldetix.waterstationseller.event.NotePraiseEvent;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.global.TypeConstant;
import com.eldetix.waterstationseller.mvp.contract.NoteListContract;
import com.eldetix.waterstationseller.mvp.contract.QueryNoteContract;
import com.eldetix.waterstationseller.mvp.presenter.NoteListPresenter;
import com.eldetix.waterstationseller.mvp.presenter.QueryNotePresenter;
import com.eldetix.waterstationseller.mvp.ui.adapter.NoteAdapter;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.RrsNetworkFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文章列表界面
 */
public class NoteListFragment extends RrsNetworkFragment<NoteListPresenter> implements NoteListContract.View ,QueryNoteContract.View{
    @BindView(R.id.srl_noteList)
    SwipeRefreshLayout   mSrlNoteList;
    @BindView(R.id.rv_noteList)
    RecyclerView         mRvNoteList;

    NoteAdapter mNoteAdapter;
    //区域编码
    String  mCodeRegion;
    //当前页
    int mPageCurrent;
    //当前类型
    int mNoteType;
    //总条数
    int mNoteTotal;
    //数据
    List<NoteBean> mListNote;
    //是否刷新
    boolean isRefresh;
    /**
     * Written only by initData and setLoading; while it is true, a tap on the empty view shows a
     * wait toast instead of starting another query.
     */
    boolean isLoading;

    /**
     * Holds the binding made in onCreateView; onDestroyView releases it so the view fields do not
     * outlive the view.
     */
    Unbinder     unbinder;
    /**
     * Injected by setupFragmentComponent together with mPresenter and used for every list query;
     * onDestroy destroys it separately.
     */
    @Inject QueryNotePresenter mQueryNotePresenter;

    /**
     * Takes no arguments; the note type and, for local notes, the region code are supplied
     * afterwards through setNoteType and setCodeRegion, and each of those starts a query.
     */
    public static NoteListFragment newInstance() {
        NoteListFragment fragment = new NoteListFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view fields to the root view returned by the base class;
        // onDestroyView undoes this.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before injection has set the field.
        if (mQueryNotePresenter != null) {
            mQueryNotePresenter.onDestroy();
        }
        // Pairs with the register call in initData and ends delivery of praise and comment events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // One component supplies both presenters; each module receives this fragment as its view,
        // so results from either presenter arrive at the View methods below.
        DaggerNoteListComponent.builder()
                .appComponent(appComponent)
                .queryNoteModule(new QueryNoteModule(this))
                .noteListModule(new NoteListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_list;
    }

    @Override
    protected void initData() {
        // Starts on page 1 with an empty list. Because both subscriptions are sticky, registering
        // delivers the latest praise or comment event that was already posted.
        isLoading = false;
        mPageCurrent = 1;
        mListNote = new ArrayList<>();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        mSrlNoteList.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorPrimaryDark));
        // The adapter displays mListNote directly, so the list must only be changed in place,
        // never replaced.
        mNoteAdapter = new NoteAdapter(getActivity(),R.layout.item_note,mListNote);
        mNoteAdapter.setCallBack(new NoteCallBack() {
            @Override
            public void doComment(int pos) {
                // Records an analytics event before opening the comment dialog.
                MobclickAgent.onEvent(getActivity(), "community_comment");
                doSubmitComment(pos);
            }

            @Override
            public void doPraise(int pos) {
                MobclickAgent.onEvent(getActivity(),"community_praise");
                doSubmitPraise(pos);
            }

            @Override
            public void doJumpImageScan(int pos, ArrayList<ImageScanBean> listScan) {
                mPresenter.jumpImageScan(getActivity(), pos, listScan);
            }

            @Override
            public void updateNoteBean(int pos, NoteBean bean) {
                // Lets an item view write a changed bean back into the shared list at its
                // position.
                mListNote.set(pos, bean);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRvNoteList.setLayoutManager(manager);
        // The RecyclerView is passed only for layout parameters and the view is not attached; the
        // adapter shows it while the list is empty.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty,mRvNoteList,false);
        ExceptionView evEmpty = (ExceptionView) emptyView.findViewById(R.id.ev_empty);
        evEmpty.setException(R.string.exception_note_empty);
        mNoteAdapter.setEmptyView(emptyView);
        // A tap on the empty view retries a refresh. throttleFirst passes only the first tap in
        // each one-second window, so three taps within 0.8 s lead to one check.
        RxView.clicks(emptyView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ev->{
                    // While a request is running, the user gets a toast instead of a second query.
                    if(isLoading){
                        Toast.makeText(mWeApplication, "数据加载中，请稍后...", Toast.LENGTH_SHORT).show();
                    }else{
                        queryNoteList(true);
                    }
                });
        mRvNoteList.setAdapter(mNoteAdapter);
        mRvNoteList.setItemAnimator(new NoAlphaItemAnimator());
    }

    @Override
    protected void setListener() {
        // Pull-to-refresh reloads from page 1; reaching the end of the list requests page
        // mPageCurrent without resetting it.
        mSrlNoteList.setOnRefreshListener(()->{
            queryNoteList(true);
        });

        mNoteAdapter.setOnLoadMoreListener(()->{
            queryNoteList(false);
        },mRvNoteList);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    protected void queryAgain() {
        // A retry always restarts from page 1 rather than repeating a failed load-more.
        queryNoteList(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the base class has torn down the view.
        unbinder.unbind();
    }

    public void setNoteType(int noteType) {
        this.mNoteType = noteType;
        // 区域类型需等待区域编码设置后再查询
        if(mNoteType != TypeConstant.TYPE_NOTE_LOCAL){
            queryNoteList(true);
        }
    }

    public void setCodeRegion(String codeRegion) {
        // Every new region code triggers a fresh page-1 query, and the code is used only when
        // mNoteType is the local type.
        this.mCodeRegion = codeRegion;
        queryNoteList(true);
    }

    //更新数据
    public void refreshNote(){
        // Entry point for callers outside the fragment to reload from page 1.
        queryNoteList(true);
    }

    //查询文章列表
    private void queryNoteList(boolean isRefresh) {
        // The flag is kept for updateNoteList and configIsLoadMore, which use it to decide between
        // replacing and appending. A second call cancels the first one's request, so the flag
        // always belongs to the request in flight.
        this.isRefresh = isRefresh;
        if(isRefresh){
            // A refresh blocks load-more and a load-more blocks pull-to-refresh. configIsLoadMore
            // re-enables whichever control was turned off; a refresh that cancels a load-more
            // re-enables pull-to-refresh itself.
            mPageCurrent = 1;
            mNoteAdapter.setEnableLoadMore(false);
            mSrlNoteList.setEnabled(true);
        }else{
            mSrlNoteList.setEnabled(false);
        }
        // Each type sends different arguments: new and hot send only type and page, local adds the
        // region code, and mine and comment add the logged-in member id.
        switch (mNoteType){
            case TypeConstant.TYPE_NOTE_NEW:
            case TypeConstant.TYPE_NOTE_HOT:
                mQueryNotePresenter.queryNoteList(mNoteType,mPageCurrent);
                break;
            case TypeConstant.TYPE_NOTE_LOCAL:
                mQueryNotePresenter.queryNoteList(mNoteType,mPageCurrent,mCodeRegion);
                break;
            case TypeConstant.TYPE_NOTE_MINE:
            case TypeConstant.TYPE_NOTE_COMMENT:
                mQueryNotePresenter.queryNoteList(mNoteType,mPageCurrent,MemberConstant.sMemberId);
                break;
            default:
                break;
        }

    }

    //添加评论
    private void doSubmitComment(final int pos) {
        // A member who is not logged in gets a prompt and no dialog is created.
        if(MemberConstant.sIsLogin){
            DialogComment dialogComment = new DialogComment();
            dialogComment.setCallback(it -> {
                // The dialog is dismissed by the same "DIALOG" tag it was shown with.
                submitNoteComment(pos,it);
                DialogManager.dimissDialog(getActivity().getSupportFragmentManager(), "DIALOG");
            });
            DialogManager.displayDialog(dialogComment, getActivity().getSupportFragmentManager(), "DIALOG");
        }else{
            showMessage(getString(R.string.prompt_login));
        }
    }

    //提交评论
    private void submitNoteComment(int pos, String content) {
        // Login is checked again at submit time; if the member is no longer logged in,
        // CommonUtils.logout runs instead of sending the comment.
        if(MemberConstant.sIsLogin){
            NoteBean noteBean = mNoteAdapter.getItem(pos);
            // The comment carries the note id, the text, and the member's id and name; pos is
            // passed along so the result can update that row.
            NoteCommentBean commentBean = new NoteCommentBean(noteBean.getId(),content
                    ,MemberConstant.sMemberId,mPresenter.getMemberName());
            mPresenter.doNoteComment(pos,commentBean);
        }else{
            CommonUtils.logout(getActivity());
        }
    }

    //点赞
    private void doSubmitPraise(int pos) {
        if(MemberConstant.sIsLogin){
            NoteBean noteBean = mNoteAdapter.getItem(pos);
            NotePraiseBean notePraiseBean = new NotePraiseBean(noteBean.getId(),MemberConstant.sMemberId,mPresenter.getMemberName());
            // The last argument depends on the current state: an already praised note sends 0 to
            // withdraw the praise, otherwise 1 adds it. These match the praiseType values that
            // updatePraiseStatus handles.
            if(noteBean.isPraise()){
                mPresenter.doNotePraise(pos,notePraiseBean,0);
            }else{
                mPresenter.doNotePraise(pos,notePraiseBean,1);
            }
        }else{
            CommonUtils.logout(getActivity());
        }
    }

    //查询网络结果后续处理
    @Override
    public void updateNetworkUI(boolean isNetwork) {
        // Stops the refresh spinner whether or not the request reached the network.
        if(mSrlNoteList.isRefreshing()){
            mSrlNoteList.setRefreshing(false);
        }
        // setExceptionViewVisibility gets the same flag, and the swipe layout, together with the
        // list inside it, is hidden when isNetwork is false.
        setExceptionViewVisibility(isNetwork);
        mSrlNoteList.setVisibility(isNetwork ? View.VISIBLE : View.GONE);
    }

    //更新列表
    @Override
    public void updateNoteList(List<NoteBean> list, int total) {
        Log.d("NoteListFragment", "list:"+list);
        // mNoteTotal is the total count from the server, compared with the loaded size in
        // configIsLoadMore.
        mNoteTotal = total;
        // A null or empty page leaves mPageCurrent unchanged, so the next load-more asks for the
        // same page again; on a refresh it also empties the list.
        if(list != null && list.size() > 0){
            // A refresh replaces everything with one full notify. A load-more appends and notifies
            // only the new range: 20 items plus a page of 10 notifies positions 20 to 29.
            if(isRefresh){
                mListNote.clear();
                mListNote.addAll(list);
                mNoteAdapter.notifyDataSetChanged();
            }else{
                int oldPos = mListNote.size();
                mListNote.addAll(list);
                mNoteAdapter.notifyItemRangeInserted(oldPos,list.size());
            }
            // mPageCurrent now names the next page to request.
            mPageCurrent++;
        }else if(isRefresh){
            mListNote.clear();
            mNoteAdapter.notifyDataSetChanged();
        }
        // Both paths end here with isError false so that the refresh and load-more controls are
        // reset.
        configIsLoadMore(false);
    }

    //Adapter显示处理
    @Override
    public void configIsLoadMore(boolean isError) {
        int currentCount = mListNote.size();
        if(isRefresh){
            mSrlNoteList.setRefreshing(false);
            mNoteAdapter.setEnableLoadMore(true);
        }else{
            mSrlNoteList.setEnabled(true);
        }
        // More items remain while the total exceeds the loaded count. With a total of 45 and 40
        // loaded, load-more stays open, in a failed state when isError is true. With a total of 40
        // and 40 loaded, load-more ends.
        if(mNoteTotal > currentCount){
            if(isError){//可以加载但请求失败
                mNoteAdapter.loadMoreFail();
            }else{
                mNoteAdapter.loadMoreComplete();
            }
        }else{
            mNoteAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    //更新点赞状态
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updatePraiseStatus(NotePraiseEvent event) {
        NotePraiseBean praiseBean = event.getPraiseBean();
        // A probe bean carrying only the message id is used with contains and indexOf, so the
        // match comes from NoteBean.equals; events for notes not in this list are ignored.
        NoteBean noteBean = new NoteBean(praiseBean.getMessageId());
        if(mListNote.contains(noteBean)){
            int pos = mListNote.indexOf(noteBean);
            updatePraiseStatus(pos,event.getPraiseType(),praiseBean);
        }
    }

    //更新评论状态
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateCommentStatus(NoteCommentBean event) {
        // Uses the same id-only probe lookup as the praise handler; comments on notes not in this
        // list are dropped.
        NoteBean noteBean = new NoteBean(event.getMessageId());
        if(mListNote.contains(noteBean)){
            int pos = mListNote.indexOf(noteBean);
            updateComment(pos,event);
        }
    }

    @Override
    public void updatePraiseStatus(int pos, int praiseType, NotePraiseBean praiseBean) {
        NoteBean noteBean = mNoteAdapter.getItem(pos);
        List<NotePraiseBean> listPraise = noteBean.getMemberList();
        int likeNumber = noteBean.getLikeNum();
        // praiseType 0 removes this praise and lowers the count by one. Any other value adds the
        // praise once and raises the count only if the bean was not already listed: likeNum 3
        // becomes 4 when the member is missing and stays 3 when the member is present.
        if(praiseType == 0){
            if(listPraise != null){
                listPraise.remove(praiseBean);
            }
            likeNumber--;
        }else {
            // A null list is replaced by a new list holding only this praise.
            if(listPraise == null){
                listPraise = new ArrayList<>();
                listPraise.add(praiseBean);
                likeNumber++;
            }else{
                if(listPraise.size() <= 0){
                    listPraise.add(praiseBean);
                    likeNumber++;
                }else{
                    if(!listPraise.contains(praiseBean)){
                        listPraise.add(praiseBean);
                        likeNumber++;
                    }
                }
            }
        }
        // The bean is edited in place and written back, and then only its row is redrawn; isPraise
        // becomes true only for praiseType 1.
        noteBean.setMemberList(listPraise);
        noteBean.setPraise(praiseType == 1);
        noteBean.setLikeNum(likeNumber);
        mListNote.set(pos, noteBean);
        mNoteAdapter.notifyItemChanged(pos);
    }

    @Override
    public void updateComment(int pos,NoteCommentBean commentBean) {
        NoteBean noteBean = mNoteAdapter.getItem(pos);
        List<NoteCommentBean> list = noteBean.getReplyList();
        // A null reply list becomes a new list, and the comment is appended after any existing
        // replies.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(commentBean);
        noteBean.setReplyList(list);
        mListNote.set(pos, noteBean);
        mNoteAdapter.notifyItemChanged(pos);
    }
}
