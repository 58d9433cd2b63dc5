package com.garvito.circadian.Utils;

import android.app.Activity;

import com.garvito.circadian.R;

/**
 * Activity transitions used by {@link Utils#startActivity(Activity, Class)}.
 */
public class AnimationUtils {

    /**
     * The new screen slides in from the right while the old one slides out to the left.
     */
    public static void slideLeft(Activity activity) {
        // This must run right after startActivity or finish for the transition to take effect.
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
