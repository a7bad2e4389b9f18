/*
 * Handles broadcasts from the JPush SDK by switching on the intent action. Registration,
 * custom-message, rich-push and connection-change events are only logged. A received notification
 * bumps an unread counter and mirrors it onto the launcher icon badge. An opened notification
 * parses its JSON extras and starts the screen that matches the "type" field. The counter is kept
 * through SPUtils under the key UNREAD_MESSAGE_COUNT rather than in a field.
 */
package com.eldetix.waterstationseller.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.app.utils.UtilString;
import com.eldetix.waterstationseller.mvp.ui.activity.MessageAndTaskActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.NoteAttentionActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SchoolDetailActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.StationInfoActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.WalletActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.WebViewActivity;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Extras are read once and shared by the branches below; the connection-change branch
        // reads its flag straight from the intent instead.
        Bundle bundle = intent.getExtras();

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            // The count is read, incremented and written back, so a stored 4 makes the badge 5;
            // the 0 passed in is the fallback when nothing is stored yet, and the cast requires
            // the stored value to be an Integer.
            int nUnreadMessageCount = (int) SPUtils.get(context,"UNREAD_MESSAGE_COUNT",0);
            nUnreadMessageCount++;
            SPUtils.put(context,"UNREAD_MESSAGE_COUNT",nUnreadMessageCount);
            // ShortcutBadger sets the launcher icon's badge number to the new total.
            ShortcutBadger.applyCount(context, nUnreadMessageCount);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            // With no extras the tap does nothing and no screen is opened.
            if (UtilString.isNotNull(extras)) {
                try {
                    // A missing key or a non-numeric id below raises an exception that is caught
                    // at the end, so a malformed payload starts no activity.
                    JSONObject jsonObject = new JSONObject(extras);
                    if (jsonObject.has("type")){
                        //此处可以执行业务type:1:进入文章，2：进入网页，3：进入详情
                        String type = jsonObject.getString("type");
                       // Types are compared as strings. Android's getString turns a numeric 1 into
                       // "1", so that also matches. A type outside these five values starts
                       // nothing.
                       if ("1".equals(type)){
                           String id = jsonObject.getString("id");
                           Intent intent1 = new Intent(context, SchoolDetailActivity.class);
                           // The id arrives as a string and is passed on as an int: "12" becomes
                           // 12, while "abc" throws NumberFormatException.
                           intent1.putExtra("ArticleId",Integer.parseInt(id));
                           // NEW_TASK is required because a receiver's context is not an Activity;
                           // CLEAR_TOP drops any activities stacked above an existing instance of
                           // the target.
                           intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           context.startActivity(intent1);
                       }else if ("2".equals(type)){
                           String url = jsonObject.getString("url");
                           Intent intent1 = new Intent(context, WebViewActivity.class);
                           intent1.putExtra("url",url);
                           intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           context.startActivity(intent1);
                       }else if ("3".equals(type)){//进入详情
                           String dispenserId = jsonObject.getString("dispenserId");
                           String operateMode = jsonObject.getString("operateMode");
                           Intent intent1 = new Intent(context, StationInfoActivity.class);
                           // Both values must parse as integers. If operateMode fails, dispenserId
                           // has already been put, but the activity is never started.
                           intent1.putExtra("dispenserId",Integer.parseInt(dispenserId));
                           intent1.putExtra("operateMode",Integer.parseInt(operateMode));
                           intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           context.startActivity(intent1);
                       }else if ("10".equals(type)){//动态被点赞或者评论
                           Intent intent1 = new Intent(context, NoteAttentionActivity.class);
                           Bundle b = new Bundle();
                           // KEY_TYPE_JUMP 0 and the dynamics_mine title are handed over inside
                           // one Bundle rather than as single extras.
                           b.putInt("KEY_TYPE_JUMP", 0);
                           b.putString("KEY_TITLE", context.getString(R.string.dynamics_mine));
                           intent1.putExtras(b);
                           intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           context.startActivity(intent1);
                       }else if ("11".equals(type)){//钱包
                           Intent intent1 = new Intent(context, WalletActivity.class);
                           intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           context.startActivity(intent1);
                       }
                    }else {//跳转到消息中心
                        // A payload without a "type" key falls back to the message center screen.
                        Intent intent1 = new Intent(context, MessageAndTaskActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent1);
                    }
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
            }

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // Defaults to false when the extra is absent.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            // Any other action is logged and otherwise ignored.
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }
}
