/*
 * Drives the UAV control screen. Server telemetry posted on the EventBus moves the height, speed
 * and battery gauges, and through MyHandler it also moves the height line. The throttle seekbar
 * and the four switches write into the shared UAVCommand data via sendControl, which then asks
 * WebSocketManager to send a CONTROL message. Takeoff, land and emergency go through a
 * confirmation dialog first; the base-height switch acts at once and sets the ground level.
 * isCreate limits all view updates to the span in which the views are bound.
 */
package com.garmerex.uavmanager.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ali.fixHelper;
import com.garmerex.common.VerticalSeekBar;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.websocket.handler.WebSocketHandlerMessage;
import com.garmerex.uavmanager.business.websocket.manager.WebSocketManager;
import com.garmerex.uavmanager.business.websocket.model.UAVCommand;
import com.garmerex.uavmanager.business.websocket.model.message.ServerMessage;
import com.garmerex.uavmanager.common.CommonDialog;
import com.garmerex.uavmanager.utils.view.font.HYQiHeiTextView;
import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.github.anastr.speedviewlib.ProgressiveGauge;
import com.suke.widget.SwitchButton;
import com.txusballesteros.SnakeView;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UavControlFragment extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener {

  private static final String TAG = "UavControlFragment";

  private boolean isCreate = false;
  private boolean isResume = false;

  @BindView(R.id.monitor_fragment_txt_ht)
  TextView setHt;
  @BindView(R.id.snakeLine)
  SnakeView snakeLine;
  @BindView(R.id.monitor_fragment_seekerbar)
  VerticalSeekBar seekerbar;
  @BindView(R.id.monitor_fragment_switch_takeoff)
  SwitchButton switchTakeoff;
  @BindView(R.id.monitor_fragment_switch_land)
  SwitchButton switchLand;
  @BindView(R.id.monitor_fragment_switch_emergency)
  SwitchButton switchEmergency;
  @BindView(R.id.monitor_fragment_relativeheight)
  ProgressiveGauge relativeHeight;
  @BindView(R.id.pointerGaugeHt)
  PointerSpeedometer pointerGaugeHt;
  @BindView(R.id.pointerGaugeVl)
  PointerSpeedometer pointerGaugeVl;
  @BindView(R.id.pointerGaugeBt)
  PointerSpeedometer pointerGaugeBt;
  @BindView(R.id.monitor_fragment_switch_baseheight)
  SwitchButton switchBaseheight;
  @BindView(R.id.monitor_fragment_text_baseheight)
  HYQiHeiTextView textBaseheight;
  @BindView(R.id.monitor_fragment_text_maxbaseheight)
  HYQiHeiTextView textMaxbaseheight;

  private int warnCnt = 0;

  /**
   * Ground level for the relative-height gauge: lastHeight when the base-height switch is turned
   * on, 0 when it is off.
   */
  private float landHeight = 0;
  /** The last height received; the height gauge stops at its scale. */
  private float lastHeight = 0;

  // byte14 = command (0 none), byte15 = switch state
  private static final short CMD_TAKEOFF = 1, CMD_LAND = 2, CMD_EMERGENCY = 3, CMD_BASEHEIGHT = 4;

  static {
    fixHelper.fixfunc(new int[]{14437, 14438, 14439, 14440, 14441, 14442, 14443, 14444, 14445, 14446, 14447, 14448,
        14449, 14450, 14451, 14452});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  // Accessor used by the handler
  static void access$100(UavControlFragment fragment, Message msg) {
    fragment.addDataToChart(msg);
  }

  // Used by UavControlFragment$1 once a command is confirmed
  static void access$200(UavControlFragment fragment, short cmd) {
    fragment.sendControl(cmd, (short) 1);
  }

  /**
   * Sends a control order: the throttle (byte12_13[0]) from the seekbar, the command and state in byte14/byte15.
   */
  private void sendControl(short cmd, short state) {
    // The three fields of the shared command singleton are written under the lock on
    // WebSocketManager.class, so code that reads them under the same lock sees them change
    // together. The send is requested after the lock is released.
    synchronized (WebSocketManager.class) {
      UAVCommand.Data data = UAVCommand.getInstance().data;
      data.byte12_13[0] = (short) seekerbar.getProgress();
      data.byte14 = cmd;
      data.byte15 = state;
    }
    WebSocketManager.action(WebSocketHandlerMessage.CONTROL);
  }

  @Override
  protected int initLayoutId() {
    return R.layout.fragment_uav_control;
  }

  @Override
  protected void initView(View view) {
    unbinder = ButterKnife.bind(this, view);
  }

  @Override
  protected void initData() {
    pointerGaugeHt.setUnit("m");
    pointerGaugeVl.setUnit("m/s");
    pointerGaugeBt.setUnit("%");
    relativeHeight.setUnit("m");
    textMaxbaseheight.setText(String.valueOf((int) relativeHeight.getMaxSpeed()));
    // Restores the throttle stored in the shared command data, so the seekbar shows that value
    // rather than its default.
    seekerbar.setProgress(UAVCommand.getInstance().data.byte12_13[0]);
  }

  @Override
  protected void initListener() {
    seekerbar.setOnSeekBarChangeListener(this);
    switchTakeoff.setOnCheckedChangeListener(this);
    switchLand.setOnCheckedChangeListener(this);
    switchEmergency.setOnCheckedChangeListener(this);
    switchBaseheight.setOnCheckedChangeListener(this);
  }

  @Override
  public void onClick(View v) {
    // SwitchButton takes no click listener: the switches act in onCheckedChanged
  }

  @Subscribe
  public void onEventMainThread(ServerMessage message) {
    // data is absent in answers that carry only binduavloc
    if (!isCreate || message.data == null) {
      // isCreate is false before onCreateView and after onDestroyView, when the bound views are
      // null.
      return;
    }
    ServerMessage.Data data = message.data;
    lastHeight = (float) data.ht;
    pointerGaugeHt.speedTo((float) data.ht);
    // Speed is the length of the horizontal velocity vector: vl_x 3 and vl_y 4 give 5 m/s.
    pointerGaugeVl.speedTo((float) Math.hypot(data.vl_x, data.vl_y));
    // battery is an object that may be null; in that case the battery gauge keeps its last value.
    if (data.battery != null) {
      pointerGaugeBt.speedTo(data.battery);
    }
    // With a ground of 12.4 and a new height of 15.0 the gauge shows 2.6; with the switch off the
    // ground is 0 and the gauge shows the raw height.
    relativeHeight.speedTo((float) data.ht - landHeight);
    setHt.setText(String.format(Locale.getDefault(), "%.1f", data.ht));
    // The handler queues the height as a Float with what 0 and adds it to the chart later, on the
    // thread it was created on.
    handler.sendMessage(handler.obtainMessage(0, (float) data.ht));
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // the throttle is sent once the finger lifts
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    // Command 0 with state 0 sends only the throttle: with progress 37 the message carries 37,
    // with byte14 0 and byte15 0.
    sendControl((short) 0, (short) 0);
  }

  @Override
  public void onCheckedChanged(SwitchButton view, boolean isChecked) {
    // Base height acts both on and off, with no dialog; the other three switches act only when
    // turned on.
    if (view == switchBaseheight) {
      // base height: the current barometer height becomes the ground, relative height = height - ground
      landHeight = isChecked ? lastHeight : 0;
      textBaseheight.setText(String.format(Locale.getDefault(), "%.1f", landHeight));
      sendControl(CMD_BASEHEIGHT, (short) (isChecked ? 1 : 0));
    } else if (isChecked) {
      String name = getString(view == switchTakeoff ? R.string.control_takeoff
          : view == switchLand ? R.string.control_land : R.string.control_emergency);
      short cmd = view == switchTakeoff ? CMD_TAKEOFF : view == switchLand ? CMD_LAND : CMD_EMERGENCY;
      // The dialog receives confirm, and its onClick sends the command with state 1 through
      // access$200.
      UavControlFragment$1 confirm = new UavControlFragment$1(this, cmd, view);
      // Turning the switch off from the dismiss listener calls this method again with false, which
      // it ignores for these switches, so no second dialog opens.
      CommonDialog.getInstance().showCommonDialog(getActivity(), name, getString(R.string.control_confirm, name),
          getString(R.string.confirm), getString(R.string.cancel), confirm)
          // sent or cancelled, the switch goes back off (it can't change inside onCheckedChanged)
          .setOnDismissListener(dialog -> new UavControlFragment$1$1(confirm).run());
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  private void addDataToChart(Message msg) {
    if (isCreate) {
      // Checked again because a queued message can arrive after onDestroyView has unbound
      // snakeLine.
      snakeLine.addValue((Float) msg.obj);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    isCreate = true;
    EventBus.getDefault().register(this);
    return view;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Handler() binds to the Looper of the thread that creates it, here the main thread, and it
    // exists before the view and the first event.
    handler = new MyHandler();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared before unbind so that events and queued chart values stop touching views; unbind
    // nulls them and throws if it is called a second time.
    isCreate = false;
    EventBus.getDefault().unregister(this);
    unbinder.unbind();
  }

  MyHandler handler;
  Unbinder unbinder;

  private class MyHandler extends Handler {
    static {
      fixHelper.fixfunc(new int[]{15051, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists0.class.toString();
      }
    }

    @Override
    public void handleMessage(Message msg) {
      access$100(UavControlFragment.this, msg);
    }
  }
}
