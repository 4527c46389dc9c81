/*
 * Shows the flight history of the chosen UAVs for one day as a list that can be filtered and
 * sorted. The flow is a chain of dialogs and callbacks. checkMyUAVS fetches the user's UAV list,
 * the user ticks ids (selectID) and picks a day (selectDate), and loadHistoryList fetches that
 * day's records. fillAdapter then turns those records into list rows and filter options.
 * historyParamList is the shared state that carries the ids and the start of the day between these
 * steps, and the numbered HistoryActivity$ classes reach private members only through the static
 * access$ methods. A GET_HISTORY_DETAIL event received between onResume and onStop loads one
 * record's detail.
 */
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
import android.widget.Toast;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.impl.LoveCarRequestImpl;
import com.garmerex.uavmanager.common.CommonDialog;
import com.garmerex.uavmanager.sortlistview.util.ModelUtil;
import com.novachevskyi.datepicker.CalendarDatePickerDialog;
import java.util.Calendar;
import org.greenrobot.eventbus.EventBus;

public class HistoryActivity extends AppCompatActivity
        implements SmoothListView.ISmoothListViewListener
{

    /**
     * Used as the fragment tag of the date picker and passed to the tracking screen as parentTAG.
     */
    public static final String TAG = "HistoryActivity";

    RelativeLayout rlBar;
    TextView tvTitle;
    SmoothListView smoothListView;
    ImageView flActionMore;

    /**
     * Package-private; HistoryActivity$3, HistoryActivity$7 and onBackPressed use it directly.
     */
    FilterView realFilterView;
    private HeaderDividerView headerDividerView;
    private HeaderFilterView headerFilterView;
    private View itemHeaderFilterView;

    /**
     * Holds the ids of the chosen UAVs and the start of the chosen day. It is null until the first
     * choice, and while it is null loadHistoryList shows the guide instead of sending a request.
     */
    private HistoryParamList historyParamList;
    /**
     * Filter options built from the last loaded records; null when that load returned nothing.
     */
    private FilterData filterData;
    private HistoryRequestImpl historyRequest;
    private Context mContext;
    private Activity mActivity;
    private TravelingAdapter mAdapter;
    /**
     * Title bar height in dp, converted to pixels in HistoryActivity$3 when the embedded filter
     * bar is scrolled under it.
     */
    private int titleViewHeight = 65;

    /**
     * Screen height in pixels; half of it sizes the no-data row.
     */
    private int mScreenHeight;
    /**
     * Header index of the embedded filter bar. initView replaces the 4 with the real index before
     * any listener is attached.
     */
    private int filterViewPosition = 4;
    private int filterViewTopMargin;
    /**
     * Written by HistoryActivity$7 from the list's scroll state.
     */
    private boolean isScrollIdle = true;
    private boolean isStickyTop = false;
    private boolean isSmooth = false;
    /**
     * Filter tab last tapped on the embedded bar; -1 before any tap.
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
     * Static accessors through which the HistoryActivity$ listener classes read and write private
     * fields and call private methods. The forms ending in 02 are setters that return the value
     * they store.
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

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The order of the calls below matters. initView creates the headers and sets
        // filterViewPosition, initData sets the adapter and sends the UAV-list request, and
        // initListener wires the views found by initView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        mContext = this;
        mActivity = this;
        initView();
        initData();
        initListener();
    }

    @Override
    public void onBackPressed()
    {
        // Back first closes an open floating filter bar, and leaves the screen only when none is
        // open.
        if (realFilterView.isShowing())
        {
            realFilterView.hide();
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The isRegistered check avoids a second register call, which EventBus rejects with an
        // exception for a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop()
    {
        // Unregisters on every stop, so detail requests posted while the screen is hidden are not
        // received; onResume registers again.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onEventMainThread(RequestNetwork rn)
    {
        // Only GET_HISTORY_DETAIL requests are handled; param() supplies the record id for
        // loadHistoryDetail.
        if (rn.isRequest() && RequestNetwork.GET_HISTORY_DETAIL.equals(rn.getRequestType()))
        {
            loadHistoryDetail(rn.param(), rn.getRequestType());
        }
    }

    private void initView()
    {
        rlBar = findViewById(R.id.rl_bar);
        tvTitle = findViewById(R.id.tv_title);
        smoothListView = findViewById(R.id.smooth_list_view);
        flActionMore = findViewById(R.id.fl_action_more);
        realFilterView = findViewById(R.id.real_filter_view);
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        headerDividerView = new HeaderDividerView(this);
        headerFilterView = new HeaderFilterView(this);
        itemHeaderFilterView = headerFilterView.getFilterView();
        // The divider must be added before the filter header, because filterViewPosition below
        // treats the last header as the filter bar.
        smoothListView.addHeaderView(headerDividerView);
        smoothListView.addHeaderView(headerFilterView);
        // 列表里筛选栏所在的位置(下拉刷新头之后)
        filterViewPosition = smoothListView.getHeaderViewsCount() - 1;
    }

    private void initListener()
    {
        // Both filter bars get the same filter data. Only the embedded bar gets a tab-click
        // listener, which scrolls the list and opens the floating bar. Only the floating bar gets
        // the item listeners that change the list.
        flActionMore.setOnClickListener(new HistoryActivity$1(this));
        tvTitle.setOnClickListener(new HistoryActivity$2(this));
        headerFilterView.getFilterView().setOnFilterClickListener(new HistoryActivity$3(this));
        realFilterView.setOnItemCategoryClickListener(new HistoryActivity$4(this));
        realFilterView.setOnItemSortClickListener(new HistoryActivity$5(this));
        realFilterView.setOnItemFilterClickListener(new HistoryActivity$6(this));
        smoothListView.setOnScrollListener(new HistoryActivity$7(this));
        smoothListView.setSmoothListViewListener(this);
    }

    private void initData()
    {
        historyRequest = new HistoryRequestImpl();
        mAdapter = new TravelingAdapter(this);
        // The adapter must be set before selectType, because an error or an empty reply leads to
        // guideToLoadHistory, which writes to mAdapter.
        smoothListView.setAdapter(mAdapter);
        selectType();
    }

    private void guideToLoadHistory()
    {
        // Replaces the list with a single no-data row half a screen tall; on a 1920 px screen, for
        // example, the row is 960 px high.
        mAdapter.setData(ModelUtil.getNoDataEntity(mScreenHeight / 2));
        CommonDialog.getInstance().showSingleCommonDialog(this, getString(R.string.history_title),
                getString(R.string.history_guide), getString(R.string.history_choose), new HistoryActivity$13(this));
    }

    private void selectDate()
    {
        // The picker opens on today's date, and HistoryActivity$14 receives the result while
        // keeping whatever ids historyParamList already holds.
        Calendar today = Calendar.getInstance();
        CalendarDatePickerDialog.newInstance(new HistoryActivity$14(this), today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH)).show(getSupportFragmentManager(), TAG);
    }

    private void selectID(List<String> uavIds)
    {
        // Stores the ids with a start time of 0. The date picker opened next replaces this object
        // with one holding the picked day and keeping these ids.
        historyParamList = new HistoryParamList(uavIds, 0);
        selectDate();
    }

    private void selectType()
    {
        // Entry point of the selection flow, used at start-up, by the action button and by the
        // guide dialog.
        checkMyUAVS();
    }

    private void fillAdapter(List<HistoryEntity> itemList)
    {
        // Precondition: itemList is not null, because isEmpty is called on it.
        filterData = null;
        if (!itemList.isEmpty())
        {
            // 筛选项取自本次加载的记录
            ModelUtil.setTravelingData(itemList);
            filterData = new FilterData();
            filterData.setCategory(ModelUtil.getCategoryData());
            filterData.setSorts(ModelUtil.getSortData());
            filterData.setFilters(ModelUtil.getFilterData());
        }
        // 没有记录时筛选栏也不再打开上一次加载的记录
        realFilterView.setFilterData(filterData);
        headerFilterView.getFilterView().setFilterData(filterData);
        // If the list is empty, the no-data row is shown and load-more is switched off below.
        refreshData(itemList);
        // 满一页才可能还有更多
        smoothListView.setLoadMoreEnable(itemList.size() >= TravelingAdapter.ONE_REQUEST_COUNT);
    }

    private void refreshData(List<HistoryEntity> items)
    {
        // Used by fillAdapter and by the three filter-bar listeners. An empty list is shown as the
        // no-data row rather than as a blank list.
        mAdapter.setData(items.isEmpty() ? ModelUtil.getNoDataEntity(mScreenHeight / 2) : items);
    }

    private void loadHistoryList()
    {
        if (historyParamList == null)
        {
            guideToLoadHistory();
            return;
        }
        // The blocking progress dialog is closed by HistoryActivity$15 on every outcome; onRefresh
        // also reaches this request.
        MaterialDialog prgDlg = new MaterialDialog.Builder(this).content(R.string.waiting_network).progress(true, 0).show();
        historyRequest.fetchHistoryList(null, historyParamList, new HistoryActivity$15(this, prgDlg));
    }

    private void loadHistoryDetail(String id, String type)
    {
        MaterialDialog prgDlg = new MaterialDialog.Builder(this).content(R.string.waiting_network).progress(true, 0).show();
        // Sends only the record id. HistoryActivity$16 handles the reply and opens the tracking
        // screen.
        historyRequest.fetchHistoryDetail(null, id, null, new HistoryActivity$16(this, prgDlg));
    }

    private void checkMyUAVS()
    {
        // HistoryActivity$10 turns the reply into the multi-choice dialog, or shows the guide when
        // no UAVs come back.
        MaterialDialog prgDlg = new MaterialDialog.Builder(this).content(R.string.waiting_network).progress(true, 0).show();
        new LoveCarRequestImpl().obtainLoveCarList(null, new HistoryActivity$10(this, prgDlg));
    }

    @Override
    public void onRefresh()
    {
        // Reloads the same UAVs and day. HistoryActivity$8 stops the refresh header after one
        // second, not when the reply arrives.
        loadHistoryList();
        smoothListView.postDelayed(new HistoryActivity$8(this), 1000);
    }

    @Override
    public void onLoadMore()
    {
        // 一次已取回当天全部记录, 没有更多可加载
        Toast.makeText(this, R.string.history_no_more, Toast.LENGTH_SHORT).show();
        // HistoryActivity$9 ends the load-more state after one second.
        smoothListView.postDelayed(new HistoryActivity$9(this), 1000);
    }
}
