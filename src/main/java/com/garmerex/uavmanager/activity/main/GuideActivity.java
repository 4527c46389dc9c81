/*
 * Shows a swipeable introduction: a ViewPager whose pages are all inflated from one layout, each
 * with a numbered mipmap icon, plus three anchor dots that follow the selected page. The last page
 * has a button that opens LoginActivity and closes this screen. When the screen is started with
 * the about extra set to true, that page is left out, three pages remain, and back is the way out.
 * guideView is the page list the adapter reads, and it is filled before notifyDataSetChanged runs.
 */
package com.garmerex.uavmanager.activity.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends SwipeActivity {

    private LayoutInflater mInflater;

    private ViewPager mPager;

    /**
     * 引导图标List
     */
    private List<View> guideView;

    private ImageView iv_anchor1;//点1
    private ImageView iv_anchor2;//点2
    private ImageView iv_anchor3;//点3

    private TextView btn_experience;//体验按钮

    /**
     * Set from the about extra in onCreate; init uses it to decide whether the fourth page is
     * added.
     */
    private boolean enterOfAbout = false;//判断是否 从其他页面跳转

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    break;
                default:
                    break;
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        enterOfAbout = getIntent().getBooleanExtra("about", false);

        // Order matters. initData creates guideView and sets the adapter, initCenterView sets
        // mInflater and adds the first three pages, and init reuses mInflater for the last page;
        // the adapter is then told that its pages arrived.
        initData();
        initCenterView();
        init();
        mPager.getAdapter().notifyDataSetChanged();

    }

    /**
     * 初始化数据
     */
    private void initData() {
        guideView = new ArrayList<View>();

        GuideAdapter guideAdapter = new GuideAdapter();
        mPager = (ViewPager) findViewById(R.id.guide_viewpager);
        mPager.setAdapter(guideAdapter);
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // ViewPager positions start at 0 while the anchors are numbered from 1. Position
                // 3, the fourth page, becomes index 4, which onAnchorChangeIndex ignores, so the
                // third dot stays filled there.
                onAnchorChangeIndex(position + 1);
            }
        });
    }

    @SuppressLint("InflateParams")
    private void initCenterView() {
        mInflater = getLayoutInflater();
        for (int i = 1; i < 4; i++) {
            // Inflated without a parent because the adapter attaches each page to the pager itself
            // in instantiateItem.
            View centerView = mInflater.inflate(R.layout.vp_guide_center, null);
            ImageView iv = (ImageView) centerView.findViewById(R.id.guide_center_image);
            // Looks up ic_guide_icon1 to ic_guide_icon3 by name. getIdentifier returns 0 for a
            // name that does not exist, and getDrawable(0) then throws
            // Resources.NotFoundException, so each icon must exist in mipmap.
            int iconId = getResources().getIdentifier("ic_guide_icon"+i, "mipmap", getPackageName());
            iv.setBackground(getResources().getDrawable(iconId));
            guideView.add(centerView);
        }

    }

    @SuppressLint("InflateParams")
    private void init() {
        //最后一个View
        final View lastView = mInflater.inflate(R.layout.vp_guide_center, null);
        // Only the last page sets its own background color, guide_bg4.
        lastView.setBackgroundResource(R.color.guide_bg4);
        btn_experience = (TextView) lastView.findViewById(R.id.button_experience);

        ImageView iv = (ImageView) lastView.findViewById(R.id.guide_center_image);
        int iconId = getResources().getIdentifier("ic_guide_icon4", "mipmap", getPackageName());
        iv.setBackground(getResources().getDrawable(iconId));
        // The experience button is made visible only on this page.
        btn_experience.setVisibility(View.VISIBLE);
        btn_experience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                startActivity(intent);
                // finish takes the guide off the back stack, so pressing back from login does not
                // return here.
                finish();
            }
        });
        if(!enterOfAbout) {
            guideView.add(lastView);
        }
        //初始化锚点
        iv_anchor1 = (ImageView) findViewById(R.id.iv_anchor1);
        iv_anchor2 = (ImageView) findViewById(R.id.iv_anchor2);
        iv_anchor3 = (ImageView) findViewById(R.id.iv_anchor3);

    }

    /**
     * 引导页Adapter
     */
    class GuideAdapter extends PagerAdapter {

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page View itself as the key object, so identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public int getCount() {
            // Read live from guideView, so the count includes pages added after setAdapter once
            // notifyDataSetChanged is called.
            return guideView.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(guideView.get(position));
            return guideView.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position,Object object) {
            container.removeView(guideView.get(position));
        }
    }

    /**
     * 滑动屏幕时的锚点改变函数
     */
    private void onAnchorChangeIndex(int index){
        // Fills exactly one dot for index 1 to 3 and hollows the other two; any other index leaves
        // the dots as they are.
        switch (index){
            case 1:
                iv_anchor1.setImageResource(R.drawable.anchor_solid);
                iv_anchor2.setImageResource(R.drawable.anchor_hollow);
                iv_anchor3.setImageResource(R.drawable.anchor_hollow);
                break;
            case 2:
                iv_anchor1.setImageResource(R.drawable.anchor_hollow);
                iv_anchor2.setImageResource(R.drawable.anchor_solid);
                iv_anchor3.setImageResource(R.drawable.anchor_hollow);
                break;
            case 3:
                iv_anchor1.setImageResource(R.drawable.anchor_hollow);
                iv_anchor2.setImageResource(R.drawable.anchor_hollow);
                iv_anchor3.setImageResource(R.drawable.anchor_solid);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if(handler != null)
            handler.removeMessages(1);
        super.onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both down and up are consumed so nothing else handles back, and finish runs once, on
        // release.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if(event.getAction() == KeyEvent.ACTION_UP) {
                finish();
            }
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public Resources getResources() {
        // Applies a freshly defaulted Configuration every time resources are read, which forces
        // values such as the font scale back to their defaults, so the guide ignores the system
        // font size setting.
        Resources res =  super.getResources();
        Configuration config=new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics() );
        return res;
    }
}
