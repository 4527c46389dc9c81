/*
 * Message centre screen. On startup it requests the message list once behind a blocking progress
 * dialog. It then fills two rows, system messages and UAV messages, each with an unread badge and
 * its newest message text. Tapping a row opens VehicleInfoListActivity for the matching message
 * type. isRequest prevents overlapping requests: loadInfoData sets it, and the AppMessage$1
 * callback clears it through access$002 on both success and error.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.activity.info.VehicleInfoListActivity;
import com.garmerex.uavmanager.business.http.impl.InformationRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.InfoListResponse;
import com.garmerex.uavmanager.utils.contacts.Contacts;

public class AppMessage
  extends BaseActivity
{
  private static final String TAG = "AppMessage";
  /**
   * Is true from the moment a request is sent until its callback runs. While it is true,
   * loadInfoData returns without sending.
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
   * Setter used by AppMessage$1 to clear the in-flight flag; it returns the value it stored.
   */
  static boolean access$002(AppMessage activity, boolean value)
  {
    activity.isRequest = value;
    return value;
  }
  
  /**
   * Lets the callback reach the private refreshInfoView.
   */
  static void access$100(AppMessage activity, InfoListResponse.InfoResult infoResult)
  {
    activity.refreshInfoView(infoResult);
  }
  
  private void loadInfoData() {
    // A call made while a request is still pending is dropped rather than queued.
    if (isRequest) {
      return;
    }
    isRequest = true;
    // progress(true, 0) makes an indeterminate spinner, so no progress count is ever pushed to it.
    MaterialDialog prgDlg = new MaterialDialog.Builder(this).content(R.string.waiting_network).progress(true, 0).show();
    // The callback gets the dialog so that it can dismiss it on both result and error.
    informationRequest.obtainInfoList(null, new AppMessage$1(this, prgDlg));
  }
  
  private void refreshInfoView(InfoListResponse.InfoResult infoResult) {
    showInfo(infoResult, mSystemInfoNumber, mVehicleInfoNumberTV, mSystemInfoTV, mVehicleInfoTV);
  }

  /**
   * Shows the unread count and the newest message of the system and UAV types; OurInformationFragment
   * shows the same.
   */
  public static void showInfo(InfoListResponse.InfoResult infoResult, TextView systemNumber, TextView uavNumber,
      TextView systemText, TextView uavText) {
    // Index 0 is always the system row and index 1 the UAV row, so the loop fills both rows the
    // same way. infoResult must not be null; the callback checks this before calling.
    InfoListResponse.InfoResult.SystemInfo[][] lists = {infoResult.systemMsgList, infoResult.uavMsgList};
    String[] numbers = {infoResult.systemMsgNumber, infoResult.uavMsgNumber};
    TextView[] numberViews = {systemNumber, uavNumber};
    TextView[] textViews = {systemText, uavText};
    for (int i = 0; i < 2; i++) {
      // 未读数为 0 时不显示角标; 列表按时间倒序, 第一条是最新消息
      numberViews[i].setText(numbers[i]);
      // For example, "3" shows a badge reading 3, while "0" or null hides the badge.
      numberViews[i].setVisibility(numbers[i] == null || "0".equals(numbers[i]) ? View.GONE : View.VISIBLE);
      boolean empty = lists[i] == null || lists[i].length == 0;
      // A null or empty list shows the me_no_info text. Otherwise element 0's content is shown.
      textViews[i].setText(empty ? textViews[i].getContext().getString(R.string.me_no_info) : lists[i][0].content);
    }
  }
  
  @Override
  protected void iniView(Bundle savedInstanceState) {
    setBaseTitleText(getString(R.string.personal_app_information));
    mSystemInfoContainer = (RelativeLayout) findViewById(R.id.system_info_container);
    mSystemInfoNumber = (TextView) findViewById(R.id.system_info_number);
    mSystemInfoTV = (TextView) findViewById(R.id.system_info_tv);
    mVehicleInfoContainer = (RelativeLayout) findViewById(R.id.vehicle_info_container);
    mVehicleInfoNumberTV = (TextView) findViewById(R.id.vehicle_info_number_tv);
    mVehicleInfoTV = (TextView) findViewById(R.id.vehicle_info_tv);
  }
  
  @Override
  protected void initData() {
    // The request object has to exist before loadInfoData, on the next line, uses it.
    informationRequest = new InformationRequestImpl();
    loadInfoData();
  }
  
  @Override
  protected int initLayoutId() {
    return R.layout.activity_app_message;
  }
  
  @Override
  protected void initListener() {
    mSystemInfoContainer.setOnClickListener(this);
    mVehicleInfoContainer.setOnClickListener(this);
  }
  
  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.system_info_container || view.getId() == R.id.vehicle_info_container) {
      Intent intent = new Intent(this, VehicleInfoListActivity.class);
      // The system row maps to SYSTEM_INFO_TYPE and the vehicle row to UAV_INFO_TYPE, both under
      // INFO_TYPE_KEY, so one list screen serves both.
      intent.putExtra(Contacts.INFO_TYPE_KEY, view.getId() == R.id.system_info_container
          ? Contacts.SYSTEM_INFO_TYPE : Contacts.UAV_INFO_TYPE);
      startActivity(intent);
    } else {
      super.onClick(view);
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
  
  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
