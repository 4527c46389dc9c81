/*
 * Receives the confirmed multi-choice selection of UAV ids and hands it to selectID, which stores
 * the ids and opens the date picker.
 */
package com.garmerex.uavmanager.sortlistview;

import a.does.not.Exists0;

import android.os.Build;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import java.util.ArrayList;
import java.util.List;

class HistoryActivity$12 implements MaterialDialog.ListCallbackMultiChoice {
    final HistoryActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14292, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    HistoryActivity$12(HistoryActivity activity) {
        this.this$0 = activity;
    }
    
    @Override
    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
        // The item texts are the ids listed by HistoryActivity$10, so each text is used as an id
        // as it stands. Confirming with nothing ticked leads back to the guide dialog instead of
        // the date picker.
        List<String> ids = new ArrayList<>();
        for (CharSequence id : text) {
            ids.add(id.toString());
        }
        if (ids.isEmpty()) {
            HistoryActivity.access$500(this$0);
        } else {
            HistoryActivity.access$900(this$0, ids);
        }
        // Returning true accepts the selection.
        return true;
    }
}
