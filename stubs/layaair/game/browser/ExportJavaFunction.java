/* Stand-in for the LayaAir engine's Java-to-JS bridge, which can't be had here: logs what JS would receive. */
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {

    private static final String TAG = "ExportJavaFunction";

    public static void CallBackToJS(Class<?> cls, String method, Object value) {
        Log.d(TAG, method + ": " + value);
    }
}
