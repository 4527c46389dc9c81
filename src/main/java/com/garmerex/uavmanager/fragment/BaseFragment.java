/*
 * Template base for the main tabs. onCreateView inflates the layout id a subclass returns and then
 * calls initView, initListener and initData in that order on the new root, so subclasses build
 * views, attach listeners and load data against a view that already exists. It implements the main
 * activity's guide-button callback with an empty onPress for subclasses to override. It also
 * offers helpers that change the shared title text and the host activity's guide_bottom_container.
 */
package com.garmerex.uavmanager.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.main.MainActivity;

/**
 * @Title: 公共Fragment Activity引导按钮的逻辑全部交给Fragment
 */
public abstract class BaseFragment extends Fragment implements MainActivity.OnPressGuideListener{

    /**
     * Set in each onCreateView, and the title helpers read from it, so they work only after
     * inflation.
     */
    private View mRootView;

    public BaseFragment(){

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(initLayoutId(),container,false);
        initView(mRootView);
        initListener();
        initData();

        return mRootView;
    }


    protected abstract int initLayoutId();

    protected abstract void initView(View rootView);

    protected abstract void initListener();

    protected abstract void initData();

    protected void setBaseTitleText(String title){
        TextView titleTV = mRootView.findViewById(R.id.base_title_text);
        titleTV.setText(title);
    }

    protected void setBaseTitleColor(int color){
        TextView titleTV = mRootView.findViewById(R.id.base_title_text);
        titleTV.setTextColor(color);
    }

    protected void setGuideBackground(int drawable){
        // Uses getView(), which stays null until onCreateView has returned, unlike the title
        // helpers, which use mRootView.
        getView().setBackgroundResource(drawable);
    }

    protected void hideGuideBtn(){
        // Looks up the bar in the host activity's layout, so the fragment must be attached to an
        // activity that contains guide_bottom_container.
        getActivity().findViewById(R.id.guide_bottom_container).setVisibility(View.GONE);
    }

    protected void showGuideBtn(){
        getActivity().findViewById(R.id.guide_bottom_container).setVisibility(View.VISIBLE);
    }

    protected void setGuidePress(){
        // Passes the activity's guide bar to onPress, so a subclass's onPress logic runs when the
        // page becomes visible.
        this.onPress(getActivity().findViewById(R.id.guide_bottom_container));
    }
    /**
     * @Title: 底部引导按钮的逻辑
     */
    @Override
    public void onPress(View v) {

    }
}
