/*
 * Runs a spoken-password check for login with the iFlytek IdentityVerifier. Setup makes a number
 * password and shows it, and the user reads it aloud while holding the record button. On press,
 * vocalVerify opens a verify session if none is open, and a PcmRecorder streams 16 kHz PCM buffers
 * to the verifier with the password attached. On release, writing is closed and recording stops.
 * mVerifyListener reads the JSON decision and, on acceptance, opens MainActivity and closes this
 * screen and LoginAct. isStartWork and mCanStartRecord are shared between the touch handler and
 * the listeners, and decide what the next press does.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.teltenex.thinkingWalker.education.MainActivity;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.SimpleTitleActivity;
import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.example.commonlib.utils.ActivityUtils;
import com.example.commonlib.utils.ToastUtils;
import com.example.commonlib.utils.rxUtils.RxActivityTool;
import com.iflytek.cloud.IdentityListener;
import com.iflytek.cloud.IdentityResult;
import com.iflytek.cloud.IdentityVerifier;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.record.PcmRecorder;
import com.iflytek.cloud.util.VerifierUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own touch listener, so pressing and releasing the record button drives recording.
 */
public class VoiceCheckAct extends SimpleTitleActivity implements View.OnTouchListener {
    @BindView(R.id.big_text)
    TextView big_text;
    @BindView(R.id.edt_result)
    TextView mResultEditText;
    // 声纹识别对象
    private IdentityVerifier mIdVerifier;
    // 录音器，用来录音生成PCM音频流
    private PcmRecorder mPcmRecorder;
    /**
     * User id sent to the verifier as auth_id; read once in initEventAndData, where the + "" turns
     * the getter's value into text.
     */
    private String authid;
    //验证码
    private String mVerifyNumPwd;
    // 密码类型
    private int mPwdType = 3;
    @BindView(R.id.isv_reocrd)
    Button btn_start_record;
    // 进度对话框
    private ProgressDialog mProDialog;
    /**
     * Time of the latest press in milliseconds, set on each ACTION_DOWN.
     */
    private long downT;

    /**
     * True from when vocalVerify opens a session until onResult or onError sets it back to false;
     * while it is true, a press records into the open session instead of starting another.
     */
    private boolean isStartWork = false;
    // 音频流识别要求16k采样率16bit量化位数
    private final int SAMPLE_RATE = 16000;

    @Override
    protected int getLayout() {
        return R.layout.fragment_voice_check;
    }

    @Override
    protected void initEventAndData() {
        authid = SpManager.getVoiceAuthid() + "";
        title.setText("语音登录");
        btn_start_record.setOnTouchListener(this);
        mProDialog = new ProgressDialog(this);
        mProDialog.setCancelable(true);
        mProDialog.setTitle("请稍候");

        // A nonzero init code closes the screen at once, because every later step needs a working
        // verifier.
        mIdVerifier = IdentityVerifier.createVerifier(this, new InitListener() {
            @Override
            public void onInit(int errorCode) {
                // 0 表示初始化成功
                if (errorCode != 0) {
                    ToastUtils.showShort("引擎初始化失败，错误码：" + errorCode);
                    finish();
                }
            }
        });
        // Cancelling the dialog also cancels the verifier's current session.
        mProDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                if (null != mIdVerifier) {
                    mIdVerifier.cancel();
                }
            }
        });

        // 重置验证码
        mVerifyNumPwd = VerifierUtil.generateNumberPassword(8);
        // The password is made only here, so a retry on the same screen asks for the same
        // password.
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append("您的验证密码：" + mVerifyNumPwd + "\n");
        strBuffer.append("请长按“按住说话”按钮进行验证！\n");
        mResultEditText.setText(strBuffer.toString());

    }

    /**
     * 判断声纹操作对象是否创建
     *
     * @return true:已经创建;false:未创建
     */
    private boolean checkInstance() {
        // Runs at the start of every touch event; a false result makes onTouch return before
        // handling the event.
        boolean tag = true;
        if (null == mIdVerifier) {
            tag = false;
            ToastUtils.showShort("创建对象失败，请确认 libmsc.so 放置正确，\n"
                    + " 且有调用 createUtility 进行初始化");
        }
        return tag;
    }

    @Override
    protected void onDestroy() {
        // A recorder still running (the button held) would hand its next buffer to the nulled
        // verifier.
        if (null != mPcmRecorder) {
            mPcmRecorder.stopRecord(true);
        }
        if (null != mIdVerifier) {
            mIdVerifier.destroy();
            mIdVerifier = null;
        }
        super.onDestroy();
    }

    /**
     * Gates opening the recorder on a press; set true together with isStartWork and cleared by
     * onError, which also clears isStartWork, so the next press reopens a session first.
     */
    private boolean mCanStartRecord = false;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!checkInstance()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mResultEditText.setVisibility(View.GONE);
                big_text.setVisibility(View.VISIBLE);
                downT = System.currentTimeMillis();
                // Only the first press, or the first press after a result or an error, sets the
                // parameters and starts a session; later presses feed audio into the session that
                // is already open.
                if (!isStartWork) {
                    vocalVerify();
                    isStartWork = true;
                    mCanStartRecord = true;
                }

                if (mCanStartRecord) {
                    try {
                        // A new recorder is made for each press; if it fails to start, only a
                        // toast is shown and the session stays open.
                        mPcmRecorder = new PcmRecorder(SAMPLE_RATE, 40);
                        mPcmRecorder.startRecording(mPcmRecordListener);
                    }
                    catch (SpeechError e) {
                        e.printStackTrace();
                        ToastUtils.showShort("录音失败：" + e.getPlainDescription(true));
                    }
                }
                break;
            case MotionEvent.ACTION_UP: {
                mResultEditText.setVisibility(View.VISIBLE);
                big_text.setVisibility(View.GONE);
                // Reports a click so accessibility services treat the press and release as one
                // click.
                v.performClick();
                // 写入最后一包数据
                mIdVerifier.stopWrite("ivp");
                if (mPcmRecorder != null) {
                    mPcmRecorder.stopRecord(true);
                }

            }   break;

            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the button keeps its own touch handling.
        return false;
    }

    /**
     * 声纹识别参数设置
     */
    private void vocalVerify() {
        // Shows the password again in the result text and, in large type, the prompt to read it
        // while the button is held.
        StringBuffer strBuffer = new StringBuffer();

        strBuffer.append("您的验证密码：" + mVerifyNumPwd + "\n");
        strBuffer.append("请长按“按住说话”按钮进行验证！\n");
        mResultEditText.setText(strBuffer.toString());
        big_text.setText("请读出\n" + mVerifyNumPwd + "\n");

        // 基础参数设置
        // 清空参数
        mIdVerifier.setParameter("params", null);
        // 设置声纹密码验证业务
        mIdVerifier.setParameter("scenes", "ivp");
        // 设置业务类型为验证
        mIdVerifier.setParameter("sst", "verify");
        mIdVerifier.setParameter("vcm", "sin");// 单一数字密码验证方式
        mIdVerifier.setParameter("auth_id",
                authid);// 鉴别的用户ID
        // Opens the session; outcomes arrive on mVerifyListener, and audio comes later through
        // writeData from the recorder.
        mIdVerifier.startWorking(mVerifyListener);

    }

    private PcmRecorder.PcmRecordListener mPcmRecordListener
            = new PcmRecorder.PcmRecordListener() {
        @Override
        public void onRecordStarted(boolean success) {

        }

        @Override
        public void onRecordBuffer(byte[] data, int offset, int length) {
            // Each buffer is sent with the password and its type, for example
            // "ptxt=<password>,pwdt=3," with the current field values.
            StringBuffer params = new StringBuffer();
            params.append("ptxt=" + mVerifyNumPwd + ",");
            params.append("pwdt=" + mPwdType + ",");
            mIdVerifier.writeData("ivp", params.toString(), data, 0, length);

        }

        @Override
        public void onRecordReleased() {

        }

        @Override
        public void onError(SpeechError e) {

        }
    };

    // 声纹验证监听器
    private IdentityListener mVerifyListener = new IdentityListener() {
        @Override
        public void onResult(IdentityResult result, boolean islast) {
            Log.d("tag", "verify:" + result.getResultString());
            try {
                // A missing "decision" key throws JSONException, which is only printed, leaving
                // the result text unchanged.
                JSONObject object = new JSONObject(result.getResultString());
                String decision = object.getString("decision");
                // The comparison ignores case, so "Accepted" also passes; any other value counts
                // as failure.
                if ("accepted".equalsIgnoreCase(decision)) {
                    mResultEditText.setText("验证通过");
                    // After one second the main screen opens, and both LoginAct and this activity
                    // are finished.
                    mHandler.postDelayed(new Runnable() {
                                             @Override
                                             public void run() {
                                                 ActivityUtils.startActivity(MainActivity.class);
                                                 RxActivityTool.finishActivity(LoginAct.class);
                                                 finish();
                                             }
                                         }
                            , 1000);
                }
                else mResultEditText.setText("验证失败");

            }
            catch (JSONException e) {
                e.printStackTrace();
            }

            // Reset after every result, pass or fail, so the next press opens a fresh session with
            // the same password.
            isStartWork = false;

        }

        @Override
        public void onEvent(int type, int i1, int i2, Bundle bundle) {
            switch (type) {
                // 录音结束事件
                case 10013:
                    ToastUtils.showShort("录音结束");
                    break;
            }
        }

        @Override
        public void onError(SpeechError error) {
            // Clearing both flags makes the next press run vocalVerify again before recording.
            isStartWork = false;
            mCanStartRecord = false;
            mProDialog.dismiss();
            StringBuffer sb;
            sb = new StringBuffer();
            sb.append("验证失败！\n");
            sb.append("错误信息：" + error.getPlainDescription(true) + "\n");
            sb.append("请长按“按住说话”重新验证!");
            mResultEditText.setText(sb.toString());
        }
    };

}
