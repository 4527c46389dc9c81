/*
 * Robolectric tests for the fence list screen against a live backend. The setup signs in, opens
 * the list and adds one fence through the editor, so every test starts with a single enabled fence
 * named 机场禁飞. editor() pops the list's next launch for a result, keeps its intent in editorIntent
 * and builds the editor from it; save() later hands the editor's result back to the list with that
 * same intent. row() forces a layout so the RecyclerView creates its rows. serverFences reads
 * fences straight from the backend, and elsewhere() changes them behind the list's back so its
 * rows go stale.
 */
package com.garmerex.uavmanager.activity.vehicle.trace;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.garmerex.uavmanager.AppTestSupport;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.district.CitySelectActivity;
import com.garmerex.uavmanager.activity.district.CountySelectActivity;
import com.garmerex.uavmanager.activity.district.ProvinceSelectActivity;
import com.garmerex.uavmanager.business.http.impl.VehicleTraceRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.ElectricFencesResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ElectronicFenceActivityTest extends AppTestSupport {

    private ElectronicFenceActivity fences;
    private RecyclerView list;
    /**
     * Holds the intent of the last editor launch; the list needs it to receive a result, including
     * the fake one sent in the third test.
     */
    private Intent editorIntent;

    @Before
    public void openWithOneFence() {
        signIn("fencer@example.com");
        fences = Robolectric.buildActivity(ElectronicFenceActivity.class).setup().get();
        list = fences.findViewById(R.id.electronic_fence_list);
        fences.findViewById(R.id.base_guide_tv).performClick();
        // Adding a fence launches the editor with request code 104.
        ElectronicFenceSelectActivity editor = editor(104);
        assertEquals(fences.getString(R.string.fence_add_title), ((TextView) editor.findViewById(R.id.base_title_text)).getText().toString());
        editor.findViewById(R.id.fence_district_container).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(ProvinceSelectActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(101, picker.requestCode);
        // The picker screens are not run: this result stands for their answer. The list later
        // joins the three names without separators, as in 四川省成都市武侯区.
        shadowOf(editor).receiveResult(picker.intent, ProvinceSelectActivity.PROVINCE_RESULT_CODE, new Intent()
                .putExtra(ProvinceSelectActivity.PROVINCE_KEY, "四川省").putExtra(CitySelectActivity.CITY_KEY, "成都市")
                .putExtra(CountySelectActivity.COUNTRY_KEY, "武侯区"));
        editor.findViewById(R.id.fence_condition_container).performClick();
        // This choice is shown in the list as the "leave" condition and stored on the server as
        // reminderCondition "1".
        ShadowDialog.getLatestDialog().findViewById(R.id.drive_out_tv).performClick();
        save(editor, "机场禁飞");
    }

    /** The editor that the list just started with the given request code. */
    private ElectronicFenceSelectActivity editor(int requestCode) {
        ShadowActivity.IntentForResult started = shadowOf(fences).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        editorIntent = started.intent;
        return Robolectric.buildActivity(ElectronicFenceSelectActivity.class, started.intent).setup().get();
    }

    /** Names the fence, saves it and hands the editor's result back to the list. */
    private void save(ElectronicFenceSelectActivity editor, String name) {
        ((EditText) editor.findViewById(R.id.fence_name_edit)).setText(name);
        editor.findViewById(R.id.base_guide_tv).performClick();
        // The editor finishes only after the server answers the save, so the test polls before
        // reading its result.
        waitFor(editor::isFinishing);
        ShadowActivity result = shadowOf(editor);
        assertEquals(ElectronicFenceSelectActivity.EDIT_FENCE_RESULT_CODE, result.getResultCode());
        shadowOf(fences).receiveResult(editorIntent, result.getResultCode(), result.getResultIntent());
        // Waits for the reloaded list to show the saved name in its first row.
        waitFor(() -> row(0) != null && name.equals(text(0, R.id.fence_name)));
    }

    private View row(int position) {
        // Under Robolectric the RecyclerView binds no rows until it is measured and laid out, so
        // this lays it out in a fixed 480×800 box on every call.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Returns null when no row holder exists at that position; the waitFor checks rely on
        // this.
        return holder == null ? null : holder.itemView;
    }

    private String text(int position, int id) {
        // Throws when the row is absent, so callers wait for the row first.
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private ElectricFencesResponse.FenceList.FenceData[] serverFences() {
        List<Object> answers = new ArrayList<>();
        new VehicleTraceRequestImpl().obtainElectricFences(null, collectInto(answers));
        // Waits for the single answer; the returned array is empty when the user has no fences.
        waitFor(() -> answers.size() == 1);
        return ((ElectricFencesResponse) answers.get(0)).result.electricFences;
    }

    @Test
    public void addedFenceIsListedAndOpensInTheEditor() {
        assertEquals("四川省成都市武侯区", text(0, R.id.fence_district));
        assertEquals(fences.getString(R.string.fence_condition_leave), text(0, R.id.fence_condition));
        // A newly added fence is switched on.
        assertTrue(((ToggleButton) row(0).findViewById(R.id.fence_switch)).isChecked());

        row(0).performClick();
        // Tapping an existing row opens the editor with request code 103 instead of 104.
        ElectronicFenceSelectActivity editor = editor(103);
        assertEquals("机场禁飞", ((EditText) editor.findViewById(R.id.fence_name_edit)).getText().toString());
        assertEquals("四川省成都市武侯区", ((TextView) editor.findViewById(R.id.fence_district_tv)).getText().toString());
        save(editor, "机场禁飞区");
        // Saving an edit replaces the row instead of adding one, and the stored condition stays
        // "1".
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("1", serverFences()[0].reminderCondition);
    }

    @Test
    public void switchAndDeleteReachTheServer() {
        ((ToggleButton) row(0).findViewById(R.id.fence_switch)).performClick();
        // Each poll calls serverFences again, so every check sends a fresh request until the
        // server reports the switch off.
        waitFor(() -> "0".equals(serverFences()[0].startUpSwitch));
        waitFor(() -> !((ToggleButton) row(0).findViewById(R.id.fence_switch)).isChecked());

        row(0).findViewById(R.id.btn_delete_fence).performClick();
        // The row disappears only after the server confirms the delete, which the empty server
        // list then checks.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, serverFences().length);
    }

    /** A request of the app made elsewhere (another phone of the user); waits for its answer. */
    private static void elsewhere(java.util.function.Consumer<List<Object>> request) {
        List<Object> answers = new ArrayList<>();
        // The request is issued outside the screen, and the helper blocks until its single answer
        // arrives.
        request.accept(answers);
        waitFor(() -> answers.size() == 1);
    }

    @Test
    public void switchingOrDeletingAFenceGoneElsewhereTellsAndReloads() {
        VehicleTraceRequestImpl request = new VehicleTraceRequestImpl();
        elsewhere(a -> request.editElectricFenceInfo(null, "北京市", "第二围栏", "0", "1", "1", null, null, collectInto(a)));
        // A null result with the edit result code is enough to make the list reload, and it then
        // shows both fences.
        shadowOf(fences).receiveResult(editorIntent, ElectronicFenceSelectActivity.EDIT_FENCE_RESULT_CODE, null);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The first server fence is deleted outside the screen, while the list still shows it in
        // row 0.
        String first = serverFences()[0].electricFenceId;
        elsewhere(a -> request.deleteElectricFence(null, first, collectInto(a)));

        // Clears earlier toasts, so the check below sees only this action's message.
        ShadowToast.reset();
        ((ToggleButton) row(0).findViewById(R.id.fence_switch)).performClick();
        // The server rejects the switch on the missing fence; the screen shows the server's
        // message and reloads, leaving only 第二围栏.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("no such fence", ShadowToast.getTextOfLatestToast());
        assertEquals("第二围栏", text(0, R.id.fence_name));

        String second = serverFences()[0].electricFenceId;
        elsewhere(a -> request.deleteElectricFence(null, second, collectInto(a)));
        ShadowToast.reset();
        // Deleting a fence that is already gone takes the same path: the server's message is shown
        // and the list reloads empty.
        row(0).findViewById(R.id.btn_delete_fence).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("no such fence", ShadowToast.getTextOfLatestToast());
    }
}
