/*
 * Orders history records newest first, the reverse of HistoryEntity's natural order; ModelUtil
 * uses it for its latest-first sort.
 */
package com.garmerex.uavmanager.sortlistview.model;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Comparator;

public class HistoryEntityComparator implements Comparator{
   static {
       // registers the native method bodies of this class
       fixHelper.fixfunc(new int[]{16078, 16079});
       if (Build.VERSION.SDK_INT <= 0) {
           Exists0.class.toString();
       }
   }
   public int compare(HistoryEntity t, HistoryEntity t1) {
       // 时间晚的在前(时间早优先用的是自然顺序)
       return Long.compare(t1.getTime(), t.getTime());
   }
   @Override
   public int compare(Object arg0, Object arg1) {
       // The raw entry point casts both arguments, so a non-HistoryEntity element throws
       // ClassCastException.
       return compare((HistoryEntity) arg0, (HistoryEntity) arg1);
   }
}
