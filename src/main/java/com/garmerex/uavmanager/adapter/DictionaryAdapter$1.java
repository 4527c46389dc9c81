/*
 * Click listener that DictionaryAdapter creates for each bound row. It keeps the adapter and the
 * row's bind-time position, and on a click forwards the view and that position to the adapter's
 * OnItemClickListener when one is set.
 */
package com.garmerex.uavmanager.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class DictionaryAdapter$1 implements View.OnClickListener {

    final DictionaryAdapter this$0;
    final DictionaryAdapter.DictionaryViewHolder val$holder;
    final int val$position;

    static {
        fixHelper.fixfunc(new int[]{16369, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DictionaryAdapter$1(DictionaryAdapter adapter,
                        DictionaryAdapter.DictionaryViewHolder holder,
                        int position) {
        this.this$0 = adapter;
        this.val$holder = holder;
        this.val$position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is fetched at click time, so one set after binding still takes effect. If
        // none is set, the click does nothing.
        if (DictionaryAdapter.access$000(this$0) != null) {
            DictionaryAdapter.access$000(this$0).onItemClick(v, val$position);
        }
    }
}
