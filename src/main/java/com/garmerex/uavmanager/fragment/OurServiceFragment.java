package com.garmerex.uavmanager.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.impl.PayRequestImpl;

/**
 * Implements OnClickListener itself, so a single onClick can serve all four containers.
 */
public class OurServiceFragment extends BaseFragment implements View.OnClickListener {

  private static final String TAG = "OurServiceFragment";

  /**
   * Set to null by default. Any use has to follow whatever assigns it.
   */
  private PayRequestImpl payRequest;

  private RelativeLayout mWeChatShuttleContainer;
  private RelativeLayout mFlowRechargeContainer;
  private RelativeLayout mIllegalQueryContainer;
  private RelativeLayout mCarEvaluationContainer;

  static {
    fixHelper.fixfunc(new int[]{15520, 15521, 15522, 15523, 15524, 15525, 15526, 15527});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @Override
  protected native int initLayoutId();

  @Override
  protected native void initView(View view);

  @Override
  protected native void initData();

  @Override
  protected native void initListener();

  @Override
  public native void onClick(View v);

  @Override
  public native void setUserVisibleHint(boolean isVisibleToUser);

  @Override
  public native void onResume();

  private native void requestWeChatShuttle();

}
