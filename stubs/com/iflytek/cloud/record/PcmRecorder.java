// Stand-in for iFlytek's com.iflytek.cloud.record.PcmRecorder: no microphone; a recording is one
// buffer of silence (16-bit PCM, one interval long) handed over at once.
package com.iflytek.cloud.record;

import com.iflytek.cloud.SpeechError;

public class PcmRecorder {
    private final byte[] silence;
    private PcmRecordListener listener;

    public interface PcmRecordListener {
        void onRecordStarted(boolean success);

        void onRecordBuffer(byte[] data, int offset, int length);

        void onRecordReleased();

        void onError(SpeechError e);
    }

    public PcmRecorder(int sampleRate, int intervalMs) {
        silence = new byte[sampleRate * 2 * intervalMs / 1000];
    }

    /** Calls onRecordStarted(true) and onRecordBuffer before returning. */
    public void startRecording(PcmRecordListener listener) throws SpeechError {
        this.listener = listener;
        listener.onRecordStarted(true);
        listener.onRecordBuffer(silence, 0, silence.length);
    }

    public void stopRecord(boolean release) {
        if (listener != null && release) {
            listener.onRecordReleased();
        }
        listener = null;
    }
}
