package com.garvito.circadian.Interface_;

import android.app.Application;

/**
 * The framework's activity lifecycle callbacks under the app's own name, implemented by App.
 */
public interface ActivityLifecycleCallbacks extends Application.ActivityLifecycleCallbacks {
}
