/*
 * Holds history records in two static lists shared by all callers and builds the data behind the
 * history filter menus. setTravelingData must run first: it fills listAll, the full set, and
 * listNow, the working set. Category filtering rebuilds listNow from listAll, sorting reorders
 * listNow in place, and date filtering reads listNow, so the order of calls changes results. The
 * menu builders read distinct ids from listAll.
 */
package com.garmerex.uavmanager.sortlistview.util;

import a.does.not.Exists0;

import android.os.Build;

import com.garmerex.uavmanager.sortlistview.model.FilterEntity;
import com.garmerex.uavmanager.sortlistview.model.FilterTwoEntity;
import com.garmerex.uavmanager.sortlistview.model.HistoryEntity;
import com.garmerex.uavmanager.sortlistview.model.HistoryEntityComparator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ModelUtil {
    /**
     * The full record set; among the shown methods only setTravelingData assigns it.
     */
    public static List<HistoryEntity> listAll;
    /**
     * getSortTravelingData returns this very list, so a caller changing that result changes
     * listNow.
     */
    public static List<HistoryEntity> listNow;

    public final static String type_uav = "无人机";
    public final static String type_region = "地块";

    public ModelUtil() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Two fresh lists, so later edits to one do not touch the other or lista; the records
     * themselves are shared.
     */
    static public void setTravelingData(List<HistoryEntity> lista) {
        listAll = new ArrayList<>();
        listNow = new ArrayList<>();
        listAll.addAll(lista);
        listNow.addAll(lista);
    }

    static public List<HistoryEntity> getTravelingData() {
        return listAll;
    }

    /**
     * The region category is listed before the uav category. Both option lists are built from
     * listAll at call time.
     */
    static public List<FilterTwoEntity> getCategoryData() {
        List<FilterTwoEntity> list = new ArrayList<>();
        list.add(new FilterTwoEntity("地块", getRegionFilterData()));
        list.add(new FilterTwoEntity("无人机", getUavFilterData()));
        return list;
    }

    static public List<FilterEntity> getSortData() {
        List<FilterEntity> list = new ArrayList<>();
        list.add(new FilterEntity("时间早优先", "1"));
        list.add(new FilterEntity("时间晚优先", "2"));
        return list;
    }

    static public List<FilterEntity> getUavFilterData() {
        List<FilterEntity> list = new ArrayList<>();
        List<String> lsKey = new ArrayList<>();
        // listAll must be set and non-empty, because its first record is read unconditionally. The
        // second value is a 1-based position in listAll: uav ids A, B, A, C give A "1", B "2", C
        // "4", then 显示所有 gets size + 1, here "5".
        list.add(new FilterEntity(listAll.get(0).getUavid(), "1"));
        lsKey.add(list.get(0).getKey());
        int i;
        // one entry per distinct uav id
        for (i = 1; i < listAll.size(); i++) {
            if (!lsKey.contains(listAll.get(i).getUavid())) {
                list.add(new FilterEntity(listAll.get(i).getUavid(), String.valueOf(i + 1)));
                lsKey.add(listAll.get(i).getUavid());
            }
        }
        list.add(new FilterEntity("显示所有", String.valueOf(i + 1)));
        return list;
    }

    static public List<FilterEntity> getRegionFilterData() {
        List<FilterEntity> list = new ArrayList<>();
        List<String> lsKey = new ArrayList<>();
        // The same distinct-id scan as getUavFilterData, by region id and without a show-all
        // entry.
        list.add(new FilterEntity(listAll.get(0).getRegionid(), "1"));
        lsKey.add(list.get(0).getKey());
        // one entry per distinct region id
        for (int i = 1; i < listAll.size(); i++) {
            if (!lsKey.contains(listAll.get(i).getRegionid())) {
                list.add(new FilterEntity(listAll.get(i).getRegionid(), String.valueOf(i + 1)));
                lsKey.add(listAll.get(i).getRegionid());
            }
        }
        return list;
    }

    static public List<FilterEntity> getFilterData() {
        List<FilterEntity> list = new ArrayList<>();
        list.add(new FilterEntity("选择加载", "1"));
        list.add(new FilterEntity("全部加载", "2"));
        return list;
    }

    static public List<HistoryEntity> getCategoryTravelingData(FilterTwoEntity mCurrentLeftEntity, FilterEntity mCurrentRightEntity) {
        List<HistoryEntity> list = new ArrayList<>();
        // A null type makes the string switch throw. An unknown type matches no case, so the
        // result and listNow end up empty.
        switch (mCurrentLeftEntity.getType()) {
            case "无人机":
                if (mCurrentRightEntity.getKey().equals("显示所有")) {
                    list.addAll(listAll);
                    break;
                }
                for (int i = 0; i < listAll.size(); i++) {
                    if (listAll.get(i).getUavid().equals(mCurrentRightEntity.getKey())) {
                        list.add(listAll.get(i));
                    }
                }
                break;
            case "地块":
                for (int i = 0; i < listAll.size(); i++) {
                    if (listAll.get(i).getRegionid().equals(mCurrentRightEntity.getKey())) {
                        list.add(listAll.get(i));
                    }
                }
                break;
            default:
                break;
        }
        // Filled in place rather than reassigned, so existing references to listNow see the new
        // content.
        listNow.clear();
        listNow.addAll(list);
        return list;
    }

    static public List<HistoryEntity> getSortTravelingData(FilterEntity mCurrentRightEntity) {
        Comparator<HistoryEntity> latestFirst = new HistoryEntityComparator();
        // Any key other than 时间早优先 sorts newest first. Collections.sort is stable, so records with
        // equal times keep their current relative order.
        if (mCurrentRightEntity.getKey().equals("时间早优先")) {
            Collections.sort(listNow);
        } else {
            Collections.sort(listNow, latestFirst);
        }
        return listNow;
    }

    static public List<HistoryEntity> getFilterTravelingData(FilterEntity mCurrentRightEntity) {
        List<HistoryEntity> travelingList = new ArrayList<>();
        switch (mCurrentRightEntity.getKey()) {
            case "选择加载": {
                // keep the entries that fall within the chosen day
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                // The month param goes straight to Calendar.set, whose months count from 0. The
                // earlier clear() zeroes seconds and milliseconds, so beginMs is local midnight.
                calendar.set(mCurrentRightEntity.getParam("year").intValue(), mCurrentRightEntity.getParam("month").intValue(),
                        mCurrentRightEntity.getParam("day").intValue(), 0, 0);
                long beginMs = calendar.getTimeInMillis();
                // On an ordinary day, endMs = beginMs + 86,400,000.
                calendar.add(Calendar.HOUR_OF_DAY, 24);
                long endMs = calendar.getTimeInMillis();
                // Scans listNow, so the day filter applies on top of the current category filter.
                int size = listNow.size();
                for (int i = 0; i < size; i++) {
                    long mileSecond = listNow.get(i).getTime();
                    // A record stamped exactly at beginMs is the day's; one at endMs is the next day's.
                    if (mileSecond >= beginMs && mileSecond < endMs) {
                        travelingList.add(listNow.get(i));
                    }
                }
                break;
            }
            case "全部加载": {
                // Ignores listNow and returns every record in stored order.
                travelingList.addAll(listAll);
                break;
            }
            default:
                break;
        }
        return travelingList;
    }

    /**
     * A single placeholder list; TravelingAdapter.setData treats exactly this shape as "no data"
     * and shows its message.
     */
    static public List<HistoryEntity> getNoDataEntity(int height) {
        List<HistoryEntity> list = new ArrayList<>();
        HistoryEntity entity = new HistoryEntity();
        entity.setNoData(true);
        entity.setHeight(height);
        list.add(entity);
        return list;
    }
}
