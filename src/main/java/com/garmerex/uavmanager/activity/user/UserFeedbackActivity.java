/*
 * Feedback form with a live character counter and an optional email field. The text watcher
 * rewrites the counter after every edit. The Submit button checks the trimmed content, shows a
 * waiting dialog, and sends the content and email through UserRequestImpl, with
 * UserFeedbackActivity$1 handling the reply and dismissing the dialog.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.UserRequestImpl;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;

/**
 * <pre>
 * 用户反馈
 * </pre>
 */
public class UserFeedbackActivity extends BaseActivity {

    private static final String TAG = "UserFeedbackActivity";

    private EditText mFeedbackEdit;
    /**
     * Filled from the me_feedback_text_number format string: with 0 in initData, then with the
     * current length after each edit.
     */
    private TextView mFeedbackTextNumber;
    private EditText mEmailEdit;
    private TextView mSubmitBtn;

    private UserRequestImpl userRequest;

    // Registers the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{14328, 14329, 14330, 14331, 14332, 14333, 14334});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets the anonymous text watcher reach the private counter label.
     */
    static TextView access$000(UserFeedbackActivity activity) {
        return activity.mFeedbackTextNumber;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_user_feedback;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.me_feedback));
        mFeedbackEdit = (EditText) findViewById(R.id.feedback_edit);
        mFeedbackTextNumber = (TextView) findViewById(R.id.feedback_text_number);
        mEmailEdit = (EditText) findViewById(R.id.email_edit);
        mSubmitBtn = (TextView) findViewById(R.id.submit_btn);
    }

    @Override
    protected void initData() {
        userRequest = new UserRequestImpl();
        // Shows a count of 0 before the first edit, since the watcher only fires on changes.
        mFeedbackTextNumber.setText(getString(R.string.me_feedback_text_number, 0));
    }

    @Override
    protected void initListener() {
        // The watcher is a field initialised when the instance is built, so it is already non-null
        // by the time it is registered here.
        mFeedbackEdit.addTextChangedListener(textChangeListener);
        mSubmitBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit_btn) {
            actionSubmitFeedback();
        } else {
            super.onClick(view);
        }
    }

    /**
     * Anonymous watcher kept in a field; only afterTextChanged does any work.
     */
    private TextWatcher textChangeListener = new TextWatcher() {
        static {
            fixHelper.fixfunc(new int[]{14810, 14811, 14812});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Counts the raw length, including spaces and line breaks, so typing "ab " shows 3
            // even though the submitted content is trimmed to "ab".
            access$000(UserFeedbackActivity.this).setText(getString(R.string.me_feedback_text_number, s.length()));
        }
    };

    private void actionSubmitFeedback() {
        // An all-whitespace message trims to empty, shows the empty toast and sends nothing.
        String content = mFeedbackEdit.getText().toString().trim();
        if (content.isEmpty()) {
            ToastCenter(getString(R.string.me_feedback_empty));
            return;
        }
        // Shown before the request starts and dismissed in both the result path and the error path
        // of UserFeedbackActivity$1.
        DialogUtils.showWaitingDialog(this);
        // The email is trimmed but not checked, so an empty field is sent as an empty string.
        userRequest.submitFeedback(null, content, mEmailEdit.getText().toString().trim(), new UserFeedbackActivity$1(this));
    }

}
