/*
 * One flight history record: ids, mileage, epoch-millisecond time and route points. The isNoData
 * and height fields mark placeholder rows that the history adapter uses to pad its list. The
 * natural order is by time, earliest first, which ModelUtil's earliest-first sort relies on.
 */
package com.garmerex.uavmanager.sortlistview.model;

import java.io.Serializable;

public class HistoryEntity implements Serializable, Comparable<HistoryEntity>{
	private String _id;
	private String uavid;
	private String mobile;
	private String regionid;
	private double mile;
	private long time;
	private double[][] route;
	private boolean isNoData = false;
	private int height;
	@Override
	public String toString() {
		// The text form leaves out the route and the placeholder fields.
		return "HistoryParamList{, _id='" + _id + "', uavid='" + uavid + "', mobile='" + mobile + "', regionid='"
				+ regionid + "', mile='" + String.valueOf(mile) + "', time='" + String.valueOf(time) + "'}";
	}
	public long getRank() {
		return time;
	}
	@Override
	public int compareTo(HistoryEntity another) {
		// Long.compare returns -1, 0 or 1 without the overflow risk of subtracting longs. Times
		// 100 and 200 give -1, so the 100 record sorts first.
		return Long.compare(getRank(), another.getRank());
	}
   	public int getHeight() {
   		return height;
   	}
   	public void setHeight(int height) {
   		this.height = height;
   	}
   	public boolean isNoData() {
   		return isNoData;
   	}
   	public void setNoData(boolean noData) {
   		isNoData = noData;
   	}
   	public void set_id(String _id) {
   		this._id = _id;
   	}
   	public String get_id() {
   		return _id;
   	}
   	public void setUavid(String uavid) {
   		this.uavid = uavid;
   	}
   	public String getUavid() {
   		return uavid;
   	}
   	public void setMobile(String mobile) {
   		this.mobile = mobile;
   	}
   	public String getMobile() {
   		return mobile;
   	}
   	public void setRegionid(String regionid) {
   		this.regionid = regionid;
   	}
   	public String getRegionid() {
   		return regionid;
   	}
   	public void setTime(long time) {
   		this.time = time;
   	}
   	public long getTime() {
   		return time;
   	}
   	public void setMile(double mile) {
   		this.mile = mile;
   	}
   	public double getMile() {
   		return mile;
   	}
   	public void setRoute(double[][] route) {
   		this.route = route;
   	}
   	public double[][] getRoute() {
   		return route;
   	}
}
