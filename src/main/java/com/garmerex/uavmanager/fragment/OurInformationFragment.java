/*
 * Shows a page with two rows, system information and vehicle information, each with an unread
 * count filled from the server's information list. initData creates the request object and loads
 * once, and becoming visible loads again. The isRequest flag is set in loadInfoData and cleared by
 * the callback class through access$002, so only one request runs at a time. The callback passes a
 * good answer back through access$100 to refreshInfoView. Clicking either row opens the list
 * screen for that type.
 */
package com.garmerex.uavmanager.fragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.info.VehicleInfoListActivity;
import com.garmerex.uavmanager.activity.user.AppMessage;
import com.garmerex.uavmanager.business.http.impl.InformationRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.InfoListResponse;
import com.garmerex.uavmanager.utils.contacts.Contacts;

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
   * True from the start of a request until its callback, on success or error, clears it.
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
    // Returns the value just stored, as an assignment expression would.
    fragment.isRequest = request;
    return request;
  }

  static void access$100(OurInformationFragment fragment, InfoListResponse.InfoResult data) {
    fragment.refreshInfoView(data);
  }

  @Override
  protected int initLayoutId() {
    return R.layout.fragment_our_information;
  }

  @Override
  protected void initView(View view) {
    setBaseTitleText(getString(R.string.personal_app_information));
    mSystemInfoContainer = view.findViewById(R.id.system_info_container);
    mSystemInfoNumber = view.findViewById(R.id.system_info_number);
    mSystemInfoTV = view.findViewById(R.id.system_info_tv);
    mVehicleInfoContainer = view.findViewById(R.id.vehicle_info_container);
    mVehicleInfoNumberTV = view.findViewById(R.id.vehicle_info_number_tv);
    mVehicleInfoTV = view.findViewById(R.id.vehicle_info_tv);
  }

  @Override
  protected void initData() {
    // The request object must exist before loadInfoData, which calls it without a null check.
    informationRequest = new InformationRequestImpl();
    loadInfoData();
  }

  @Override
  protected void initListener() {
    mSystemInfoContainer.setOnClickListener(this);
    mVehicleInfoContainer.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(getContext(), VehicleInfoListActivity.class);
    // Only the two rows carry this listener, so any id other than the system row selects
    // UAV_INFO_TYPE.
    intent.putExtra(Contacts.INFO_TYPE_KEY, v.getId() == R.id.system_info_container
        ? Contacts.SYSTEM_INFO_TYPE : Contacts.UAV_INFO_TYPE);
    startActivity(intent);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // 切到本页时刷新未读数 (视图建好之后)
    if (isVisibleToUser && informationRequest != null) {
      // informationRequest stays null until initData runs, so a visibility change before that
      // loads nothing.
      loadInfoData();
    }
  }

  private void loadInfoData() {
    // A call made while a request is still out is dropped, not queued: if initData and a
    // visibility change both load, only the first one reaches the server.
    if (isRequest) {
      return;
    }
    isRequest = true;
    informationRequest.obtainInfoList(null, new OurInformationFragment$1(this));
  }

  private void refreshInfoView(InfoListResponse.InfoResult data) {
    AppMessage.showInfo(data, mSystemInfoNumber, mVehicleInfoNumberTV, mSystemInfoTV, mVehicleInfoTV);
  }
}
