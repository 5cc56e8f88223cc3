/*
 * Form for entering a course: text fields, a type spinner and a floating mic button that dictates
 * into content. The spinner position decides whether the school, class and grade rows show, and it
 * is also sent as the type. Each mic press resets the recognizer's parameters via setParam, notes
 * the current content and opens the recognizer dialog; printResult then rebuilds content from the
 * noted text plus the pieces heard. The title bar's right text submits: getUploadInfo reads the
 * fields into a CourseBaseBean for the presenter, and showUploadCourseInfo closes the progress and
 * reports the result.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity;
import com.teltenex.thinkingWalker.education.model.bean.BaseBean;
import com.teltenex.thinkingWalker.education.model.bean.CourseBaseBean;
import com.teltenex.thinkingWalker.education.mvp.contract.InputLessonContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.InputLesonPresenter;
import com.teltenex.thinkingWalker.education.ui.utils.JsonParser;
import com.example.commonlib.utils.LogUtils;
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

import org.json.JSONException;
import org.json.JSONObject;

public class InputLessonAct extends BaseTitleActivity<InputLesonPresenter> implements
        InputLessonContract.View {
    @BindView(R.id.version)
    EditText version;
    @BindView(R.id.unit)
    EditText unit;
    @BindView(R.id.lesson)
    EditText lesson;
    @BindView(R.id.des)
    EditText des;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.about_version)
    TextView about_version;
    @BindView(R.id.course)
    EditText course;
    @BindView(R.id.school)
    EditText school;
    @BindView(R.id.classroom)
    EditText classroom;
    @BindView(R.id.grade)
    EditText grade;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.voice_input)
    FloatingActionButton voice_input;
    /**
     * Last spinner position chosen, sent as the course type; it starts at 0, the spinner's first
     * item.
     */
    public int spinnerPos;
    @BindView(R.id.school_laytout)
    LinearLayout school_laytout;
    @BindView(R.id.class_laytout)
    LinearLayout class_laytout;
    @BindView(R.id.grade_laytout)
    LinearLayout grade_laytout;
    private SpeechRecognizer mIat;// 语音听写对象
    private RecognizerDialog mIatDialog;// 语音听写UI
    /**
     * Pieces of the current dictation, keyed by each result's sn; the linked map keeps arrival
     * order, so the joined values read in spoken order.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();// 用HashMap存储听写结果
    /**
     * Set only on the path that starts mIat without the dialog.
     */
    private int ret = 0;// 函数调用返回值
    private String mEngineType = "cloud";// 引擎类型
    private String oldString = "";// 听写开始时的内容
    /**
     * The body is empty, so error messages passed here are not shown.
     */
    @Override
    public void showErrorMsg(String mErrorMsg) {


    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_input_lesson;
    }

    @Override
    protected void initEventAndData() {
        // The title and spinner are set up first, then the recognizer and dialog are built with
        // mInitListener, which field initialisation has already assigned.
        initTitle();
        initSpinner();
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        mIatDialog = new RecognizerDialog(this, mInitListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 退出时释放连接
        mIat.cancel();
        // cancel ends a running session before destroy releases the recognizer created in
        // initEventAndData.
        mIat.destroy();
    }

    private void initTitle() {
        title.setText("录入课程");
        // The right text serves as the submit control, and click routes it to the upload branch.
        title_right_text.setText("提交");
        title_right_text.setVisibility(View.VISIBLE);
        title_left_image.setVisibility(View.VISIBLE);
    }

    private void initSpinner() {
        String[] mItems = getResources().getStringArray(R.array.jiaocai_type);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, mItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        //添加事件Spinner事件监听
        spinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                       long id) {
                spinnerPos = pos;
                // Positions 0 and 1 hide the school, class and grade rows and differ only in the
                // label, 教材 or 对应教材; any later position shows the three rows with the label 教材.
                if (pos == 0) {
                    school_laytout.setVisibility(View.GONE);
                    class_laytout.setVisibility(View.GONE);
                    grade_laytout.setVisibility(View.GONE);
                    about_version.setText("教材");
                } else if (pos == 1) {
                    school_laytout.setVisibility(View.GONE);
                    class_laytout.setVisibility(View.GONE);
                    grade_laytout.setVisibility(View.GONE);
                    about_version.setText("对应教材");
                } else {
                    school_laytout.setVisibility(View.VISIBLE);
                    class_laytout.setVisibility(View.VISIBLE);
                    grade_laytout.setVisibility(View.VISIBLE);
                    about_version.setText("教材");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @OnClick({R.id.voice_input, R.id.title_right_text})
    public void click(View view) {
        //voice mic
        if (view.getId() == R.id.voice_input) {
            FlowerCollector.onEvent(InputLessonAct.this, "iat_recognize");
            // Resets the parameters before each session, as setParam first clears params.
            setParam();
            // Sequence numbers restart with each session, so the map starts empty and the text
            // already in the field is kept in front of the new pieces.
            oldString = content.getText().toString();
            mIatResults.clear();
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
        } else {//上传课程
            // Only voice_input and title_right_text are bound, so this branch is the submit; the
            // progress shown here is dismissed in showUploadCourseInfo.
            showSweetProgress("上传中...");
            mPresenter.uploadCourse(getUploadInfo());
        }
    }

    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // A non-zero code is only shown; later calls on the recognizer still go ahead.
            if (code != 0) {
                ToastUtils.showShort("初始化失败，错误码：" + code);
            }
        }
    };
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
            // isLast is not checked, so each partial result rebuilds content.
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

            // Both listeners go through printResult, so dialog results and direct results fill
            // content the same way.
            printResult(results);
        }

        /**
         * 识别回调错误
         */
        public void onError(SpeechError error) {
            ToastUtils.showShort(error.getPlainDescription(true));
        }

    };

    /**
     * 听写结果显示
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // optString yields an empty string when sn is missing; if the string fails to parse,
            // sn stays null and the piece is stored under the null key.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A repeated sn overwrites its piece in place and keeps its first position.
        mIatResults.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        // The map holds this dictation only. Its joined text goes after what content held when
        // the dictation started, typed text included.
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        LogUtils.v("sb" + resultBuffer.toString());
        // Example: content held 'Unit 3: ' at the press, and pieces sn 1 'apple' and sn 2 ', pear'
        // arrive; the field becomes 'Unit 3: apple, pear'.
        content.setText(oldString + resultBuffer.toString());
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
        // lag is a local fixed at en_us, so every call sets language en_us and clears accent.
        String  lag="en_us";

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
        // The same save path, built from the external storage directory, is used for every
        // session.
        mIat.setParameter("asr_audio_path",
                Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    /**
     * Reads each field as typed with no checks, so an empty field is sent as an empty string.
     * School, classroom and grade are read whatever the type, because hiding their rows does not
     * clear their text.
     */
    public CourseBaseBean getUploadInfo() {
        CourseBaseBean courseBaseBean = new CourseBaseBean();
        courseBaseBean.setVersion(version.getText().toString());
        courseBaseBean.setBookName(course.getText().toString());
        courseBaseBean.setUnit(unit.getText().toString());
        courseBaseBean.setLesson(lesson.getText().toString());
        courseBaseBean.setDes(des.getText().toString());
        courseBaseBean.setContent(content.getText().toString());
        // The type is the spinner position as text; for example, position 2 gives "2".
        courseBaseBean.setType(spinnerPos+"" );
        courseBaseBean.setClassRoom(classroom.getText().toString());
        courseBaseBean.setSchool(school.getText().toString());
        courseBaseBean.setGrade(grade.getText().toString());
        return courseBaseBean;

    }

    @Override
    public void showUploadCourseInfo(BaseBean result) {
        // Closes the progress opened by the submit click before handling the result.
        dismissSweetProgress();
        // On success, only a toast is shown: the form keeps its text and the screen stays open; a
        // failed result goes to the base class's stateError.
        if(result.getSuccess()){
            ToastUtils.showShort("提交成功");
        }else {
            stateError();
        }
    }
}
