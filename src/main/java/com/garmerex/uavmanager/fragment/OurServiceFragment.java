/*
 * Shows the service page with four rows. The WeChat shuttle row asks the server for a page url
 * through PayRequestImpl and lets OurServiceFragment$1 open it. The other three rows open their
 * own activities directly. Nothing is fetched when the page is built or shown; a request starts
 * only on a click.
 */
package com.garmerex.uavmanager.fragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.service.CarEvaluationActivity;
import com.garmerex.uavmanager.activity.service.FlowRechargeActivity;
import com.garmerex.uavmanager.activity.service.IllegalQueryActivity;
import com.garmerex.uavmanager.business.http.impl.PayRequestImpl;

public class OurServiceFragment extends BaseFragment implements View.OnClickListener {

  private static final String TAG = "OurServiceFragment";

  /**
   * Created in initData; requestWeChatShuttle uses it without a null check, so clicks depend on
   * initData having run.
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
  protected int initLayoutId() {
    return R.layout.fragment_our_service;
  }

  @Override
  protected void initView(View view) {
    setBaseTitleText(getString(R.string.main_bar_tab_item_four));
    mWeChatShuttleContainer = view.findViewById(R.id.our_service_wechat_shuttle_container);
    mFlowRechargeContainer = view.findViewById(R.id.our_service_flow_recharge_container);
    mIllegalQueryContainer = view.findViewById(R.id.our_service_illegal_query_container);
    mCarEvaluationContainer = view.findViewById(R.id.our_service_car_evaluation_container);
  }

  @Override
  protected void initData() {
    payRequest = new PayRequestImpl();
  }

  @Override
  protected void initListener() {
    // The four rows share this fragment as their listener, and onClick tells them apart by view
    // id.
    mWeChatShuttleContainer.setOnClickListener(this);
    mFlowRechargeContainer.setOnClickListener(this);
    mIllegalQueryContainer.setOnClickListener(this);
    mCarEvaluationContainer.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // An id outside the four cases does nothing.
    switch (v.getId()) {
      case R.id.our_service_wechat_shuttle_container:
        // Each click starts its own request; nothing here stops a second one while the first is
        // still out.
        requestWeChatShuttle();
        break;
      case R.id.our_service_flow_recharge_container:
        startActivity(new Intent(getContext(), FlowRechargeActivity.class));
        break;
      case R.id.our_service_illegal_query_container:
        startActivity(new Intent(getContext(), IllegalQueryActivity.class));
        break;
      case R.id.our_service_car_evaluation_container:
        startActivity(new Intent(getContext(), CarEvaluationActivity.class));
        break;
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    // The page has no guide button and nothing to reload when it is shown.
    super.setUserVisibleHint(isVisibleToUser);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  private void requestWeChatShuttle() {
    // The callback holds the fragment so it can start the browser activity when the answer
    // arrives.
    payRequest.weChatShuttle(null, new OurServiceFragment$1(this));
  }

}
