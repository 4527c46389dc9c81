/*
 * Settings screen. It has a push-message toggle stored in shared preferences, and rows for
 * clearing the cache, calling customer service, feedback and the about page. The cache and phone
 * rows open a confirm dialog whose positive action is MoreSettingActivity$1 or
 * MoreSettingActivity$2. The feedback and about rows start their activities directly. Every row
 * click reaches this activity's onClick and is dispatched by view id.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.ali.fixHelper;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.common.CommonDialog;
import com.garmerex.uavmanager.utils.contacts.SharedPreferencesKey;

public class MoreSettingActivity
  extends BaseActivity
  implements CompoundButton.OnCheckedChangeListener
{
  private static final String TAG = "MoreSettingActivity";
  private RelativeLayout mAboutSoftWareContainer;
  private RelativeLayout mClearCacheContainer;
  private RelativeLayout mCustomerPhoneContainer;
  private RelativeLayout mFeedbackContainer;
  private ToggleButton mMessageSwitch;
  private PackageManager mPackageManager;
  
  static
  {
    // Binds the native method bodies through the hot-fix helper.
    fixHelper.fixfunc(new int[] { 15123, 15124, 15125, 15126, 15127, 15128, 15129, 15130, 15131, 15132 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  private void actionClearCache() {
    // Clearing is left to MoreSettingActivity$1, passed to the shared CommonDialog as its
    // listener.
    CommonDialog.getInstance().showCommonDialog(this, getString(R.string.me_clear_cache), getString(R.string.me_clear_cache_confirm),
        getString(R.string.me_confirm), getString(R.string.cancel), new MoreSettingActivity$1(this));
  }
  
  private void callCustomerService() {
    // The phone number string is the dialog message, and MoreSettingActivity$2 dials the same
    // string.
    CommonDialog.getInstance().showCommonDialog(this, getString(R.string.me_customer_phone_title), getString(R.string.me_customer_phone),
        getString(R.string.me_call), getString(R.string.cancel), new MoreSettingActivity$2(this));
  }
  
  @Override
  protected void iniView(Bundle savedInstanceState) {
    setBaseTitleText(getString(R.string.personal_more_setting));
    mMessageSwitch = (ToggleButton) findViewById(R.id.message_switch);
    mClearCacheContainer = (RelativeLayout) findViewById(R.id.clear_cache_container);
    mCustomerPhoneContainer = (RelativeLayout) findViewById(R.id.customer_phone_container);
    mFeedbackContainer = (RelativeLayout) findViewById(R.id.feedback_container);
    mAboutSoftWareContainer = (RelativeLayout) findViewById(R.id.about_software_container);
  }
  
  @Override
  protected void initData() {
    // A missing key defaults to true, so pushes start enabled. If the listener is already
    // attached, setChecked fires onCheckedChanged, which just writes the same value back.
    mMessageSwitch.setChecked(SharedPreferencesUtil.getPreferences(this)
        .getBoolean(SharedPreferencesKey.INFORMATION_PUSH_SWITCH_KEY, true));
  }
  
  @Override
  protected int initLayoutId() {
    return R.layout.activity_more_setting;
  }
  
  @Override
  protected void initListener() {
    // The toggle reports to this activity as its OnCheckedChangeListener; the rows report to it as
    // the click listener.
    mMessageSwitch.setOnCheckedChangeListener(this);
    mClearCacheContainer.setOnClickListener(this);
    mCustomerPhoneContainer.setOnClickListener(this);
    mFeedbackContainer.setOnClickListener(this);
    mAboutSoftWareContainer.setOnClickListener(this);
  }
  
  @Override
  protected void onBaseBackPress() {
    // Back only finishes, with no result for the caller.
    finish();
  }
  
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Stores every change straight away; apply() writes asynchronously and does not block the UI
    // thread.
    SharedPreferencesUtil.getPreferences(this).edit()
        .putBoolean(SharedPreferencesKey.INFORMATION_PUSH_SWITCH_KEY, isChecked).apply();
  }
  
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.clear_cache_container:
        actionClearCache();
        break;
      case R.id.customer_phone_container:
        callCustomerService();
        break;
      case R.id.feedback_container:
        startActivity(new Intent(this, UserFeedbackActivity.class));
        break;
      case R.id.about_software_container:
        startActivity(new Intent(this, AboutSoftwareActivity.class));
        break;
      default:
        super.onClick(view);
        break;
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
