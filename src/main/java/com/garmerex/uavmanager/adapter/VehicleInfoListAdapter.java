/*
 * Lists info messages in a RecyclerView, one vehicle_info_list_item per SystemInfo in the list
 * that infoResult returns for infoType. Each bind fills the time, uav id and content. It shows or
 * hides the content text and the detail link with its divider. It also attaches a click handler
 * that passes the clicked view and the row position to the OnClickViewListener. setInfoResult
 * replaces the result and redraws; infoType stays as given to the constructor.
 */
package com.garmerex.uavmanager.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.model.response.InfoListResponse;

public class VehicleInfoListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Chosen once in the constructor; getItemCount and binding both pass it to getList, so they
     * read the same list.
     */
    private int infoType;
    private InfoListResponse.InfoResult infoResult;

    private LayoutInflater layoutInflater;
    /**
     * setListener has to run before a detail link is clicked, since the click handler calls this
     * listener directly.
     */
    private OnClickViewListener listener;

    static {
        fixHelper.fixfunc(new int[]{15321, 15322, 15323, 15324, 15325, 15326, 15327});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessor used by the click listener classes; referenced by name from their patched bodies.
    static OnClickViewListener access$000(VehicleInfoListAdapter adapter) {
        return adapter.listener;
    }

    public VehicleInfoListAdapter(Context context, int infoType, InfoListResponse.InfoResult infoResult) {
        this.context = context;
        this.infoType = infoType;
        this.infoResult = infoResult;

        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setInfoResult(InfoListResponse.InfoResult infoResult) {
        this.infoResult = infoResult;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return newViewHolder(parent, viewType);
    }

    public VehicleInfoListViewHolder newViewHolder(final ViewGroup parent, final int viewType) {
        View v = layoutInflater.inflate(R.layout.vehicle_info_list_item, parent, false);
        return new VehicleInfoListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        onBindViewHolder((VehicleInfoListViewHolder) viewHolder, position);
    }

    public void onBindViewHolder(final VehicleInfoListViewHolder holder,final  int position) {
        // position is below the size getItemCount read from getList with the same infoType, so get
        // stays inside the list.
        InfoListResponse.InfoResult.SystemInfo data = infoResult.getList(infoType).get(position);

        holder.infoTimeTV.setText(data.createTime);
        holder.infoUavId.setText(data.uavid);
        // Empty or null content hides the text so the row takes no space for it; VISIBLE is set
        // again in this branch because holders are reused.
        if (!TextUtils.isEmpty(data.content)) {
            holder.infoContent.setText(data.content);
            holder.infoContent.setVisibility(View.VISIBLE);
        } else {
            holder.infoContent.setVisibility(View.GONE);
        }

        // A message with an id shows the detail link and divider; without one both are hidden.
        if (!TextUtils.isEmpty(data.messageId)) {
            holder.checkInfoDetail.setVisibility(View.VISIBLE);
            holder.lineView.setVisibility(View.VISIBLE);
        } else {
            holder.checkInfoDetail.setVisibility(View.GONE);
            holder.lineView.setVisibility(View.GONE);
        }

        // The handler is replaced on each bind, so a reused holder reports the position of the row
        // it now shows, even while the link is hidden.
        holder.checkInfoDetail.setOnClickListener(new VehicleInfoListAdapter$1(this, holder, position));
    }

    @Override
    public int getItemCount() {
        // A null result, or a null list for this type, means no rows.
        return infoResult == null || infoResult.getList(infoType) == null ? 0 : infoResult.getList(infoType).size();
    }

    public void setListener(OnClickViewListener listener) {
        this.listener = listener;
    }

    public interface OnClickViewListener {
        void onClick(View view, int position);
    }

    public class VehicleInfoListViewHolder extends RecyclerView.ViewHolder {
        TextView infoTimeTV;
        TextView infoUavId;
        TextView infoContent;
        TextView checkInfoDetail;

        /**
         * Found as a plain View; only its visibility is changed.
         */
        View lineView;

        public VehicleInfoListViewHolder(View itemView) {
            super(itemView);
            infoTimeTV = (TextView) itemView.findViewById(R.id.info_time);
            infoUavId = (TextView) itemView.findViewById(R.id.info_uavid);
            infoContent = (TextView) itemView.findViewById(R.id.info_content);
            checkInfoDetail = (TextView) itemView.findViewById(R.id.check_info_detail);
            lineView = itemView.findViewById(R.id.info_line);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
