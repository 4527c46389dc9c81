/*
 * Tests the message screens against the server's message store. Setup signs in, binds UAV001 and
 * sends feedback, which leaves two system messages (welcome and feedback reply) and one UAV
 * message. The helpers move between screens as the app does: openList clicks a category and
 * follows into the list, and openFirstDetail opens the first row's detail. serverMessages reads
 * the list straight from the server, so checks show what the screens changed there. The tests
 * cover counts and latest texts on AppMessage and on the information fragment, deleting a message,
 * and downloading links found in message text.
 */
package com.garmerex.uavmanager.activity.user;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.info.InfoDetail;
import com.garmerex.uavmanager.activity.info.VehicleInfoListActivity;
import com.garmerex.uavmanager.business.http.impl.InformationRequestImpl;
import com.garmerex.uavmanager.business.http.impl.LoveCarRequestImpl;
import com.garmerex.uavmanager.business.http.impl.UserRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.InfoListResponse;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.fragment.OurInformationFragment;
import com.garmerex.uavmanager.utils.contacts.Contacts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppMessageTest extends MeScreensSupport {

    /**
     * The text holds two links, a full URL with a port and a bare domain. The link test expects
     * one clickable span for each.
     */
    private static final String FEEDBACK = "新版本在 http://server.example:8081/files/app.apk ，说明见 www.example.com";

    /** Registration leaves a welcome message; binding a UAV and sending feedback add two more. */
    @Before
    public void recordMessages() {
        signIn(ACCOUNT);
        // answer waits for each reply, so both messages exist on the server before any test opens
        // a screen.
        MeScreensSupport.<RequestResponse>answer(cb -> new LoveCarRequestImpl().bindDevice(null, "UAV001", cb));
        MeScreensSupport.<RequestResponse>answer(cb -> new UserRequestImpl().submitFeedback(null, FEEDBACK, "", cb));
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static InfoListResponse.InfoResult serverMessages() {
        // This reads from the server rather than through a screen, so the result reflects what the
        // screens did there.
        InfoListResponse list = answer(cb -> new InformationRequestImpl().obtainInfoList(null, cb));
        return list.result;
    }

    /** Opens the list of one type from the message screen and the detail of its first row. */
    private static VehicleInfoListActivity openList(View opener, android.app.Activity from, int rows) {
        opener.performClick();
        VehicleInfoListActivity list = follow(from, VehicleInfoListActivity.class);
        RecyclerView recycler = list.findViewById(R.id.vehicle_info_list);
        // The wait checks laid-out children rather than adapter items, so getChildAt(0) in
        // openFirstDetail finds a real row view.
        waitFor(() -> recycler.getChildCount() == rows);
        return list;
    }

    private static InfoDetail openFirstDetail(VehicleInfoListActivity list) {
        RecyclerView recycler = list.findViewById(R.id.vehicle_info_list);
        // The detail opens from the row's check_info_detail view, not from the row itself.
        recycler.getChildAt(0).findViewById(R.id.check_info_detail).performClick();
        return follow(list, InfoDetail.class);
    }

    @Test
    public void messagesAreCountedListedReadAndDeleted() {
        AppMessage messages = start(AppMessage.class, new Intent());
        View page = messages.getWindow().getDecorView();
        // The counts arrive after a server answer, so this wait comes before the other checks. The
        // 2 counts the welcome and the feedback reply.
        waitFor(() -> text(page, R.id.system_info_number).equals("2"));
        assertEquals("1", text(page, R.id.vehicle_info_number_tv));
        assertEquals("已收到您的反馈：" + FEEDBACK, text(page, R.id.system_info_tv));
        assertEquals("无人机 UAV001 绑定成功", text(page, R.id.vehicle_info_tv));

        VehicleInfoListActivity list = openList(messages.findViewById(R.id.system_info_container), messages, 2);
        InfoDetail detail = openFirstDetail(list);
        assertEquals("已收到您的反馈：" + FEEDBACK, text(detail.getWindow().getDecorView(), R.id.info_content));
        // Opening the detail makes the server's system message number drop from 2 to 1. The wait
        // covers the request's delay.
        waitFor(() -> "1".equals(serverMessages().systemMsgNumber));

        detail.findViewById(R.id.info_delete).performClick();
        assertTrue(detail.isFinishing());
        // Robolectric does not deliver results itself. This passes the detail's result code and
        // intent to the list, matched to the intent that started the detail. follow only peeked at
        // that intent, so it is still queued here.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivity(), shadowOf(detail).getResultCode(),
                shadowOf(detail).getResultIntent());
        RecyclerView recycler = list.findViewById(R.id.vehicle_info_list);
        // After the result, the list reloads with one row, and the server keeps only the welcome
        // message.
        waitFor(() -> recycler.getAdapter().getItemCount() == 1);
        assertEquals(1, serverMessages().systemMsgList.length);
        assertTrue(serverMessages().systemMsgList[0].content.startsWith("欢迎注册"));
    }

    @Test
    public void linkInAMessageIsDownloadedAfterConfirming() {
        AppMessage messages = start(AppMessage.class, new Intent());
        InfoDetail detail = openFirstDetail(openList(messages.findViewById(R.id.system_info_container), messages, 2));
        TextView content = detail.findViewById(R.id.info_content);
        // The content text is expected to carry one clickable span per link in the feedback text,
        // two in all.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(content);
            // Each link opens a confirmation dialog. Confirming queues one download, so two links
            // give two download requests.
            clickInDialog(R.id.dialog_common_positive);
        }
        DownloadManager downloads = (DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(2, shadowOf(downloads).getRequestCount());
        assertEquals(detail.getString(R.string.me_download_started), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void informationFragmentShowsTheSameCountsAndOpensTheUavList() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist for the wait below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OurInformationFragment()).commitNow();
        View page = host.getWindow().getDecorView();
        waitFor(() -> text(page, R.id.vehicle_info_number_tv).equals("1"));
        assertEquals("2", text(page, R.id.system_info_number));
        page.findViewById(R.id.vehicle_info_container).performClick();
        // The default of 0 makes the check fail if the list is started without a type extra.
        assertEquals(Contacts.UAV_INFO_TYPE, started(host, VehicleInfoListActivity.class).getIntExtra(Contacts.INFO_TYPE_KEY, 0));
        VehicleInfoListActivity list = follow(host, VehicleInfoListActivity.class);
        RecyclerView recycler = list.findViewById(R.id.vehicle_info_list);
        waitFor(() -> recycler.getChildCount() == 1);
        assertEquals("UAV001", text(recycler.getChildAt(0), R.id.info_uavid));
    }
}
