package com.app.sprobolivia.utilities;

/**
 * The app's log, written to android.util.Log.
 */
public class Log {
    /**
     * Every message goes straight to android.util.Log at error level.
     */
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
