/*
 * Static screen showing the user agreement text, read from a raw resource. initData loads the
 * whole resource into the text view once, and there are no listeners to wire.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;

import java.io.InputStream;
import java.util.Scanner;

/**
 * <pre>
 * 用户协议
 * </pre>
 */
public class UserProtocolActivity extends BaseActivity {

    private TextView mUserProtocolTV;

    // Registers the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{15684, 15685, 15686, 15687, 15688, 15689});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_user_protocol;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.me_user_protocol));
        mUserProtocolTV = (TextView) findViewById(R.id.user_protocol_tv);
    }

    @Override
    protected void initData() {
        loadProtocolContent();
    }

    @Override
    protected void initListener() {
    }

    /**
     * 加载协议内容
     */
    private void loadProtocolContent() {
        // Decoded as UTF-8; try-with-resources closes both the Scanner and the stream.
        try (InputStream in = getResources().openRawResource(R.raw.user_protocol);
                Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the entire
            // resource as one token.
            mUserProtocolTV.setText(scanner.useDelimiter("\\A").next());
        } catch (Exception e) {
            // Any failure, including an empty resource where next() throws NoSuchElementException,
            // leaves the view blank instead of ending the screen.
            mUserProtocolTV.setText("");
        }
    }

}
