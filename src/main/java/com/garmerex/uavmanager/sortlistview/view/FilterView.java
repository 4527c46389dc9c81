/*
 * Builds the filter bar from view_filter_layout and drives its drop-down panel. A tab click either
 * goes to OnFilterClickListener or toggles the panel through showFilterLayout, which fills the
 * lists from the FilterData given by setFilterData. The category panel shows types on the left and
 * the chosen type's choices on the right; the sort and filter panels show one list in the right
 * ListView. Picking a right-list row ends in onChoiceClick, which writes the choice onto the tab,
 * closes the panel and calls the listener for the open tab. mFilterPosition and mSelectedCategory
 * carry state between these calls.
 */
package com.garmerex.uavmanager.sortlistview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.sortlistview.adapter.FilterLeftAdapter;
import com.garmerex.uavmanager.sortlistview.adapter.FilterOneAdapter;
import com.garmerex.uavmanager.sortlistview.adapter.FilterRightAdapter;
import com.garmerex.uavmanager.sortlistview.model.FilterData;
import com.garmerex.uavmanager.sortlistview.model.FilterEntity;
import com.garmerex.uavmanager.sortlistview.model.FilterTwoEntity;

import java.util.List;

/**
 * Filter bar with three tabs (category, sort, filter). A tab opens a panel below the bar: two
 * lists for the category (type on the left, its choices on the right), one list otherwise. A
 * choice closes the panel, becomes the tab's title and goes to the matching listener.
 */
public class FilterView extends LinearLayout {

    public static final int POSITION_CATEGORY = 0;
    public static final int POSITION_SORT = 1;
    public static final int POSITION_FILTER = 2;

    public interface OnFilterClickListener {
        void onFilterClick(int position);
    }

    public interface OnItemCategoryClickListener {
        void onItemCategoryClick(FilterTwoEntity leftEntity, FilterEntity rightEntity);
    }

    public interface OnItemSortClickListener {
        void onItemSortClick(FilterEntity entity);
    }

    public interface OnItemFilterClickListener {
        void onItemFilterClick(FilterEntity entity);
    }

    private TextView[] mTitleTVs;
    private View mContentLayout;
    private ListView mLeftLV;
    private ListView mRightLV;
    private View mMaskView;

    private FilterData mFilterData;
    private FilterLeftAdapter mLeftAdapter;
    private FilterRightAdapter mRightAdapter;
    private FilterOneAdapter mOneAdapter;
    private FilterTwoEntity mSelectedCategory;
    /**
     * Tab whose panel was opened last; -1 until the first showFilterLayout. hide leaves it as is,
     * so onTitleClick can recognise a second tap on the same tab.
     */
    private int mFilterPosition = -1;
    private boolean isShowing;

    private OnFilterClickListener mOnFilterClickListener;
    private OnItemCategoryClickListener mOnItemCategoryClickListener;
    private OnItemSortClickListener mOnItemSortClickListener;
    private OnItemFilterClickListener mOnItemFilterClickListener;

    public FilterView(Context context) {
        this(context, null);
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_filter_layout, this);
        mTitleTVs = new TextView[]{findViewById(R.id.tv_category_title),
                findViewById(R.id.tv_sort_title), findViewById(R.id.tv_filter_title)};
        for (int i = 0; i < mTitleTVs.length; i++) {
            final int position = i;
            mTitleTVs[i].setOnClickListener(v -> onTitleClick(position));
        }
        mContentLayout = findViewById(R.id.ll_content_list_view);
        mLeftLV = findViewById(R.id.lv_left);
        mRightLV = findViewById(R.id.lv_right);
        mMaskView = findViewById(R.id.view_mask_bg);
        mMaskView.setOnClickListener(v -> hide());
        // mLeftAdapter is created in showFilterLayout, so the left list only has rows to click
        // once a category panel has been opened.
        mLeftLV.setOnItemClickListener((parent, view, position, id) -> selectCategory(mLeftAdapter.getItem(position)));
        // Reads the row through the list's current adapter, so the same handler serves the
        // category choices and the sort or filter list.
        mRightLV.setOnItemClickListener((parent, view, position, id) ->
                onChoiceClick((FilterEntity) parent.getItemAtPosition(position)));
    }

    public void setFilterData(FilterData filterData) {
        mFilterData = filterData;
        // Clears the remembered type so the next category panel starts on the first type of the
        // new data.
        mSelectedCategory = null;
    }

    /**
     * With an OnFilterClickListener the tab only reports its position (the list header's copy lets
     * the screen scroll first); without one it opens or closes its own panel.
     */
    private void onTitleClick(int position) {
        // When a listener is set, no panel opens here; the caller decides what follows, e.g. by
        // calling showFilterLayout.
        if (mOnFilterClickListener != null) {
            mOnFilterClickListener.onFilterClick(position);
        } else if (isShowing && mFilterPosition == position) {
            hide();
        } else {
            showFilterLayout(position);
        }
    }

    /**
     * Opens the panel of the tab at position (POSITION_CATEGORY, _SORT or _FILTER). Does nothing
     * until setFilterData has been called.
     */
    public void showFilterLayout(int position) {
        if (mFilterData == null) {
            return;
        }
        mFilterPosition = position;
        if (position == POSITION_CATEGORY) {
            List<FilterTwoEntity> category = mFilterData.getCategory();
            // A new left adapter is made on every opening, so it always reflects the current
            // category list.
            mLeftAdapter = new FilterLeftAdapter(getContext(), category);
            mLeftLV.setAdapter(mLeftAdapter);
            // Made visible again because a sort or filter panel hides it.
            mLeftLV.setVisibility(VISIBLE);
            // On the first opening, or after setFilterData, the panel opens on the first type;
            // later openings keep the last type picked.
            if (mSelectedCategory == null && category != null && !category.isEmpty()) {
                mSelectedCategory = category.get(0);
            }
            if (mSelectedCategory != null) {
                selectCategory(mSelectedCategory);
            }
        } else {
            mLeftLV.setVisibility(GONE);
            mOneAdapter = new FilterOneAdapter(getContext(),
                    position == POSITION_SORT ? mFilterData.getSorts() : mFilterData.getFilters());
            mRightLV.setAdapter(mOneAdapter);
        }
        mContentLayout.setVisibility(VISIBLE);
        mMaskView.setVisibility(VISIBLE);
        isShowing = true;
    }

    private void selectCategory(FilterTwoEntity entity) {
        mSelectedCategory = entity;
        mLeftAdapter.setSelectedEntity(entity);
        // The right list is rebuilt from the picked type's choices each time a type is tapped.
        mRightAdapter = new FilterRightAdapter(getContext(), entity.getList());
        mRightLV.setAdapter(mRightAdapter);
    }

    private void onChoiceClick(FilterEntity entity) {
        // The tab title becomes the choice's key; e.g. picking a sort choice sets the sort tab's
        // text to that key.
        int position = mFilterPosition;
        mTitleTVs[position].setText(entity.getKey());
        hide();
        if (position == POSITION_CATEGORY) {
            // Category choices are marked in the right adapter and reported together with the type
            // that was open; sort and filter choices are marked in the single-list adapter.
            mRightAdapter.setSelectedEntity(entity);
            if (mOnItemCategoryClickListener != null) {
                mOnItemCategoryClickListener.onItemCategoryClick(mSelectedCategory, entity);
            }
        } else {
            mOneAdapter.setSelectedEntity(entity);
            if (position == POSITION_SORT && mOnItemSortClickListener != null) {
                mOnItemSortClickListener.onItemSortClick(entity);
            } else if (position == POSITION_FILTER && mOnItemFilterClickListener != null) {
                mOnItemFilterClickListener.onItemFilterClick(entity);
            }
        }
    }

    public void hide() {
        // Only hides views; adapters, selections and mFilterPosition stay for the next opening.
        mContentLayout.setVisibility(GONE);
        mMaskView.setVisibility(GONE);
        isShowing = false;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setOnFilterClickListener(OnFilterClickListener listener) {
        mOnFilterClickListener = listener;
    }

    public void setOnItemCategoryClickListener(OnItemCategoryClickListener listener) {
        mOnItemCategoryClickListener = listener;
    }

    public void setOnItemSortClickListener(OnItemSortClickListener listener) {
        mOnItemSortClickListener = listener;
    }

    public void setOnItemFilterClickListener(OnItemFilterClickListener listener) {
        mOnItemFilterClickListener = listener;
    }
}
