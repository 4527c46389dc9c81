package com.garmerex.uavmanager.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command's entry point (mvn -q test-compile exec:exec): runs ScreenHost, which plays
 * the device's part under Robolectric, and exits with its outcome.
 */
public class HostMain {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(ScreenHost.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
