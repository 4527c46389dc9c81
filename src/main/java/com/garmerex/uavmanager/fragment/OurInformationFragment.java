package com.garmerex.uavmanager.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.impl.InformationRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.InfoListResponse;

/**
 * Implements OnClickListener itself, so a single onClick can serve several views.
 */
public class OurInformationFragment extends BaseFragment implements View.OnClickListener {

  private static final String TAG = "OurInformationFragment";

  private InformationRequestImpl informationRequest;

  private RelativeLayout mSystemInfoContainer;
  private RelativeLayout mVehicleInfoContainer;
  private TextView mSystemInfoNumber;
  private TextView mVehicleInfoNumberTV;
  private TextView mVehicleInfoTV;
  private TextView mSystemInfoTV;

  /**
   * Starts false. The request callback writes it through access$002, because it cannot reach the
   * private field.
   */
  private boolean isRequest = false;

  static {
    fixHelper.fixfunc(new int[]{15878, 15879, 15880, 15881, 15882, 15883, 15884, 15885});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  // Accessors used by the request callback class
  static boolean access$002(OurInformationFragment fragment, boolean request) {
    fragment.isRequest = request;
    // Returns the value just stored, the way a Java assignment expression does, so a caller can
    // use the call as a value.
    return request;
  }

  /**
   * Lets the callback hand a result to the private refreshInfoView. Data is passed on exactly as
   * given, including null.
   */
  static void access$100(OurInformationFragment fragment, InfoListResponse.InfoResult data) {
    fragment.refreshInfoView(data);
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

  private native void loadInfoData();

  private native void refreshInfoView(InfoListResponse.InfoResult data);
}
