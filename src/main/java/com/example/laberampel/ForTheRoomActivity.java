/*
 * Opens a screen whose whole content is a ForTheRoomContent block bound to this activity, after
 * preparing the window the same way as the app's other activities.
 */
package com.example.laberampel;

import android.os.Bundle;

import unnamed.ActivityHelpers;
import unnamed.BaseActivity;
import unnamed.ComposableBlock;
import unnamed.ContentHost;
import unnamed.ForTheRoomContent;

public final class ForTheRoomActivity extends BaseActivity {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityHelpers.prepareWindow(this);
        ContentHost.setContent(this, new ComposableBlock(1803674336, true, new ForTheRoomContent(this, (byte) 0)));
    }
}
