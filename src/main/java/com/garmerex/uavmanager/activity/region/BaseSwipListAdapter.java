/*
 * Base adapter whose rows can all be swiped unless a subclass narrows it.
 */
package com.garmerex.uavmanager.activity.region;

import android.widget.BaseAdapter;

public abstract class BaseSwipListAdapter extends BaseAdapter{
	public boolean getSwipEnableByPosition(int position){
		return true;
	}
}
