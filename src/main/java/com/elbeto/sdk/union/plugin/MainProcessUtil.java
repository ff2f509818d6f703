/*
 * Decides whether the caller runs in the app's main process by comparing the current process name
 * with the package name. A process name that cannot be found counts as not main.
 */
package com.elbeto.sdk.union.plugin;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/**
 * Tells whether code runs in the app's main process, the one named after the package.
 */
public final class MainProcessUtil {
    private MainProcessUtil() {
    }

    public static boolean isMainProcess(Application application) {
        return application.getPackageName().equals(getProcessName(application));
    }

    private static String getProcessName(Application application) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the platform reports the current process name directly, with no need to
            // list the running processes.
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        // Before API 28, looks up this process's own pid among the running app processes. If it is
        // not listed, null is returned and isMainProcess answers false.
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.processName;
            }
        }
        return null;
    }
}
