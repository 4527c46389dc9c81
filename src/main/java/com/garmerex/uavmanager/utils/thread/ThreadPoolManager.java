/*
 * Keeps one instance per name in a static map. Each instance owns its own single-thread executor
 * and a handler on the main looper, so tasks can post their results back to the UI through
 * getUiHandler.
 */
package com.garmerex.uavmanager.utils.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One single-thread pool per name: tasks of one name run in order, off the main thread.
 */
public class ThreadPoolManager {

    /**
     * Guarded by the synchronized getInstance. Entries are never removed, so each name keeps its
     * executor for the life of the process.
     */
    private static final Map<String, ThreadPoolManager> mManagers = new HashMap<>();

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    private final Handler mUiHandler = new Handler(Looper.getMainLooper());

    public static synchronized ThreadPoolManager getInstance(String name) {
        ThreadPoolManager manager = mManagers.get(name);
        if (manager == null) {
            manager = new ThreadPoolManager();
            mManagers.put(name, manager);
        }
        return manager;
    }

    public void startTaskThread(Runnable task) {
        mExecutor.execute(task);
    }

    public Handler getUiHandler() {
        return mUiHandler;
    }
}
