package com.garmerex.uavmanager.sortlistview.model;

/**
 * A traveling record; HistoryEntity holds all its fields and its rank (the time).
 */
public class TravelingEntity extends HistoryEntity {
}
