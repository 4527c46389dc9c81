/*
 * About screen: it shows the installed app version, lets the user switch servers, and opens the
 * user protocol page. The view fields are filled in iniView and then used by initListener and
 * initData, so those two must run after it. The server row has its own listener, while the
 * protocol row goes through this activity's onClick.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;

public class AboutSoftwareActivity extends BaseActivity {

    private TextView mAppVersionTv;
    /**
     * Holds the server-selection row, which is a RelativeLayout despite the Tv suffix.
     */
    private RelativeLayout mServerSelectTv;
    private RelativeLayout mUserProtocolContainer;

    static {
        // Binds the native method bodies through the hot-fix helper.
        fixHelper.fixfunc(new int[]{15010, 15011, 15012, 15013, 15014, 15015});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_about_software;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.me_about_software));
        mAppVersionTv = (TextView) findViewById(R.id.app_version_tv);
        mServerSelectTv = (RelativeLayout) findViewById(R.id.server_select);
        mUserProtocolContainer = (RelativeLayout) findViewById(R.id.user_protocol_container);
    }

    @Override
    protected void initListener() {
        // The server row gets a dedicated listener, so a click on it never reaches this class's
        // onClick.
        mServerSelectTv.setOnClickListener(new AboutSoftwareActivity$1(this));
        // The protocol row uses the activity as its listener, which is why onClick below checks
        // for its id.
        mUserProtocolContainer.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        try {
            // Calls getPackageInfo on this app's own package with flags 0 and puts its versionName
            // into the me_app_version format string.
            mAppVersionTv.setText(getString(R.string.me_app_version,
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup of the app's own package fails, the version line is left blank instead
            // of the exception being passed on.
            mAppVersionTv.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.user_protocol_container) {
            startActivity(new Intent(this, UserProtocolActivity.class));
        } else {
            // Any other id, such as base title-bar views, is handled by BaseActivity.
            super.onClick(v);
        }
    }

}
