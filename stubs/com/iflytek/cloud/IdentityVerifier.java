// Stand-in for iFlytek's com.iflytek.cloud.IdentityVerifier (voiceprint/face enrol and verify), with no
// network: an enrolment (sst "train") records the auth id for its scene in this process; a verification
// (sst "verify") is accepted only for an auth id enrolled before in that scene.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class IdentityVerifier {
    /** "scene:authId" of every enrolment in this process. */
    private static final Set<String> ENROLLED = Collections.synchronizedSet(new HashSet<String>());

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private IdentityListener listener;
    private boolean written;

    /** The listener hears onInit(0) on the main thread. */
    public static IdentityVerifier createVerifier(Context context, final InitListener listener) {
        IdentityVerifier verifier = new IdentityVerifier();
        verifier.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onInit(0);
            }
        });
        return verifier;
    }

    /** Read: "sst" (train or verify) and "auth_id"; ("params", null) clears all. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key)) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    /** Opens a session with the parameters set so far. */
    public void startWorking(IdentityListener listener) {
        this.listener = listener;
        written = false;
    }

    /** The sample itself is not examined; a session needs some data before stopWrite. */
    public void writeData(String scene, String dataParams, byte[] data, int offset, int length) {
        if (listener != null && length > 0) {
            written = true;
        }
    }

    /**
     * Ends the session: onResult on the main thread with {"sst":..,"decision":"accepted"|"rejected"}.
     * Without data or auth id the decision is rejected.
     */
    public void stopWrite(String scene) {
        final IdentityListener target = listener;
        if (target == null) {
            return;
        }
        listener = null;
        String sst = params.get("sst");
        String authId = params.get("auth_id");
        String key = scene + ":" + authId;
        boolean accepted = written && authId != null && !authId.isEmpty();
        if ("train".equals(sst)) {
            if (accepted) {
                ENROLLED.add(key);
            }
        } else {
            accepted = accepted && ENROLLED.contains(key);
        }
        final IdentityResult result = new IdentityResult("{\"sst\":" + JSONObject.quote(sst)
                + ",\"decision\":\"" + (accepted ? "accepted" : "rejected") + "\"}");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                target.onResult(result, true);
            }
        });
    }

    /** Ends the session without a result. */
    public void cancel() {
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        cancel();
    }
}
