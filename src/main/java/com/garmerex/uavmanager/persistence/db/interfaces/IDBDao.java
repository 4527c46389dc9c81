/*
 * Contract for UserDao and VehicleDao. Their int results are affected-row counts, with 0 on
 * failure.
 */
package com.garmerex.uavmanager.persistence.db.interfaces;

import java.util.List;

public interface IDBDao<T> {

    int save(T t);

    int update(T t);

    int delete(T t);

    int delete(List<T> tList);

    List<T> findAllList();
}
