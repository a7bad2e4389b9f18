/*
 * Bottom-docked DialogFragment for typing a comment: onCreateView inflates the layout and wires
 * the send button, onStart stretches the window across the bottom with a transparent background,
 * and doSend hands the input to the callback set through setCallback. The callback may be set
 * before or after showing, since doSend reads the field at click time.
 */
package com.eldetix.waterstationseller.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.callback.CustomCallback;

/**
 * Comment input docked at the bottom. Send passes the trimmed text to the callback; an empty
 * comment only shows a prompt. Closing the dialog is left to the caller.
 */
public class DialogComment extends DialogFragment {

    EditText mEtComment;
    Button mBtnCommentSend;

    private CustomCallback<String> mCallback;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mEtComment and mBtnCommentSend are null until this runs, so onStart and doSend depend on
        // onCreateView having executed first.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_comment, container, false);
        mEtComment = (EditText) view.findViewById(R.id.et_comment);
        mBtnCommentSend = (Button) view.findViewById(R.id.btn_commentSend);
        mBtnCommentSend.setOnClickListener(v -> doSend());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is only non-null when the fragment is shown as a dialog; the transparent
        // drawable replaces the default window background so only the inflated layout is drawn.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // The keyboard opens with the dialog and pushes it up.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Focus goes to the input so the visible-keyboard mode set above opens the keyboard for
        // it.
        mEtComment.requestFocus();
    }

    public void setCallback(CustomCallback<String> callback) {
        mCallback = callback;
    }

    private void doSend() {
        // Trimming first means input of only spaces counts as empty; for example "  ok " is passed
        // on as "ok".
        String content = mEtComment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(getActivity(), "请输入评论内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without a callback the text is dropped silently and the field keeps its content.
        if (mCallback != null) {
            mCallback.accept(content);
        }
    }
}
