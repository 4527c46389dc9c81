/*
 * Shows the entries of an InsuranceCompanyResponse in a RecyclerView, one row per element of its
 * result array, with each element's dictionaryValue as the text. Rows reuse the district_list_item
 * layout. The typed onCreateViewHolder and onBindViewHolder overloads do the work for the
 * framework callbacks. Binding attaches a DictionaryAdapter$1 that reports row clicks by position
 * to the OnItemClickListener given to setListener. setInsuranceCompanyList replaces the response
 * and redraws.
 */
package com.garmerex.uavmanager.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.model.response.InsuranceCompanyResponse;

public class DictionaryAdapter extends RecyclerView.Adapter {
    private Context context;
    private InsuranceCompanyResponse insuranceCompanyList;
    private LayoutInflater layoutInflater;
    private OnItemClickListener listener;

    static {
        fixHelper.fixfunc(new int[]{15384, 15385, 15386, 15387, 15388, 15389, 15390});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessor for the private listener, used by DictionaryAdapter$1. It returns null until
     * setListener is called.
     */
    static OnItemClickListener access$000(DictionaryAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Receives the clicked row view and its index in the response's result array.
     */
    public interface OnItemClickListener{
        void onItemClick(View v, int position);
    }
    public DictionaryAdapter(Context context, InsuranceCompanyResponse insuranceCompanyList){
        super();
        this.context = context;
        this.insuranceCompanyList = insuranceCompanyList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public DictionaryViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView can add the row itself while the layout
        // params still come from parent.
        return new DictionaryViewHolder(layoutInflater.inflate(R.layout.district_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe to cast because newViewHolder creates every holder this adapter uses.
        onBindViewHolder((DictionaryViewHolder) holder, position);
    }

    public void onBindViewHolder(DictionaryViewHolder holder, int position) {
        // position indexes result directly; getItemCount keeps it within the array's length.
        holder.districtName.setText(insuranceCompanyList.result[position].dictionaryValue);
        // A fresh listener on each bind replaces the recycled row's old one, so clicks carry the
        // current position.
        holder.itemView.setOnClickListener(new DictionaryAdapter$1(this, holder, position));
    }

    @Override
    public int getItemCount() {
        // Either a null response or a null result array yields zero rows. For example, a response
        // whose result holds three entries gives 3.
        return insuranceCompanyList == null || insuranceCompanyList.result == null ? 0 : insuranceCompanyList.result.length;
    }


    public void setInsuranceCompanyList(InsuranceCompanyResponse insuranceCompanyList) {
        this.insuranceCompanyList = insuranceCompanyList;
        // Redraws every row from the new response. Passing null empties the list.
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class DictionaryViewHolder extends RecyclerView.ViewHolder{

        TextView districtName;
        public DictionaryViewHolder(View itemView) {
            super(itemView);
            districtName = (TextView)itemView.findViewById(R.id.district_name);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
