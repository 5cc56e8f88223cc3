// Stand-in for iFlytek's com.iflytek.cloud.record.PcmRecorder: no microphone; a recording hands over
// one buffer of silence (16-bit PCM, one interval long) at once and another each interval, on the
// main thread, until stopRecord.
package com.iflytek.cloud.record;

import android.os.Handler;
import android.os.Looper;

import com.iflytek.cloud.SpeechError;

public class PcmRecorder {
    private final byte[] silence;
    private final int intervalMs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PcmRecordListener listener;

    public interface PcmRecordListener {
        void onRecordStarted(boolean success);

        void onRecordBuffer(byte[] data, int offset, int length);

        void onRecordReleased();

        void onError(SpeechError e);
    }

    public PcmRecorder(int sampleRate, int intervalMs) {
        silence = new byte[sampleRate * 2 * intervalMs / 1000];
        this.intervalMs = intervalMs;
    }

    private final Runnable nextBuffer = new Runnable() {
        @Override
        public void run() {
            listener.onRecordBuffer(silence, 0, silence.length);
            handler.postDelayed(this, intervalMs);
        }
    };

    /** Calls onRecordStarted(true) and onRecordBuffer before returning. */
    public void startRecording(PcmRecordListener listener) throws SpeechError {
        this.listener = listener;
        listener.onRecordStarted(true);
        nextBuffer.run();
    }

    public void stopRecord(boolean release) {
        handler.removeCallbacks(nextBuffer);
        if (listener != null && release) {
            listener.onRecordReleased();
        }
        listener = null;
    }
}
