/*
 * Shows one message opened from VehicleInfoListActivity: the title, body and id come from intent
 * extras. Web addresses in the body become CustomUrlSpan links. A tap on a link opens a
 * confirmation dialog, and confirming queues the file with the system DownloadManager. The delete
 * button only returns the id to the list screen, through InfoDetail$1. Both back paths just
 * finish, so the list screen sees no delete result. The shared CommonDialog is dismissed in
 * onDestroy, so a dialog that is still open closes with the screen.
 */
package com.garmerex.uavmanager.activity.info;

import a.does.not.Exists0;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.common.CommonDialog;
import com.garmerex.uavmanager.utils.ToastUtil;

public class InfoDetail extends BaseActivity {

    private static final String TAG = "InfoDetail";

    // 打开本页时带的消息内容
    public static final String TITLE_KEY = "info_title_key";
    public static final String CONTENT_KEY = "info_content_key";
    public static final String MESSAGE_ID_KEY = "info_message_id_key";

    private TextView mTitle;
    private TextView mContent;
    private TextView mDelete;
    /**
     * Empty until initData, which sets it to the MESSAGE_ID_KEY extra (null if absent); the delete
     * listener returns this value.
     */
    private String messageId = "";

    // Native method bodies are bound at runtime by fixHelper.
    static {
        fixHelper.fixfunc(new int[]{15630, 15631, 15632, 15633, 15634, 15635, 15636, 15637, 15638, 15639});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessor that lets InfoDetail$1 read the private message id.
     */
    static String access$000(InfoDetail activity) {
        return activity.messageId;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_info_detail;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.info_detail_title));
        mTitle = (TextView) findViewById(R.id.info_title);
        mContent = (TextView) findViewById(R.id.info_content);
        mDelete = (TextView) findViewById(R.id.info_delete);
    }

    @Override
    protected void initListener() {
        // The listener reads messageId only when clicked, so it gets the value initData sets
        // afterwards.
        mDelete.setOnClickListener(new InfoDetail$1(this));
    }

    @Override
    protected void initData() {
        messageId = getIntent().getStringExtra(MESSAGE_ID_KEY);
        mTitle.setText(getIntent().getStringExtra(TITLE_KEY));
        mContent.setText(getIntent().getStringExtra(CONTENT_KEY));
        // Must follow setText, because it rebuilds whatever text the view holds.
        interceptHyperLink(mContent);
    }

    /**
     * Marks web addresses with Linkify, then swaps each resulting URLSpan for a CustomUrlSpan over
     * the same range and writes the rebuilt text back into the view.
     */
    private void interceptHyperLink(TextView textview) {
        // 正文中的网址换成 CustomUrlSpan, 点击后确认下载
        Linkify.addLinks(textview, Linkify.WEB_URLS);
        // Without LinkMovementMethod, taps in the TextView would not reach the spans' onClick.
        textview.setMovementMethod(LinkMovementMethod.getInstance());
        // Only Spannable text can carry URLSpans; any other text is left as it is.
        if (!(textview.getText() instanceof Spannable)) {
            return;
        }
        Spannable spannable = (Spannable) textview.getText();
        // Spans are read from the original and rewritten in a copy, so removing and adding spans
        // neither disturbs the loop nor shifts the offsets looked up on the original.
        SpannableStringBuilder style = new SpannableStringBuilder(spannable);
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            style.removeSpan(span);
            // EXCLUSIVE_EXCLUSIVE stops the span from growing over text inserted at its edges.
            style.setSpan(new CustomUrlSpan(this, span.getURL()), spannable.getSpanStart(span),
                    spannable.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The link text stays the same; only the click action now asks before downloading.
        textview.setText(style);
    }

    /**
     * Finishes without a result, so the list screen receives RESULT_CANCELED and deletes nothing.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onBaseBackPress() {
        finish();
    }

    /**
     * Inner link span that keeps the full URL and the context needed to show the dialog and reach
     * the download service.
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

        public CustomUrlSpan(Context context, String text) {
            this.context = context;
            this.url = text;
        }

        /**
         * Static entry used by the dialog's confirm listener to start the download.
         */
        static void access$000(CustomUrlSpan span) {
            span.ationStartDownload(span.url);
        }

        /**
         * Queues the file in the public Downloads directory and names it after the last path
         * segment, for example report.pdf for a path ending in /files/report.pdf. It then shows a
         * toast saying the download has started.
         */
        private void ationStartDownload(String fileUrl) {
            Uri uri = Uri.parse(fileUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // a link with no file name (a bare site) is saved under the site's name
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                    uri.getLastPathSegment() != null ? uri.getLastPathSegment() : uri.getHost());
            // The system notification stays visible while downloading and after completion.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            ToastUtil.showToast(context, context.getString(R.string.me_download_started));
        }

        @Override
        public void onClick(View view) {
            // The dialog shows the raw URL as its message; only the confirm button runs the
            // download listener.
            CommonDialog.getInstance().showCommonDialog(context, context.getString(R.string.me_download_title), url,
                    context.getString(R.string.me_confirm), context.getString(R.string.cancel), new InfoDetail$CustomUrlSpan$1(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Closes the shared dialog before the activity goes away.
        CommonDialog.getInstance().dismissCommonDialog();
        super.onDestroy();
    }
}
