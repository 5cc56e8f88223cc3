/*
 * Screen where the user gives a title and types or dictates content, then adds the title and
 * content pair to a list sent out over EventBus. Each mic press resets the recognizer's parameters
 * through setParam, notes the current content and opens the recognizer dialog. Each result then
 * comes through printResult, which rebuilds the field from the noted text plus the pieces heard so
 * far. The language picker sets lag and calls setParam again, so later sessions use the new
 * language. The recognizer and dialog are created in initEventAndData, before any click can use
 * them, and the recognizer is cancelled and destroyed in onDestroy.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity;
import com.teltenex.thinkingWalker.education.model.bean.FreeData;
import com.teltenex.thinkingWalker.education.model.bean.User;
import com.teltenex.thinkingWalker.education.mvp.contract.FreeContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.FreePresenter;
import com.teltenex.thinkingWalker.education.ui.utils.ACache;
import com.teltenex.thinkingWalker.education.ui.utils.JsonParser;
import com.example.commonlib.utils.LogUtils;
import com.example.commonlib.utils.StringUtils;
import com.example.commonlib.utils.ToastUtils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class FreeListen extends BaseTitleActivity<FreePresenter> implements FreeContract.View {
    /**
     * Created in initEventAndData and released in onDestroy; setParam writes its dictation
     * options.
     */
    private SpeechRecognizer mIat;// 语音听写对象
    private RecognizerDialog mIatDialog;// 语音听写UI
    /**
     * Pieces of the current dictation, keyed by the sn field of each result; the linked map keeps
     * arrival order, so joining the values gives the text in the order it was heard.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();// 用HashMap存储听写结果
    /**
     * Set only on the path that starts mIat without the dialog, from startListening's return code,
     * where a non-zero value is shown as a failure.
     */
    private int ret = 0;// 函数调用返回值
    private String mEngineType = "cloud";// 引擎类型

    @BindView(R.id.spinner)
    TextView spinner;
    @BindView(R.id.biaoti)
    EditText biaoti;
    @BindView(R.id.camera)
    ImageView camera;
    @BindView(R.id.voice)
    ImageView voice;
    @BindView(R.id.addzuoye)
    Button addzuoye;
    @BindView(R.id.content)
    EditText content;
    private User user;
    /**
     * Every entry added during this visit; it only grows, and the whole list goes out with each
     * post.
     */
    private ArrayList<FreeData> added = new ArrayList<>();
    private String oldString = "";// 听写开始时的内容

    @Override
    protected int getLayout() {
        return R.layout.activity_free_listen;
    }

    @OnClick({R.id.voice, R.id.camera, R.id.addzuoye, R.id.spinner})
    public void click(View view) {
        //voice mic
        if (view.getId() == R.id.voice) {
            // Reapplies the parameters from lag before each session, so a language picked earlier
            // takes effect.
            setParam();
            // Sequence numbers restart with each session, so the map starts empty and the text
            // already in the field is kept in front of the new pieces.
            oldString = content.getText().toString();
            mIatResults.clear();
            // With isShowDialog true, the dialog path runs and its listener receives the results;
            // the other branch starts mIat directly with mRecognizerListener.
            boolean isShowDialog = true;
            if (isShowDialog) {
                //显示听写对话框
                mIatDialog.setListener(mRecognizerDialogListener);
                mIatDialog.show();
                ToastUtils.showShort(getString(R.string.text_begin));
            } else {
                // 不显示听写对话框
                ret = mIat.startListening(mRecognizerListener);
                if (ret != 0) {
                    ToastUtils.showShort("听写失败,错误码：" + ret);
                } else {
                    ToastUtils.showShort(getString(R.string.text_begin));
                }
            }
        } else if (view.getId() == R.id.addzuoye) {//添加题目
            // Both checks use trimmed text, so a title or content made only of spaces is refused
            // and nothing is added.
            if (StringUtils.isTrimEmpty(biaoti.getText().toString())) {
                ToastUtils.showShort("标题不能为空");
                return;
            }
            if (StringUtils.isTrimEmpty(content.getText().toString())) {
                ToastUtils.showShort("内容不能为空");
                return;
            }
            // The fields are not cleared afterwards, so pressing again adds a second entry with
            // the same text.
            FreeData freeData=new FreeData();
            freeData.setContent(content.getText().toString());
            freeData.setTitle(biaoti.getText().toString());
            // Hands every entry added in this visit to the homework's 摘要 tab, which takes them in
            // when it shows again. This screen does not close.
            added.add(freeData);
            // postSticky keeps this latest event for subscribers that register later; after three
            // adds it carries a list of three entries.
            EventBus.getDefault().postSticky(new FreeListenEvent(added));
        } else if (view.getId() == R.id.spinner) {//弹出语音选择框
            AlertDialog.Builder builder = new AlertDialog.Builder(this).setItems(getResources().getStringArray(R.array.language), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Index 0 maps to en_us with the label 英文, and every other index maps to
                    // mandarin with 中文; setParam then applies the choice.
                    if (which == 0) {
                        lag = "en_us";
                        spinner.setText("英文");
                    } else {
                        lag = "mandarin";
                        spinner.setText("中文");
                    }
                    setParam();
                }
            });
            builder.show();
        }
    }

    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // A non-zero code means the recognizer or dialog failed to initialise; the code is
            // only shown, and later calls still go ahead.
            if (code != 0) {
                ToastUtils.showShort("初始化失败，错误码：" + code);
            }
        }
    };
    /**
     * Labels for showLanSelect, in the order its branches expect: 0 is Mandarin, 1 is English.
     */
    String[] lan = {"普通话", "英语"};
    /**
     * Read by setParam: en_us selects English, and any other value, such as mandarin, is used as
     * the Chinese accent. It starts as en_us, so dictation is English until the user picks
     * otherwise.
     */
    String lag = "en_us";

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            ToastUtils.showShort("开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            ToastUtils.showShort(error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            ToastUtils.showShort("结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // isLast is not checked, so every partial result rebuilds the field and the text grows
            // as speech arrives.
            printResult(results);

        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            ToastUtils.showShort("当前正在说话，音量大小：" + volume);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };
    /**
     * 听写UI监听器
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        //返回结果
        public void onResult(RecognizerResult results, boolean isLast) {
            // Uses the same path as the direct listener, so both ways of dictating fill content
            // the same way.
            printResult(results);
        }

        /**
         * 识别回调错误
         */
        public void onError(SpeechError error) {
            ToastUtils.showShort(error.getPlainDescription(true));
        }

    };
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
    @Override
    protected void initEventAndData() {
        // Reads the object cached under the key user; the cast throws if something other than a
        // User was stored there.
        user = (User) ACache.get(this).getAsObject("user");
        title.setText("自由听写");
        // Both take mInitListener, which is already assigned because field initialisers run when
        // the activity object is constructed.
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        mIatDialog = new RecognizerDialog(this, mInitListener);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 退出时释放连接
        mIat.cancel();
        // cancel comes first so that a session still running ends before destroy releases the
        // recognizer.
        mIat.destroy();
    }
    /**
     * 听写结果显示
     */
    private void printResult(RecognizerResult results) {
        // The text and the sn are both read from the same result string.
        String text = JsonParser.parseIatResult(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // optString gives an empty string when sn is absent; if the string is not a JSON
            // object, sn stays null and the piece is stored under the null key, which the linked
            // map allows.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A repeated sn replaces its earlier piece but keeps that piece's original place in the
        // order.
        mIatResults.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        // The map holds this dictation only; its text is added after what the field held when
        // the dictation started.
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        LogUtils.v("sb" + resultBuffer.toString());
        // Example: the field held 'Hi ' at the mic press, and pieces sn 1 'good' and sn 2 ' day'
        // give 'Hi good day'; a later sn 2 of ' night' makes it 'Hi good night'.
        content.setText(oldString + resultBuffer.toString());
    }

    //切换语言库
    public void showLanSelect() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setItems(lan, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 selects mandarin and any other index selects en_us, matching the order
                // of lan; setParam then applies the choice.
                if (which == 0) {
                    lag = "mandarin";
                } else {
                    lag = "en_us";
                }
                setParam();
            }
        });
        builder.show();
    }

    /**
     * 参数设置
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter("params", null);
        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIat.setParameter("result_type", "json");

        // Clearing params first stops settings from an earlier call carrying over. Example: lag
        // en_us sets language en_us and clears accent, while lag mandarin sets language zh_cn with
        // accent mandarin.
        if (lag.equals("en_us")) {
            // 设置语言
            mIat.setParameter("language", "en_us");
            // 设置语言区域
            mIat.setParameter("accent", null);
        } else {
            mIat.setParameter("language", "zh_cn");
            // 设置语言区域
            mIat.setParameter("accent", lag);
        }


        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", "10000");

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", "6000");

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", "1");

        // 设置音频保存路径和格式
        mIat.setParameter("audio_format", "wav");
        // The same path, built from the external storage directory, is used for every session.
        mIat.setParameter("asr_audio_path",
                Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }
}
