/*
 * Android Service with no work of its own that refuses binding, because onBind returns null.
 */
package com.teltenex.thinkingWalker.education.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class ListenWordService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
