package com.garmerex.uavmanager.sortlistview;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.impl.HistoryRequestImpl;
import com.garmerex.uavmanager.business.http.model.request.HistoryParamList;
import com.garmerex.uavmanager.model.entity.RequestNetwork;
import com.garmerex.uavmanager.sortlistview.adapter.TravelingAdapter;
import com.garmerex.uavmanager.sortlistview.model.FilterData;
import com.garmerex.uavmanager.sortlistview.model.HistoryEntity;
import com.garmerex.uavmanager.sortlistview.view.FilterView;
import com.garmerex.uavmanager.sortlistview.view.HeaderDividerView;
import com.garmerex.uavmanager.sortlistview.view.HeaderFilterView;
import com.garmerex.uavmanager.sortlistview.view.SmoothListView.SmoothListView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Screen listing HistoryEntity items under a filter header. It also serves as the SmoothListView's
 * refresh and load-more listener through onRefresh and onLoadMore.
 */
public class HistoryActivity extends AppCompatActivity
        implements SmoothListView.ISmoothListViewListener
{

    public static final String TAG = "HistoryActivity";

    RelativeLayout rlBar;
    TextView tvTitle;
    SmoothListView smoothListView;
    ImageView flActionMore;

    FilterView realFilterView;
    private HeaderDividerView headerDividerView;
    private HeaderFilterView headerFilterView;
    private View itemHeaderFilterView;

    private HistoryParamList historyParamList;
    private FilterData filterData;
    private HistoryRequestImpl historyRequest;
    private Context mContext;
    private Activity mActivity;
    private TravelingAdapter mAdapter;
    /**
     * Starts at 65. Listener classes read it through access$300.
     */
    private int titleViewHeight = 65;

    private int mScreenHeight;
    /**
     * Starts at 4. Listener classes read it through access$100.
     */
    private int filterViewPosition = 4;
    private int filterViewTopMargin;
    /**
     * Starts true. Listener classes overwrite it through access$802.
     */
    private boolean isScrollIdle = true;
    private boolean isStickyTop = false;
    private boolean isSmooth = false;
    /**
     * Stays -1 until a listener stores a position through access$002.
     */
    private int filterPosition = -1;

    static
    {
        // Binds the native method bodies by their ids.
        fixHelper.fixfunc(new int[]{15748, 15749, 15750, 15751, 15752, 15753, 15754, 15755, 15756, 15757, 15758, 15759,
                15760, 15761, 15762, 15763, 15764, 15765, 15766});
        // Never true; only keeps Exists0 referenced.
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    /**
     * These static accessors let the listener classes in this package reach private members. Each
     * setter returns the value it stored.
     */
    static int access$002(HistoryActivity activity, int value)
    {
        activity.filterPosition = value;
        return value;
    }

    static int access$100(HistoryActivity activity)
    {
        return activity.filterViewPosition;
    }

    static void access$1000(HistoryActivity activity)
    {
        activity.selectType();
    }

    static void access$1100(HistoryActivity activity)
    {
        activity.selectDate();
    }

    static void access$1200(HistoryActivity activity, List items)
    {
        activity.refreshData(items);
    }

    static Context access$200(HistoryActivity activity)
    {
        return activity.mContext;
    }

    static int access$300(HistoryActivity activity)
    {
        return activity.titleViewHeight;
    }

    static void access$400(HistoryActivity activity, List itemList)
    {
        activity.fillAdapter(itemList);
    }

    static void access$500(HistoryActivity activity)
    {
        activity.guideToLoadHistory();
    }

    static HistoryParamList access$600(HistoryActivity activity)
    {
        return activity.historyParamList;
    }

    static HistoryParamList access$602(HistoryActivity activity, HistoryParamList paramList)
    {
        activity.historyParamList = paramList;
        return paramList;
    }

    static void access$700(HistoryActivity activity)
    {
        activity.loadHistoryList();
    }

    static boolean access$802(HistoryActivity activity, boolean value)
    {
        activity.isScrollIdle = value;
        return value;
    }

    static void access$900(HistoryActivity activity, List listStr)
    {
        activity.selectID(listStr);
    }

    /**
     * Every native method in this class gets its body from the fixfunc call in the static block.
     * That block runs at class initialisation, before any instance method can be called.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onBackPressed();

    @Override
    protected native void onResume();

    @Override
    protected native void onStop();

    @Subscribe
    public native void onEventMainThread(RequestNetwork rn);

    private native void initView();

    private native void initListener();

    private native void initData();

    private native void guideToLoadHistory();

    private native void selectDate();

    private native void selectID(List<String> listStr);

    private native void selectType();

    private native void fillAdapter(List<HistoryEntity> itemList);

    private native void refreshData(List<HistoryEntity> items);

    private native void loadHistoryList();

    private native void loadHistoryDetail(String id, String type);

    private native void checkMyUAVS();

    /**
     * Both list callbacks come from SmoothListView.ISmoothListViewListener.
     */
    @Override
    public native void onRefresh();

    @Override
    public native void onLoadMore();
}
