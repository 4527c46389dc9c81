package com.garmerex.uavmanager.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.model.entity.CarInfo;

import java.util.List;

/**
 * List adapter over CarInfo entries. The list is held by reference, not copied, so changes the
 * caller makes to it are seen here.
 */
public class CarBrandAdapter extends BaseAdapter {
    private Context context;
    private List<CarInfo> data;

    static {
        fixHelper.fixfunc(new int[]{14305, 14306, 14307, 14308, 14309});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CarBrandAdapter(Context context, List<CarInfo> data){
        this.context = context;
        this.data = data;
    }
    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Per-row view cache with two text views and a divider view. All three fields start null,
     * since the constructor sets none of them.
     */
    class Holder{
        TextView carBranchTV;
        TextView carBrandCharacterTV;
        View mCarBranchLine;

        Holder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    public native void setData(List<CarInfo> data);
}
