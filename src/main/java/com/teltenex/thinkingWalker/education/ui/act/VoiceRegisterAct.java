/*
 * Enrols a voiceprint with the iFlytek IdentityVerifier. initEventAndData creates the verifier and
 * shows a number password of length 8. The record button's touch listener drives the session: it
 * starts a training session on a press and streams PcmRecorder audio into the verifier until
 * release. mEnrollListener reads the JSON decision, and on acceptance saves the auth id and sends
 * it through the presenter's updateUserInfo, whose reply arrives in showUpdateInfo. isStartWork is
 * shared by the touch handler and both listener callbacks, so a new session starts only after the
 * previous one has ended.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity;
import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.VerifyEntity;
import com.teltenex.thinkingWalker.education.mvp.contract.VoiceCheckContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.VoiceCheckPresenter;
import com.example.commonlib.utils.ToastUtils;
import com.iflytek.cloud.IdentityListener;
import com.iflytek.cloud.IdentityResult;
import com.iflytek.cloud.IdentityVerifier;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.record.PcmRecorder;
import com.iflytek.cloud.util.VerifierUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Voiceprint enrolment for the signed-in user: hold the button and read the number aloud, as on
 * VoiceCheckAct. On success the new auth id is kept in SpManager and sent to the user's record.
 */
public class VoiceRegisterAct extends BaseTitleActivity<VoiceCheckPresenter> implements VoiceCheckContract.View, View.OnTouchListener {
    private TextView mResultText;
    private IdentityVerifier mIdVerifier;
    private PcmRecorder mPcmRecorder;
    /**
     * Auth id of the enrolment in progress. It is set when a session starts and read again in
     * onResult when saving, so it must not change between start and result.
     */
    private long authid;
    private String mNumPwd;
    /**
     * Password type sent with every audio buffer as pwdt, alongside the ptxt value built from
     * mNumPwd.
     */
    private final int mPwdType = 3;
    /**
     * True from startWorking until onResult or onError. While it is set, further presses only
     * restart recording and keep the same session and auth id.
     */
    private boolean isStartWork = false;
    /**
     * Sample rate in Hz, handed to a new PcmRecorder on each press.
     */
    private final int SAMPLE_RATE = 16000;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_voice_register;
    }

    @Override
    protected void initEventAndData() {
        title.setText("声纹注册");
        mResultText = findViewById(R.id.voice_register_result);
        Button record = findViewById(R.id.voice_register_record);
        record.setOnTouchListener(this);
        // Initialisation reports back through onInit. A non-zero errorCode leaves the engine
        // unusable, so the screen shows the code and closes.
        mIdVerifier = IdentityVerifier.createVerifier(this, new InitListener() {
            @Override
            public void onInit(int errorCode) {
                if (errorCode != 0) {
                    ToastUtils.showShort("引擎初始化失败，错误码：" + errorCode);
                    finish();
                }
            }
        });
        // The number is generated once per screen and reused for every retry: in both failure
        // messages and in each buffer's ptxt parameter.
        mNumPwd = VerifierUtil.generateNumberPassword(8);
        mResultText.setText("请长按“按住说话”按钮，读出：\n" + mNumPwd);
    }

    @Override
    protected void onDestroy() {
        // Stopping the recorder first ends the buffer callbacks, which write into mIdVerifier,
        // before that field is destroyed and cleared.
        if (null != mPcmRecorder) {
            mPcmRecorder.stopRecord(true);
        }
        if (null != mIdVerifier) {
            mIdVerifier.destroy();
            mIdVerifier = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Once the verifier is gone, no session can start; returning false leaves the event to the
        // button's own handling.
        if (mIdVerifier == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!isStartWork) {
                    // A fresh id for every enrolment, so it never meets an older model.
                    authid = System.currentTimeMillis();
                    // Setting params to null clears earlier parameters before the scene, session
                    // type and auth id for training are set.
                    mIdVerifier.setParameter("params", null);
                    mIdVerifier.setParameter("scenes", "ivp");
                    mIdVerifier.setParameter("sst", "train");
                    mIdVerifier.setParameter("auth_id", authid + "");
                    mIdVerifier.startWorking(mEnrollListener);
                    isStartWork = true;
                }
                try {
                    // A new recorder is made on every press, so each hold streams a fresh
                    // recording. A SpeechError is only logged, and that press records nothing.
                    mPcmRecorder = new PcmRecorder(SAMPLE_RATE, 40);
                    mPcmRecorder.startRecording(mPcmRecordListener);
                } catch (SpeechError e) {
                    e.printStackTrace();
                }
                break;
            case MotionEvent.ACTION_UP:
                // performClick keeps the button's click handling in step with the touch listener.
                // stopWrite then tells the verifier that the audio for this hold is complete.
                v.performClick();
                mIdVerifier.stopWrite("ivp");
                if (mPcmRecorder != null) {
                    mPcmRecorder.stopRecord(true);
                }
                break;
            default:
                break;
        }
        return false;
    }

    private PcmRecorder.PcmRecordListener mPcmRecordListener = new PcmRecorder.PcmRecordListener() {
        @Override
        public void onRecordStarted(boolean success) {
        }

        @Override
        public void onRecordBuffer(byte[] data, int offset, int length) {
            // The params string is built for each buffer; with mNumPwd "40276815" it reads
            // "ptxt=40276815,pwdt=3,".
            mIdVerifier.writeData("ivp", "ptxt=" + mNumPwd + ",pwdt=" + mPwdType + ",", data, 0, length);
        }

        @Override
        public void onRecordReleased() {
        }

        @Override
        public void onError(SpeechError e) {
        }
    };

    /** The enrolment succeeded when the decision is "accepted", as in VoiceCheckAct. */
    private IdentityListener mEnrollListener = new IdentityListener() {
        @Override
        public void onResult(IdentityResult result, boolean islast) {
            // The session has ended either way, so the next press may start a new one.
            isStartWork = false;
            try {
                JSONObject object = new JSONObject(result.getResultString());
                // The match ignores case. A missing decision or any other value takes the else
                // branch and shows the retry prompt.
                if ("accepted".equalsIgnoreCase(object.optString("decision"))) {
                    mResultText.setText("注册成功");
                    // The id is saved locally before the server update, so it stays stored even if
                    // updateUserInfo later fails.
                    SpManager.saveVoiceAuthid(authid);
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", SpManager.getId());
                    map.put("voiceAuthid", authid);
                    // The progress dialog opened here is closed in showUpdateInfo when the
                    // presenter answers.
                    showSweetProgress("");
                    mPresenter.updateUserInfo(map);
                } else {
                    mResultText.setText("注册失败，请长按“按住说话”重新读出：\n" + mNumPwd);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onEvent(int type, int i1, int i2, Bundle bundle) {
        }

        @Override
        public void onError(SpeechError error) {
            isStartWork = false;
            // The error text is shown together with the same number, since the next press starts a
            // new session that still uses it.
            mResultText.setText("注册失败！\n错误信息：" + error.getPlainDescription(true)
                    + "\n请长按“按住说话”重新读出：\n" + mNumPwd);
        }
    };

    @Override
    public void showVerify(ApiBase<VerifyEntity> result) {
    }

    @Override
    public void showUpdateInfo(ApiBase baseBean) {
        dismissSweetProgress();
        // Only a successful update closes the screen. On failure the user stays, with the auth id
        // already kept in SpManager.
        if (baseBean.getSuccess()) {
            ToastUtils.showShort("声纹注册成功");
            finish();
        } else {
            ToastUtils.showShort("声纹注册失败");
        }
    }
}
