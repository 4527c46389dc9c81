/*
 * Lets the user buy a data package for one of their devices and pay for it with Alipay or WeChat.
 * Startup loads the device list and selects the first device; that loads the device's packages and
 * selects the first package. The pay button checks both choices, creates an order, fetches payment
 * parameters for the chosen method, then hands them to Alipay's PayTask on a worker thread or to
 * the WeChat SDK. Alipay's result is handled inside payAli, while onEventMainThread takes
 * PayResultEvents from EventBus, so the screen registers in onCreate and unregisters in onDestroy.
 */
package com.garmerex.uavmanager.activity.service;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.adapter.FlowPackageAdapter;
import com.garmerex.uavmanager.adapter.PayDeviceSelectAdapter;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.impl.LoveCarRequestImpl;
import com.garmerex.uavmanager.business.http.impl.PayRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.CreateOrderResponse;
import com.garmerex.uavmanager.business.http.model.response.FlowPackageResponse;
import com.garmerex.uavmanager.business.http.model.response.GetAliPayInfoResponse;
import com.garmerex.uavmanager.business.http.model.response.GetWeChatPayInfoResponse;
import com.garmerex.uavmanager.business.http.model.response.LoveCarListResponse;
import com.garmerex.uavmanager.model.entity.FlowPackageData;
import com.garmerex.uavmanager.model.entity.PayResultEvent;
import com.garmerex.uavmanager.utils.DLog;
import com.garmerex.uavmanager.utils.StringUtil;
import com.garmerex.uavmanager.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FlowRechargeActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private static final String TAG = "FlowRechargeActivity";

	private int selectPayWay = 0; // 0 支付宝 1 微信支付
	/**
	 * Id of the chosen device, sent with the order; actionFlowPay refuses to pay while it is
	 * empty.
	 */
	private String selectObeId;

	/**
	 * Package used for the order; loadFlowPackageData resets it to null for each new list, then
	 * sets it to the first entry if there is one.
	 */
	private FlowPackageData selectFlowPackage;

	private ImageView mAliPayRechargeDraw;
	private LinearLayout mAliPayRechargeContainer;

	private ImageView mWeChatRechargeDraw;
	private LinearLayout mWeChatRechargeContainer;
	private TextView mNotDeviceView;
	private ListView mDeviceList;
	private PayDeviceSelectAdapter mDeviceAdapter;
	/**
	 * Shared with mDeviceAdapter and changed in place, so the adapter only shows changes after
	 * notifyDataSetChanged.
	 */
	private List<LoveCarListResponse.CarList.CarData> mDeviceData = new ArrayList<>();

	private FlowPackageAdapter mFlowPackageAdapter;
	private GridView mFlowPackageList;
	/**
	 * Shared in the same way with mFlowPackageAdapter.
	 */
	private List<FlowPackageData> mFlowPackageData = new ArrayList<>();

	private TextView mPayBtn;

	private PayRequestImpl payRequest;
	private LoveCarRequestImpl loveCarRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, whose initData already loads the devices.
        payRequest = new PayRequestImpl();
		loveCarRequest = new LoveCarRequestImpl();
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onGuidePress() {
        finish();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_flow_recharge;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getResources().getString(R.string.flow_recharge_title));

        // The pay button is the view with id main_health_check; onClick sends its taps to
        // actionFlowPay.
        mPayBtn = findViewById(R.id.main_health_check);

        mAliPayRechargeDraw = findViewById(R.id.flow_recharge_ali_pay_img);
        mAliPayRechargeContainer = findViewById(R.id.flow_recharge_ali_pay_container);
        mWeChatRechargeDraw = findViewById(R.id.flow_recharge_wechat_pay_img);
        mWeChatRechargeContainer = findViewById(R.id.flow_recharge_wechat_pay_container);
        mAliPayRechargeDraw.setImageLevel(1); // 支付宝 is chosen at first

        mNotDeviceView = findViewById(R.id.flow_recharge_not_hot_spot);
        mDeviceList = findViewById(R.id.flow_recharge_hot_spot_list);
        mDeviceAdapter = new PayDeviceSelectAdapter(this, mDeviceData);
        mDeviceList.setAdapter(mDeviceAdapter);

        mFlowPackageList = findViewById(R.id.flow_package_grid);
        mFlowPackageAdapter = new FlowPackageAdapter(this, mFlowPackageData);
        mFlowPackageList.setAdapter(mFlowPackageAdapter);
    }

	@Override
	protected void initData() {
		loadDeviceData();
	}

	@Override
	protected void initListener() {
		// The activity itself takes these clicks, and onClick tells the three views apart by id.
		mAliPayRechargeContainer.setOnClickListener(this);
		mWeChatRechargeContainer.setOnClickListener(this);
		mPayBtn.setOnClickListener(this);

		// Both lists share one listener; onItemClick tells them apart by the parent's id.
		mDeviceList.setOnItemClickListener(this);
		mFlowPackageList.setOnItemClickListener(this);
	}

	/**
	 * Fetches the packages for one device id and replaces the grid's contents with them. The first
	 * package becomes selected, so a purchase can go ahead without a tap on the grid.
	 */
	private void loadFlowPackageData(String obdId) {
		payRequest.getFlowPackage(null, obdId, new HttpRequestCallBack<FlowPackageResponse>() {
			@Override
			public void onResult(FlowPackageResponse response) {
				// On failure it returns before clearing anything, so the old list and selection
				// stay as they were.
				if(null == response || !response.isSuccess()) {
					ToastUtil.showCenter(response != null ? response.getMessage() : "获取流量套餐错误", ToastUtil.LENGTH_LONG);
					return;
				}
				FlowPackageData[] data = response.getFlows();
				// The selection is cleared before the array is checked, so a null or empty array
				// leaves no package chosen and actionFlowPay then asks for one.
				selectFlowPackage = null;
				mFlowPackageData.clear();
				if(null != data && data.length > 0) {
					FlowPackageData d = data[0];
					d.setSelect(true);
					selectFlowPackage = d;
					mFlowPackageData.addAll(Arrays.asList(data));
				}
				mFlowPackageAdapter.notifyDataSetChanged();
			}

			@Override
			public void onError(Exception e) {
				DLog.e("loadFlowPackageData", e);
				ToastUtil.showCenter("获取支付包错误：" + e.getMessage(), ToastUtil.LENGTH_LONG);
				hideLoadingDialog();
			}
		});
	}

	/**
	 * Requests the user's device list. On success the cars array, or null if the result is
	 * missing, goes to selectBindDeviceData; on failure only a toast is shown and the lists stay
	 * empty.
	 */
	private void loadDeviceData() {
		loveCarRequest.obtainLoveCarList(null, new HttpRequestCallBack<LoveCarListResponse>() {
			@Override
			public void onResult(LoveCarListResponse response) {
				hideLoadingDialog();
				if(response != null && response.isSuccess()) {
					LoveCarListResponse.CarList carList = response.result;
					LoveCarListResponse.CarList.CarData[] carData = null != carList ? carList.cars : null;
					selectBindDeviceData(carData);
					return;
				}
				ToastUtil.showCenter(response != null ? response.getMessage() : "获取设备错误", ToastUtil.LENGTH_LONG);
			}

			@Override
			public void onError(Exception e) {
				hideLoadingDialog();
				DLog.e(TAG, e);
				ToastUtil.showCenter("获取设备错误：" + e.getMessage(), ToastUtil.LENGTH_LONG);
			}
		});
	}

	/**
	 * Creates an order for the chosen package. The channel string follows selectPayWay: 0 gives
	 * "aliPayApp" and any other value gives "miniPay". The package id, name, price and flow come
	 * from data, and the first argument is the chosen device id that actionFlowPay passes in as
	 * orderNum.
	 */
	private void requestCreateOrder(String orderNum, FlowPackageData data) {
		payRequest.createOrder(null, orderNum, selectPayWay == 0 ? "aliPayApp" : "miniPay", "100", data.getPackageId(), data.getPackageName(), data.getSellPrice(), data.getPackageFlow(), new HttpRequestCallBack<CreateOrderResponse>() {
			@Override
			public void onResult(CreateOrderResponse response) {
				boolean flag = response != null && response.isSuccess();
				if(flag) {
					CreateOrderResponse.CreateOrderResult result = response.result;
					// The loading dialog is not hidden on this path; the callbacks of the pay-info
					// request hide it.
					getPayInfo(result);
				} else {
					hideLoadingDialog();
					ToastCenter(response != null && StringUtil.isNoEmpty(response.getMessage()) ? response.getMessage() : "创建订单失败!");
				}
			}

			@Override
			public void onError(Exception e) {
				hideLoadingDialog();
				DLog.e(TAG, e);
				ToastCenter("创建订单失败!：" + e.getMessage());
			}
		});
	}

	/**
	 * Picks the pay-info request by selectPayWay; a value other than 0 or 1 sends no request.
	 */
	private void getPayInfo(CreateOrderResponse.CreateOrderResult data) {
		if (selectPayWay == 0) {
			this.getAliPayInfo(data);
		} else if (selectPayWay == 1) {
			this.getWeChatPayInfo(data);
		}
	}

	/**
	 * Asks for WeChat pay parameters for the order code and passes them to payWeChat; this method
	 * does not wait for the payment result.
	 */
	private void getWeChatPayInfo(CreateOrderResponse.CreateOrderResult data) {
		payRequest.getWeChatPayInfo(null, data.orderCode, "1", new HttpRequestCallBack<GetWeChatPayInfoResponse>() {
			@Override
			public void onResult(GetWeChatPayInfoResponse response) {
				hideLoadingDialog();
				boolean flag = response != null && response.isSuccess();
				if(flag) {
					payWeChat(response.result);
				} else {
					ToastCenter(response != null && StringUtil.isNoEmpty(response.getMessage()) ? response.getMessage() : "获取微信支付信息失败！");
				}
			}

			@Override
			public void onError(Exception e) {
				hideLoadingDialog();
				DLog.e(TAG, e);
				ToastCenter("获取微信支付信息失败：" + e.getMessage());
			}
		});
	}

	/**
	 * Asks for the Alipay order string for the order code and hands it to payAli.
	 */
	private void getAliPayInfo(CreateOrderResponse.CreateOrderResult data) {
		payRequest.getAliPayInfo(null, data.orderCode, "2", new HttpRequestCallBack<GetAliPayInfoResponse>() {
			@Override
			public void onResult(GetAliPayInfoResponse response) {
				hideLoadingDialog();
				boolean flag = response != null && response.isSuccess();
				if(flag) {
					String result = response.result;
					payAli(result);
				} else {
					ToastUtil.showCenter(response != null && StringUtil.isNoEmpty(response.getMessage()) ? response.getMessage() : "获取阿里支付信息失败！", ToastUtil.LENGTH_LONG);
				}
			}

			@Override
			public void onError(Exception e) {
				hideLoadingDialog();
				DLog.e(TAG, e);
				ToastUtil.showCenter("获取阿里支付信息失败：" + e.getMessage(), ToastUtil.LENGTH_LONG);
			}
		});
	}

	private void payAli(final String info) {
		// PayTask.pay blocks, so it runs off the main thread
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				PayTask alipay = new PayTask(FlowRechargeActivity.this);
				final String result = alipay.pay(info, true);
				DLog.e(TAG, "pay result:" + result);
				// The toasts and finish() touch the UI, so they are posted back to the UI thread
				// from the worker thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Null or "4000" shows failure and "9000" shows success and closes the
						// screen; any other result (6001 cancelled, ...) shows that the payment
						// did not complete and keeps the screen open.
						if(null == result || result.contains("4000")) {
							ToastCenter("支付失败，请重试!");
							return;
						}
						if(result.contains("9000")) {
							ToastCenter("支付成功!");
							finish();
						} else {
							ToastCenter("支付未完成!");
						}
					}
				});
			}
		};
		Thread payThread = new Thread(runnable);
		payThread.start();
	}

	/**
	 * Builds a PayReq from the signed fields returned by the server and sends it through the
	 * WeChat SDK. It returns without sending anything if the context or the API object is null.
	 */
	private void payWeChat(GetWeChatPayInfoResponse.PayInfoResult result) {
		if(getApplicationContext() == null) {
			DLog.d(TAG, "getApplicationContext() == null");
			return;
		}
		IWXAPI api = WXAPIFactory.createWXAPI(this.getApplicationContext(), null, false);
		if (api == null) {
			DLog.e(TAG, "api == null");
			return;
		}
		// The app id from the server is registered before isWXAppInstalled and sendReq use the
		// API.
		api.registerApp(result.appId);
		// If WeChat is not installed, no request is sent and the payment does not complete.
		if (api.isWXAppInstalled()) {
			PayReq req = new PayReq();
			req.appId = result.appId;
			req.partnerId = result.partnerId;
			req.prepayId = result.prepayId;
			req.nonceStr = result.nonceStr;
			req.timeStamp = result.timeStamp;
			// The WeChat SDK's app-pay request expects this fixed package value.
			req.packageValue = "Sign=WXPay";
			req.sign = result.sign;
			req.extData = "app data"; // optional
			api.sendReq(req);
		} else {
			ToastCenter("未安装微信，支付未完成!");
		}
	}

	/**
	 * 0 shows the device list and hides the empty view, 1 does the reverse, and other values
	 * change nothing.
	 */
	private void refreshDeviceView(int actionType) {
		if (actionType == 0) {
			mNotDeviceView.setVisibility(View.GONE);
			mDeviceList.setVisibility(View.VISIBLE);
		} else if (actionType == 1) {
			mNotDeviceView.setVisibility(View.VISIBLE);
			mDeviceList.setVisibility(View.GONE);
		}
	}

	/**
	 * Checks that both a device and a package are chosen before it creates an order. Both are set
	 * on their own once devices and packages load, so these prompts mostly show when a list came
	 * back empty.
	 */
	private void actionFlowPay() {
		if (StringUtil.isEmpty(selectObeId)) {
			ToastUtil.show("请选择设备", ToastUtil.LENGTH_LONG);
			return;
		}
		if (null == selectFlowPackage) {
			ToastUtil.show("请选择流量套餐", ToastUtil.LENGTH_LONG);
			return;
		}
		requestCreateOrder(selectObeId, selectFlowPackage);
	}

	@Subscribe
	public void onEventMainThread(final PayResultEvent event) {
		DLog.e(TAG, "onEventMainThread");
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				if(event.getCode() == 0) {
					ToastCenter("支付成功");
					finish();
				} else {
					ToastCenter("支付失败:" + event.getCode());
				}
			}
		};
		runOnUiThread(runnable);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.flow_recharge_ali_pay_container :
				selectPayWay = 0;
				// Level 1 marks the chosen method and level 0 the other one, as iniView first sets
				// for Alipay.
				mAliPayRechargeDraw.setImageLevel(1);
				mWeChatRechargeDraw.setImageLevel(0);
				break;
			case R.id.flow_recharge_wechat_pay_container :
				selectPayWay = 1;
				mAliPayRechargeDraw.setImageLevel(0);
				mWeChatRechargeDraw.setImageLevel(1);
				break;
			case R.id.main_health_check :
				actionFlowPay();
				break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		int pId = parent.getId();
		switch (pId) {
			case R.id.flow_package_grid :
				this.clickFlowPackageListItem(position);
				break;
			case R.id.flow_recharge_hot_spot_list :
				this.clickDeviceListItem(position);
				break;
		}
	}

	/**
	 * Marks only the tapped device as selected and reloads packages for it. Only one index matches
	 * position, so loadFlowPackageData runs once per tap. Tapping the device that is already
	 * selected reloads its packages too, which resets the package choice to the first entry.
	 */
	private void clickDeviceListItem(int position) {
		for (int i = 0, l = mDeviceData.size(); i < l; i++) {
			LoveCarListResponse.CarList.CarData data = mDeviceData.get(i);
			data.setSelect(i == position);
			if (data.isSelect()) {
				selectObeId = data.id;
				this.loadFlowPackageData(selectObeId);
			}
		}
		mDeviceAdapter.notifyDataSetChanged();
	}

	/**
	 * The selection is matched by package code, ignoring case, so packages that share a code all
	 * show as selected while only the tapped one is used. The tapped item's package code must not
	 * be null.
	 */
	private void clickFlowPackageListItem(int position) {
		FlowPackageData f = mFlowPackageData.get(position);
		for (int i = 0, l = mFlowPackageData.size(); i < l; i++) {
			FlowPackageData flowPackageData = mFlowPackageData.get(i);
			boolean flag = f.getPackageCode().equalsIgnoreCase(flowPackageData.getPackageCode());
			flowPackageData.setSelect(flag);
		}
		selectFlowPackage = f;
		mFlowPackageAdapter.notifyDataSetChanged();
	}

	/**
	 * For example, with three cars: refreshDeviceView(0) shows the list, all three are deselected,
	 * then the first is selected, selectObeId becomes cars[0].id and its packages load. A null or
	 * empty array shows the empty view and loads nothing. The devices are added to mDeviceData
	 * rather than replacing it.
	 */
	private void selectBindDeviceData(LoveCarListResponse.CarList.CarData[] list) {
		this.refreshDeviceView(list == null || list.length <= 0 ? 1 : 0);
		if (null != list) {
			for (LoveCarListResponse.CarList.CarData data : list) {
				data.setSelect(false);
			}
			mDeviceData.addAll(Arrays.asList(list));
			if (!mDeviceData.isEmpty()) {
				mDeviceData.get(0).setSelect(true);
			}
		}
		mDeviceAdapter.notifyDataSetChanged();
		if (mDeviceData.isEmpty()) {
			return;
		}
		selectObeId = mDeviceData.get(0).id;
		this.loadFlowPackageData(selectObeId);
	}

	/**
	 * Unregistering stops EventBus from delivering payment events to a destroyed activity; the
	 * adapters and their lists are then emptied.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		mDeviceAdapter.clear();
		mDeviceData.clear();
		mFlowPackageData.clear();
		mFlowPackageAdapter.clear();
	}
}
