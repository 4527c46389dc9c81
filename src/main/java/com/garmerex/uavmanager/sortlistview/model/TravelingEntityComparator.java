package com.garmerex.uavmanager.sortlistview.model;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Comparator;

/**
 * Raw Comparator. Sorting dispatches to compare(Object, Object). The TravelingEntity overload is
 * not an override and runs only when called directly.
 */
public class TravelingEntityComparator implements Comparator{
   static {
       // registers the native method bodies of this class
       fixHelper.fixfunc(new int[]{15992, 15993});
       if (Build.VERSION.SDK_INT <= 0) {
           Exists0.class.toString();
       }
   }
   native public int compare(TravelingEntity t, TravelingEntity t1);
   @Override
   native public int compare(Object arg0, Object arg1);
}
