/*
 * Single-method callback that delivers a success flag with a value of type T.
 */
package com.garmerex.uavmanager.persistence.db.interfaces;

public interface IDBCallBack<T> {

    void onResult(boolean result, T list);

}
