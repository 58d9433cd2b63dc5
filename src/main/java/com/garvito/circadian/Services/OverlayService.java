package com.garvito.circadian.Services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The alarm receivers take their log tag from this class's name and nothing else uses it; the
 * alarm screen itself is opened by AlarmService. It does nothing and is not declared in the
 * manifest.
 */
public class OverlayService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // No binding is offered; returning null refuses any client that tries to bind.
        return null;
    }
}
