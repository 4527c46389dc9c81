/*
 * Shows fuel grades and their prices in a RecyclerView, one oil_price_list_item per OilPriceData:
 * a label built from the grade key and an editable price. mPriceValues maps each position, 0 to
 * size minus one, to the same OilPriceData object as in the list. Each row's text watcher writes
 * the edited text into that object and puts it back under its position. getPriceValues hands out
 * this live map, so a caller reading it sees edits made so far. setOilPriceListResponse rebuilds
 * the map from the new list and redraws.
 */
package com.garmerex.uavmanager.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.model.response.OilPriceListResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des    :油号价格
 */
public class OilPriceListAdapter extends RecyclerView.Adapter {

    private Context context;
    private OilPriceListResponse oilPriceListResponse;
    /**
     * Keys are list positions; values are the list's own objects, not copies, so an edit shows in
     * both.
     */
    private Map<Integer, OilPriceListResponse.OilPriceData> mPriceValues = new HashMap<>();

    private LayoutInflater layoutInflater;

    static {
        fixHelper.fixfunc(new int[]{16044, 16045, 16046, 16047, 16048, 16049, 16050, 16051});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessor used by the price text watcher; referenced by name from its patched body.
    static Map access$000(OilPriceListAdapter adapter) {
        // Returns the live map itself, so the watcher's put lands in the map that getPriceValues
        // exposes.
        return adapter.mPriceValues;
    }

    public OilPriceListAdapter(Context context, OilPriceListResponse oilPriceListResponse) {
        this.context = context;
        this.oilPriceListResponse = oilPriceListResponse;
        layoutInflater = LayoutInflater.from(context);

        // The map is filled once here from the first response; it is refilled each time the
        // response is replaced.
        initData();
    }

    /**
     * The map holds the entries of the current list alone: a shorter list leaves no old keys.
     */
    private void initData() {
        mPriceValues.clear();
        if (null != oilPriceListResponse && null != oilPriceListResponse.getList()) {
            List<OilPriceListResponse.OilPriceData> list = oilPriceListResponse.getList();
            // Example: a list of three items gives keys 0, 1 and 2, each pointing at the item at
            // that index.
            for (int i = 0; i < list.size(); i++) {
                OilPriceListResponse.OilPriceData data = list.get(i);
                mPriceValues.put(i, data);
            }
        }
    }

    public void setOilPriceListResponse(OilPriceListResponse oilPriceListResponse) {
        this.oilPriceListResponse = oilPriceListResponse;

        initData();
        notifyDataSetChanged();
    }

    /**
     * Returns the map itself, not a copy; it changes as the user types and is rebuilt on each new
     * response.
     */
    public Map<Integer, OilPriceListResponse.OilPriceData> getPriceValues() {
        return mPriceValues;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int
    viewType) {
        return newViewHolder(parent, viewType);
    }

    public OilPriceViewHolder newViewHolder(final ViewGroup parent, final int
            viewType) {
        // Inflated against parent for layout parameters without being attached.
        View v = layoutInflater.inflate(R.layout.oil_price_list_item, parent, false);
        return new OilPriceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int
            position) {
        // The cast holds because this adapter creates only OilPriceViewHolder rows.
        onBindViewHolder((OilPriceViewHolder) viewHolder, position);
    }

    public void onBindViewHolder(final OilPriceViewHolder holder, final int position) {
        // Binding only happens for positions below getItemCount, which is zero when the response
        // or its list is null, so the list is non-null here.
        final OilPriceListResponse.OilPriceData data = oilPriceListResponse.getList().get(position);
        // Example: a key of 92 is shown as 92#.
        holder.mOilNumberName.setText(data.oilPricesKey + "#");
        // A reused holder still carries the watcher of the row it showed before; it is removed
        // first, or filling in this row's price would write it into that row.
        holder.mOilPrice.removeTextChangedListener(holder.mPriceWatcher);
        holder.mOilPrice.setText(data.oilPricesValue + "");

        // The text is set before this watcher is added, so filling in the price does not fire it.
        holder.mPriceWatcher = new OilPriceListAdapter$1(this, data, position);
        holder.mOilPrice.addTextChangedListener(holder.mPriceWatcher);
    }

    @Override
    public int getItemCount() {
        // A null response or a null list gives zero rows.
        return oilPriceListResponse == null || oilPriceListResponse.getList() == null ? 0 : oilPriceListResponse
                .getList().size();
    }

    public class OilPriceViewHolder extends RecyclerView.ViewHolder {

        TextView mOilNumberName;
        EditText mOilPrice;
        /**
         * The watcher added on the last bind, kept so the next bind can remove it from the
         * EditText.
         */
        TextWatcher mPriceWatcher;

        public OilPriceViewHolder(View itemView) {
            super(itemView);
            mOilNumberName = (TextView) itemView.findViewById(R.id.oil_number_name);
            mOilPrice = (EditText) itemView.findViewById(R.id.oil_number_price_edit);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
