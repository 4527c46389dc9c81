/*
 * Keeps one RouteListResponse.RouteResult.Routes object in a lazily created shared instance, so it
 * can be stored by one part of the code and fetched by another. It starts null and returns to null
 * after clearRoutes.
 */
package com.garmerex.uavmanager.model.params;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.model.response.RouteListResponse;

public class RouteParams {

    private static RouteParams mInstance;

    static {
        fixHelper.fixfunc(new int[]{16248, 16249, 16250});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Creates the instance only on the first call; later calls return that same object, so the
     * stored routes last until they are cleared.
     */
    public static RouteParams getInstance() {
        if (mInstance == null) {
            mInstance = new RouteParams();
        }
        return mInstance;
    }

    private RouteListResponse.RouteResult.Routes routes;

    public void clearRoutes() {
        routes = null;
    }

    public void setRoutes(RouteListResponse.RouteResult.Routes routes) {
        this.routes = routes;
    }

    public RouteListResponse.RouteResult.Routes getRoutes() {
        return routes;
    }
}
