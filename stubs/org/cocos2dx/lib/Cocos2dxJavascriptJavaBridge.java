// Stand-in for the Cocos2d-x engine's JavaScript bridge: no JavaScript engine, it logs each script.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "JSBridge";

    /**
     * The engine's evalString is native and returns an int.
     */
    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
