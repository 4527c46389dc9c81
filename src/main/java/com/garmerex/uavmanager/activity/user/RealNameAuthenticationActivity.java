package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.UserRequestImpl;

public class RealNameAuthenticationActivity
  extends BaseActivity
{
  /**
   * The result code 2 differs from DisplayPhotoActivity's 1, so a caller handling both can tell
   * them apart.
   */
  public static final String REAL_NAME_KEY = "real_name_key";
  public static final int REAL_NAME_RESULT_CODE = 2;
  public static final String TAG = "RealNameAuthenticationActivity";
  private EditText mIdentityCardEdit;
  private EditText mRealNameEdit;
  private TextView mSaveBtn;
  private UserRequestImpl userRequest;
  
  static
  {
    // Binds the native method bodies through the hot-fix helper.
    fixHelper.fixfunc(new int[] { 15605, 15606, 15607, 15608, 15609, 15610, 15611 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  private native void actionSave();
  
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
}
