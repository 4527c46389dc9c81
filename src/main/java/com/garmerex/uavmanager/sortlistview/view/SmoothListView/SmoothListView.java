/*
 * Adds pull-to-refresh and load-more to a ListView through two extra rows: a header whose height
 * follows the finger, and a footer text. onTouchEvent grows the header while the first row is
 * visible; on release it either starts a refresh at the threshold height or collapses the header.
 * Scrolling to the footer or tapping it starts a load. mRefreshing and mLoadingMore stay set until
 * the caller calls stopRefresh or stopLoadMore, and while a refresh runs no pull or load starts.
 */
package com.garmerex.uavmanager.sortlistview.view.SmoothListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.garmerex.uavmanager.R;

/**
 * ListView with pull-down refresh (a header that grows while the list is pulled at its top) and
 * load-more (a footer, tapped or reached by scrolling to the end).
 */
public class SmoothListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Receives the refresh and load-more requests.
     */
    public interface ISmoothListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * A scroll listener that is also told whenever the refresh header changes its height.
     */
    public interface OnSmoothScrollListener extends AbsListView.OnScrollListener {
        void onSmoothScrolling(View view);
    }

    // 下拉超过此高度(dp)松开即刷新
    private static final int REFRESH_HEIGHT_DP = 60;
    /**
     * The header grows by the finger distance divided by this, e.g. a 90 px drag adds 50 px.
     */
    private static final float PULL_RATIO = 1.8f;

    private ISmoothListViewListener mListener;
    private OnScrollListener mScrollListener;
    private TextView mHeaderTV;
    private TextView mFooterTV;
    private boolean mEnableLoadMore = false;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    /**
     * -1 means no ACTION_DOWN has been seen since the last release, so the first move then counts
     * as zero distance.
     */
    private float mLastY = -1;
    private int mRefreshHeight;

    public SmoothListView(Context context) {
        this(context, null);
    }

    public SmoothListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Threshold in pixels, e.g. 120 px at density 2; it is also the height the header holds
        // while refreshing and the footer's height.
        mRefreshHeight = (int) (REFRESH_HEIGHT_DP * getResources().getDisplayMetrics().density);
        mHeaderTV = new TextView(context);
        mHeaderTV.setGravity(Gravity.CENTER);
        LinearLayout header = new LinearLayout(context);
        // Height 0 keeps the header row invisible until a pull; the header is added as not
        // selectable.
        header.addView(mHeaderTV, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addHeaderView(header, null, false);
        mFooterTV = new TextView(context);
        mFooterTV.setGravity(Gravity.CENTER);
        mFooterTV.setText(R.string.smooth_list_load_more);
        mFooterTV.setVisibility(GONE);
        mFooterTV.setOnClickListener(v -> startLoadMore());
        LinearLayout footer = new LinearLayout(context);
        footer.addView(mFooterTV, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, mRefreshHeight));
        addFooterView(footer, null, false);
        // The list itself is the platform scroll listener; the override below only stores the
        // caller's listener, which gets every event forwarded.
        super.setOnScrollListener(this);
    }

    public void setSmoothListViewListener(ISmoothListViewListener listener) {
        mListener = listener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    public void setLoadMoreEnable(boolean enable) {
        mEnableLoadMore = enable;
        mFooterTV.setVisibility(enable ? VISIBLE : GONE);
    }

    public void stopRefresh() {
        mRefreshing = false;
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        mLoadingMore = false;
        mFooterTV.setText(R.string.smooth_list_load_more);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = mLastY < 0 ? 0 : ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                int height = mHeaderTV.getLayoutParams().height;
                // Pulls only with the header row in view and no refresh running; an open header
                // also follows upward moves, so it can shrink.
                if (!mRefreshing && getFirstVisiblePosition() == 0 && (height > 0 || dy > 0)) {
                    // Floored at 0 so an upward move never gives a negative height; returning true
                    // keeps the list from scrolling during the pull.
                    setHeaderHeight(Math.max(0, (int) (height + dy / PULL_RATIO)));
                    mHeaderTV.setText(mHeaderTV.getLayoutParams().height >= mRefreshHeight
                            ? R.string.smooth_list_release_refresh : R.string.smooth_list_pull_refresh);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (!mRefreshing && mHeaderTV.getLayoutParams().height > 0) {
                    // At or past the threshold the header snaps to exactly mRefreshHeight and
                    // stays there until stopRefresh.
                    if (mHeaderTV.getLayoutParams().height >= mRefreshHeight) {
                        mRefreshing = true;
                        setHeaderHeight(mRefreshHeight);
                        mHeaderTV.setText(R.string.smooth_list_refreshing);
                        if (mListener != null) {
                            mListener.onRefresh();
                        }
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setHeaderHeight(int height) {
        mHeaderTV.getLayoutParams().height = height;
        mHeaderTV.requestLayout();
        // Each height change, from pulling or from stopRefresh, is reported to a listener that
        // implements OnSmoothScrollListener.
        if (mScrollListener instanceof OnSmoothScrollListener) {
            ((OnSmoothScrollListener) mScrollListener).onSmoothScrolling(this);
        }
    }

    private void startLoadMore() {
        // Refused when load-more is off, a load is already running or a refresh is in progress, so
        // repeated taps or scroll stops start only one load.
        if (mEnableLoadMore && !mLoadingMore && !mRefreshing) {
            mLoadingMore = true;
            mFooterTV.setText(R.string.smooth_list_loading);
            if (mListener != null) {
                mListener.onLoadMore();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and footer rows, so this fires when scrolling stops with
        // the footer in view.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
