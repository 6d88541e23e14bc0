/*
 * Thin static wrappers over android.util.Log for debug and error messages, with one-argument forms
 * that use a fixed default tag.
 */
package unnamed;

import android.util.Log;

public abstract class LogUtil {

    public static void logDebug(String msg) {
        logDebug("PdaOsService", msg);
    }

    public static void logError(String msg) {
        logError("PdaOsService", msg);
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
