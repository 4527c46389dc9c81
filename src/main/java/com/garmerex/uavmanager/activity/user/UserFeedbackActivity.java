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
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.UserRequestImpl;

/**
 * <pre>
 * 用户反馈
 * </pre>
 */
public class UserFeedbackActivity extends BaseActivity {

    private static final String TAG = "UserFeedbackActivity";

    private EditText mFeedbackEdit;
    private TextView mFeedbackTextNumber;
    private EditText mEmailEdit;
    private TextView mSubmitBtn;

    private UserRequestImpl userRequest;

    // Registers the native method bodies of this class.
    static {
        // Seven entries, one per native method of the activity; the TextWatcher below registers
        // its own three.
        fixHelper.fixfunc(new int[]{14328, 14329, 14330, 14331, 14332, 14333, 14334});
        // SDK_INT is at least 1 on any device, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets nested classes read the private counter view.
     */
    static TextView access$000(UserFeedbackActivity activity) {
        return activity.mFeedbackTextNumber;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState) ;

    @Override
    protected native int initLayoutId();

    @Override
    protected native void iniView(Bundle savedInstanceState);

    @Override
    protected native void initData();

    @Override
    protected native void initListener();

    @Override
    public native void onClick(View view);

    /**
     * Field initializers run in the constructor, so the watcher already exists when onCreate and
     * the listener setup run.
     */
    private TextWatcher textChangeListener = new TextWatcher() {
        static {
            fixHelper.fixfunc(new int[]{14810, 14811, 14812});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void beforeTextChanged(CharSequence s, int start, int count, int after);

        @Override
        public native void onTextChanged(CharSequence s, int start, int before, int count);

        @Override
        public native void afterTextChanged(Editable s);
    };

    private native void actionSubmitFeedback();

}
