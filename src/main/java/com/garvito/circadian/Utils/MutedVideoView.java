package com.garvito.circadian.Utils;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that asks for no audio focus, so starting the (muted) splash video does not pause
 * music another app is playing.
 */
public class MutedVideoView extends VideoView {

    public MutedVideoView(Context context) {
        super(context);
        ignoreAudioFocus();
    }

    public MutedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ignoreAudioFocus();
    }

    private void ignoreAudioFocus() {
        // setAudioFocusRequest exists only from API 26. Below that, VideoView keeps its own focus
        // handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
    }
}
