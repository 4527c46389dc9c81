package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;

/**
 * The activity is its own checked-change listener, so a toggle can register it directly without a
 * separate class.
 */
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
  
  private native void actionClearCache();
  
  private native void callCustomerService();
  
  @Override
  protected native void iniView(Bundle savedInstanceState);
  
  @Override
  protected native void initData();
  
  @Override
  protected native int initLayoutId();
  
  @Override
  protected native void initListener();
  
  /**
   * This overrides the base class back hook, so back handling on this screen goes through here.
   */
  @Override
  protected native void onBaseBackPress();
  
  @Override
  public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
  
  @Override
  public native void onClick(View view);
  
  @Override
  protected native void onCreate(Bundle savedInstanceState);
}
