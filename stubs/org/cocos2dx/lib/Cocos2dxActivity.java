// Stand-in for the Cocos2d-x engine's Cocos2dxActivity: no engine, no GL surface.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    // No GL thread here: the runnable runs on the UI thread.
    public void runOnGLThread(Runnable runnable) {
        // The engine queues it on the GL surface's render thread instead.
        runOnUiThread(runnable);
    }
}
