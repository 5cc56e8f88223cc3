/*
 * Lets the user write a new entry, with a title and a body, under a book and up to four nested
 * levels passed in by the launching intent, and submits it through the presenter. initEventAndData
 * reads the intent extras, shows only the level rows that were supplied, and creates the speech
 * recognizer and its dialog. The voice button, the language switch and onDestroy all rely on that
 * recognizer existing. Dictated text goes from the dialog listener into printResult, which writes
 * it into the body field. Submitting builds a parameter map from the stored ids and the field
 * text, and the presenter's answer comes back through showAddResult.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity;
import com.teltenex.thinkingWalker.education.model.bean.BaseBean;
import com.teltenex.thinkingWalker.education.model.bean.User;
import com.teltenex.thinkingWalker.education.mvp.contract.AddProContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.AddProPresenter;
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
import com.iflytek.sunflower.FlowerCollector;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddProAct extends BaseTitleActivity<AddProPresenter> implements AddProContract.View {
    @BindView(R.id.dir)
    TextView dir;
    @BindView(R.id.layer1)
    TextView layer1;
    @BindView(R.id.layer2)
    TextView layer2;
    @BindView(R.id.layer3)
    TextView layer3;
    @BindView(R.id.layer4)
    TextView layer4;
    @BindView(R.id.content_title)
    TextView content_title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.l1)
    LinearLayout l1;
    @BindView(R.id.l2)
    LinearLayout l2;
    @BindView(R.id.l3)
    LinearLayout l3;
    @BindView(R.id.switch_language)
    TextView switch_language;
    @BindView(R.id.l4)
    LinearLayout l4;
    @BindView(R.id.title_left_text)
    TextView title_left_text;
    private SharedPreferences mSharedPreferences;
    private User user;
    /**
     * dirS is the book name from the intent, shown in dir and sent as "book"; layer1Name is sent
     * as "kecheng" but only when layer1id is present.
     */
    private String dirS, layer1Name;
    private int bookId;
    /**
     * Level ids from the intent; null means that level was not supplied, and submission stops
     * adding ids at the first null one.
     */
    private String layer1id, layer2id, layer3id, layer4id;

    @Override
    public void showAddResult(BaseBean bean) {
        // Closes the progress shown when submission started, whatever the outcome.
        dismissSweetProgress();
        if (bean.getSuccess()) {
            ToastUtils.showShort("提交成功");
            // The screen closes only on success, so after a failure the typed title and body stay
            // for another try.
            finish();
        } else {
            ToastUtils.showShort("提交失败");
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_pro;
    }

    @OnClick({R.id.title_right_text, R.id.voice_input, R.id.switch_language})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.voice_input:
                // 移动数据分析，收集开始听写事件
                FlowerCollector.onEvent(this, "iat_recognize");

                // Reapplies the recognizer parameters so this dictation uses the currently
                // selected language.
                setParam();
                boolean isShowDialog = true;
                // Snapshot of the body before dictating; printResult writes the new text after it.
                oldString = content.getText().toString();
                // Empties the previous dictation's text so it is not written into the body again.
                resultBuffer.setLength(0);

                if (isShowDialog) {
                    // 显示听写对话框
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
                break;
            case R.id.title_right_text:
                // The cached user is read again at submit time; no cached user means submission is
                // refused and nothing is sent.
                User user = (User) ACache.get(this).getAsObject("user");
                if (user == null) {
                    ToastUtils.showShort("试用版本不能提交哦");
                } else {
                    String contentTitles = content_title.getText().toString();
                    String contentS = content.getText().toString();
                    // Content is checked before the title, so when both are blank only the content
                    // message appears.
                    if (StringUtils.isTrimEmpty(contentS)) {
                        ToastUtils.showShort("内容不能为空");
                        return;
                    }
                    if (StringUtils.isTrimEmpty(contentTitles)) {
                        ToastUtils.showShort("标题不能为空");
                        return;
                    }

                    // Dismissed in showAddResult once the presenter answers.
                    showSweetProgress("");
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("teachingBook", bookId);
                    map.put("book", dirS);
                    // Each deeper id is sent only if every shallower one was present: with
                    // layer1id "a", layer2id "b", layer3id null and layer4id "d", the map gets
                    // str1, kecheng and str2 but neither str3 nor str4.
                    if (layer1id != null) {
                        map.put("str1", layer1id);
                        map.put("kecheng", layer1Name);
                        if (layer2id != null) {
                            map.put("str2", layer2id);
                            if (layer3id != null) {
                                map.put("str3", layer3id);
                                if (layer4id != null)
                                    map.put("str4", layer4id);
                            }
                        }

                    }

                    map.put("title", contentTitles);
                    map.put("content", contentS);
                    // Uses the id of the user just read from the cache, not the field loaded in
                    // initEventAndData.
                    map.put("createBy", user.getId());
                    mPresenter.addNewPro(map);
                }
                break;
            case R.id.switch_language:
                showLanSelect();
                break;
        }
    }

    @Override
    protected void initEventAndData() {
        // lag starts as "mandarin", so the label first shows the Mandarin name.
        switch_language.setText("切换语种(" + getCurrentLanguage() + ")");


        user = (User) ACache.get(this).getAsObject("user");
        layer1Name = getIntent().getStringExtra("layer1");
        String layer2Name = getIntent().getStringExtra("layer2");
        String layer3Name = getIntent().getStringExtra("layer3");
        String layer4Name = getIntent().getStringExtra("layer4");

        layer1id = getIntent().getStringExtra("layer1id");
        layer2id = getIntent().getStringExtra("layer2id");
        layer3id = getIntent().getStringExtra("layer3id");
        layer4id = getIntent().getStringExtra("layer4id");

        // Falls back to 0 when the intent carries no bookId, and that 0 is what gets submitted.
        bookId = getIntent().getIntExtra("bookId", 0);
        dirS = getIntent().getStringExtra("bookName");
        String titleS = getIntent().getStringExtra("title");
        title.setText("新增" + titleS);

        title_right_text.setText("提交");
        dir.setText(dirS);

        mSharedPreferences = getSharedPreferences("lan_pre", MODE_PRIVATE);
        // Rows whose name extra is missing keep the visibility set in the layout.
        if (layer1Name != null) {
            l1.setVisibility(View.VISIBLE);
            layer1.setText(layer1Name);
        }
        if (layer2Name != null) {
            l2.setVisibility(View.VISIBLE);
            layer2.setText(layer2Name);
        }
        if (layer3Name != null) {
            l3.setVisibility(View.VISIBLE);
            layer3.setText(layer3Name);
        }
        if (layer4Name != null) {
            l4.setVisibility(View.VISIBLE);
            layer4.setText(layer4Name);
        }

        // Both recognizer objects share mInitListener, which reports any non-zero init code as a
        // toast; setParam and onDestroy need mIat to be set here first.
        mIat = SpeechRecognizer.createRecognizer(AddProAct.this, mInitListener);
        mIatDialog = new RecognizerDialog(AddProAct.this, mInitListener);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 退出时释放连接
        mIat.cancel();
        mIat.destroy();
    }

    /**
     * Holds the result of startListening; any non-zero value is shown as a failure code.
     */
    int ret = 0;// 函数调用返回值

    private SpeechRecognizer mIat;// 语音听写对象

    private RecognizerDialog mIatDialog;// 语音听写UI

    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();

    /**
     * Passed as the engine type each time setParam runs.
     */
    private String mEngineType = "cloud";


    /**
     * 听写UI监听器
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        // Every partial result goes to printResult, which rebuilds the body from the accumulated
        // text, so isLast needs no handling here.
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results);
        }

        /**
         * 识别回调错误.
         */
        public void onError(SpeechError error) {
            ToastUtils.showShort(error.getPlainDescription(true));
        }

    };

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            ToastUtils.showShort("开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            ToastUtils.showShort(error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            ToastUtils.showShort("结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results);

            if (isLast) {
                // 最后的结果
                mIatResults = new LinkedHashMap<String, String>();
            }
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
     * resultBuffer accumulates the text of the current dictation only; oldString is the body as it
     * was when the dictation began.
     */
    StringBuffer resultBuffer = new StringBuffer();
    String oldString;
    boolean first;

    /**
     * Appends the parsed text to resultBuffer, which holds this dictation only, and writes it into
     * content after oldString, the text that was there when the dictation started. So dictating
     * "你好" and then "再见" shows "你好再见", and typed or cleared text stays as it was left.
     */
    private void printResult(RecognizerResult results) {
        // Turns the recognizer's JSON result into plain text.
        String text = JsonParser.parseIatResult(results.getResultString());


        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Appending and then writing oldString plus the whole buffer rewrites the field each time:
        // with oldString "A" and results "B" then "C", the body reads "AB" and then "ABC".
        resultBuffer.append(text);
        LogUtils.v("sb resultBuffer" + resultBuffer.toString());

        LogUtils.v("sb oldString" + oldString);

        if (!StringUtils.isEmpty(resultBuffer.toString()) && first) {
            first = false;
            content.setText(oldString + "," + resultBuffer.toString());
        } else {
            content.setText(oldString + resultBuffer.toString());
        }

    }

    /**
     * The index of each label matches the which value handled in showLanSelect.
     */
    String[] lan = {"普通话", "英语"};
    /**
     * Either "mandarin" or "en_us"; setParam also uses the Mandarin value as the accent for
     * Chinese.
     */
    String lag = "mandarin";

    /**
     * Any value other than "en_us" is reported as Mandarin.
     */
    public String getCurrentLanguage() {
        if (lag.equals("en_us"))
            return "英语";
        else return "普通话";
    }

    public void showLanSelect() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setItems(lan, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 selects Mandarin, and any other index selects English.
                        switch (which) {
                            case 0:
                                lag = "mandarin";
                                break;
                            default:
                                lag = "en_us";
                                break;
                        }

                        switch_language.setText("切换语种(" + getCurrentLanguage() + ")");
                        // The new language takes effect on the recognizer at once, not only at the
                        // next voice input.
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

        // English sets language en_us and clears the accent; otherwise language is zh_cn and the
        // accent is lag, for example "mandarin".
        if (lag.equals("en_us")) {
            // 设置语言
            mIat.setParameter("language", "en_us");
            // 设置语言区域
            mIat.setParameter("accent", null);
        } else {
            // 设置语言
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

        // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mIat.setParameter("audio_format", "wav");
        // Each dictation's recording is written to this path on external storage.
        mIat.setParameter("asr_audio_path",
                Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            // Zero means the recognizer initialised; any other code is shown to the user.
            if (code != 0) {
                ToastUtils.showShort("初始化失败，错误码：" + code);
            }
        }
    };
}
