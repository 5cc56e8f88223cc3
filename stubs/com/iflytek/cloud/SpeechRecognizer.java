// Stand-in for iFlytek's com.iflytek.cloud.SpeechRecognizer: no microphone; startListening takes the
// "spoken" text typed into a RecognizerDialog.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;

public class SpeechRecognizer {
    private final Context context;

    private SpeechRecognizer(Context context) {
        this.context = context;
    }

    /** The listener hears onInit(0) on the main thread. */
    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInit(0);
            }
        });
        return new SpeechRecognizer(context);
    }

    /** Language, accent and the like change nothing for typed text. */
    public boolean setParameter(String key, String value) {
        return true;
    }

    /** Call on the main thread. Returns 0. */
    public int startListening(final RecognizerListener listener) {
        RecognizerDialog dialog = new RecognizerDialog(context, null);
        dialog.setListener(new RecognizerDialogListener() {
            @Override
            public void onResult(RecognizerResult results, boolean isLast) {
                listener.onEndOfSpeech();
                listener.onResult(results, isLast);
            }

            @Override
            public void onError(SpeechError error) {
                listener.onError(error);
            }
        });
        listener.onBeginOfSpeech();
        dialog.show();
        return 0;
    }

    /** Ends the session without a result; the typed text has nothing running to stop. */
    public void cancel() {
    }

    /** Releases the engine; nothing is held here. */
    public boolean destroy() {
        return true;
    }
}
