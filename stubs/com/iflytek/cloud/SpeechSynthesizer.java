// Stand-in for iFlytek's com.iflytek.cloud.SpeechSynthesizer: no sound; "speaking" a text calls the
// listener's begin, progress and completion on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The listener hears onInit(0) on the main thread. */
    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        synthesizer.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onInit(0);
            }
        });
        return synthesizer;
    }

    /** Voice, speed and the like change nothing without sound. */
    public boolean setParameter(String key, String value) {
        return true;
    }

    /** Replaces any text still being spoken. Callable from any thread; returns 0. */
    public int startSpeaking(final String text, final SynthesizerListener listener) {
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSpeakBegin();
            }
        });
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSpeakProgress(100, 0, text.length());
            }
        });
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onCompleted(null);
            }
        });
        return 0;
    }

    /** Drops the callbacks not yet delivered. */
    public void stopSpeaking() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
