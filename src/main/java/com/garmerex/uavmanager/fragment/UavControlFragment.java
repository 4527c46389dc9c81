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
import butterknife.Unbinder;

import com.ali.fixHelper;
import com.garmerex.common.VerticalSeekBar;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.websocket.model.message.ServerMessage;
import com.garmerex.uavmanager.utils.view.font.HYQiHeiTextView;
import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.github.anastr.speedviewlib.ProgressiveGauge;
import com.suke.widget.SwitchButton;
import com.txusballesteros.SnakeView;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the click, seek-bar and switch listeners itself, so one instance can serve as
 * listener for many of its views.
 */
public class UavControlFragment extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener {

  private static final String TAG = "UavControlFragment";

  private boolean isCreate = false;
  private boolean isResume = false;

  /**
   * These fields are filled by UavControlFragment_ViewBinding, which assigns them directly. They
   * must stay non-private, and each id must exist in the layout with the declared type.
   */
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

  /**
   * Starts at zero for each new fragment instance.
   */
  private int warnCnt = 0;

  private float landHeight = 0;

  static {
    fixHelper.fixfunc(new int[]{14437, 14438, 14439, 14440, 14441, 14442, 14443, 14444, 14445, 14446, 14447, 14448,
        14449, 14450, 14451, 14452});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  // Accessor used by the handler
  static void access$100(UavControlFragment fragment, Message msg) {
    // Lets the nested handler reach the private addDataToChart. msg is passed through unchanged.
    fragment.addDataToChart(msg);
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

  @Subscribe
  public native void onEventMainThread(ServerMessage message);

  @Override
  public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

  @Override
  public native void onStartTrackingTouch(SeekBar seekBar);

  @Override
  public native void onStopTrackingTouch(SeekBar seekBar);

  @Override
  public native void onCheckedChanged(SwitchButton view, boolean isChecked);

  @Override
  public native void setUserVisibleHint(boolean isVisibleToUser);

  @Override
  public native void onResume();

  private native void addDataToChart(Message msg);

  @Override
  public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

  @Override
  public native void onCreate(Bundle savedInstanceState);

  @Override
  public native void onDestroyView();

  MyHandler handler;
  /**
   * Holds the Unbinder whose unbind releases the bound view fields.
   */
  Unbinder unbinder;

  /**
   * A non-static inner class, so every MyHandler keeps a reference to its fragment for as long as
   * it or its queued messages are reachable.
   */
  private class MyHandler extends Handler {
    static {
      fixHelper.fixfunc(new int[]{15051, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists0.class.toString();
      }
    }

    @Override
    public native void handleMessage(Message msg);
  }
}
