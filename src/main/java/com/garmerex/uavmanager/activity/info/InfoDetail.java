package com.garmerex.uavmanager.activity.info;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;

/**
 * Shows one message with title, content and delete views. Links in the content go through
 * interceptHyperLink.
 */
public class InfoDetail extends BaseActivity {

    private static final String TAG = "InfoDetail";

    private TextView mTitle;
    private TextView mContent;
    private TextView mDelete;
    /**
     * Starts as an empty string rather than null. access$000 exposes it to the click listener
     * InfoDetail$1.
     */
    private String messageId = "";

    // Native method bodies are bound at runtime by fixHelper.
    static {
        fixHelper.fixfunc(new int[]{15630, 15631, 15632, 15633, 15634, 15635, 15636, 15637, 15638, 15639});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static String access$000(InfoDetail activity) {
        return activity.messageId;
    }

    @Override
    protected native int initLayoutId();

    @Override
    protected native void iniView(Bundle savedInstanceState);

    @Override
    protected native void initListener();

    @Override
    protected native void initData();

    private native void interceptHyperLink(TextView textview);

    @Override
    public native void onBackPressed();

    @Override
    public native void onClick(View v);

    @Override
    protected native void onBaseBackPress();

    /**
     * Non-static, so every span keeps a reference to its InfoDetail as well as the Context it is
     * given.
     */
    class CustomUrlSpan extends ClickableSpan {

        private String url;
        private Context context;

        static {
            fixHelper.fixfunc(new int[]{15237, 15238});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * The text argument is stored as the span's url.
         */
        public CustomUrlSpan(Context context, String text) {
            this.context = context;
            this.url = text;
        }

        private native void ationStartDownload(String fileUrl);

        @Override
        public native void onClick(View view);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();
}
