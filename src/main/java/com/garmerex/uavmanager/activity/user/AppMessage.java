package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.InformationRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.InfoListResponse;

public class AppMessage
  extends BaseActivity
{
  private static final String TAG = "AppMessage";
  /**
   * Starts false and is changed from outside this class only through access$002.
   */
  private boolean isRequest = false;
  private InformationRequestImpl informationRequest;
  private RelativeLayout mSystemInfoContainer;
  private TextView mSystemInfoNumber;
  private TextView mSystemInfoTV;
  private RelativeLayout mVehicleInfoContainer;
  private TextView mVehicleInfoNumberTV;
  private TextView mVehicleInfoTV;
  
  static
  {
    // Binds the native method bodies through the hot-fix helper.
    fixHelper.fixfunc(new int[] { 14662, 14663, 14664, 14665, 14666, 14667, 14668, 14669, 14670 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  /**
   * Lets the request callback set the private flag. It returns the value so the write can sit
   * inside a larger expression.
   */
  static boolean access$002(AppMessage activity, boolean value)
  {
    activity.isRequest = value;
    return value;
  }
  
  /**
   * Gives the callback a route to the private refresh method, passing the InfoResult through
   * unchanged.
   */
  static void access$100(AppMessage activity, InfoListResponse.InfoResult infoResult)
  {
    activity.refreshInfoView(infoResult);
  }
  
  private native void loadInfoData();
  
  private native void refreshInfoView(InfoListResponse.InfoResult infoResult);
  
  @Override
  protected native void iniView(Bundle savedInstanceState);
  
  @Override
  protected native void initData();
  
  @Override
  protected native int initLayoutId();
  
  @Override
  protected native void initListener();
  
  @Override
  public native void onClick(View view);
  
  @Override
  protected native void onCreate(Bundle savedInstanceState);
  
  @Override
  protected native void onDestroy();
}
