/*
 * Screen where the user types a new nickname. The setup hooks inflate the layout, find the views,
 * create the request object and wire the Save button. Pressing Save rejects blank input, then runs
 * a callback chain: local user lookup, server update, local save, and finally a result intent that
 * carries the nickname back before the screen closes.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.UserRequestImpl;
import com.garmerex.uavmanager.persistence.db.StorageManage;
import com.garmerex.uavmanager.utils.SpfUtiles;

/**
 * <pre>
 * 设置昵名
 * </pre>
 */
public class SetNicknameActivity extends BaseActivity {

    private static final String TAG = "SetNicknameActivity";

    /**
     * The key and the result code are what UserInfoActivity checks in onActivityResult, so both
     * sides must use these same constants.
     */
    public static final String NICKNAME_KEY = "nickname_key";
    public static final int NICKNAME_RESULT_CODE = 100;

    private EditText mNicknameEdit;
    private TextView mSaveBtn;

    /**
     * Created in initData; SetNicknameActivity$1 reaches it through access$100 to send the change.
     */
    private UserRequestImpl userRequest;

    // Registers the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{14945, 14946, 14947, 14948, 14949, 14950, 14951});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Gives the nested callback classes read access to the private nickname field.
     */
    static EditText access$000(SetNicknameActivity activity) {
        return activity.mNicknameEdit;
    }

    static UserRequestImpl access$100(SetNicknameActivity activity) {
        return activity.userRequest;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_set_nickname;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.me_set_nickname_title));
        mNicknameEdit = (EditText) findViewById(R.id.nickname_edit);
        mSaveBtn = (TextView) findViewById(R.id.save_btn);
    }

    @Override
    protected void initData() {
        userRequest = new UserRequestImpl();
    }

    @Override
    protected void initListener() {
        mSaveBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the Save button is handled here; every other click falls through to the base class.
        if (view.getId() == R.id.save_btn) {
            actionSaveNickname();
        } else {
            super.onClick(view);
        }
    }

    /**
     * 保存昵名
     */
    private void actionSaveNickname() {
        // Whitespace is trimmed before the check, so an input of only spaces counts as empty and
        // shows the hint toast instead of reaching the server.
        String nicknameStr = mNicknameEdit.getText().toString().trim();
        if (nicknameStr.isEmpty()) {
            ToastCenter(getString(R.string.me_hint_nickname));
            return;
        }
        // Nothing is sent yet: the server request starts only when the local user lookup calls
        // back into SetNicknameActivity$1.
        StorageManage.obtainLocalUser(SpfUtiles.getUserInfoId(), new SetNicknameActivity$1(this, nicknameStr));
    }

}
