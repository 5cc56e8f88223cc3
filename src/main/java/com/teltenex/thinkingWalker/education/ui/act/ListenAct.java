/*
 * Runs a dictation session over the word list passed in the "allWords" extra. A background
 * MyListenTask speaks the current word through the iFlytek SpeechSynthesizer, updates the counter
 * and progress bar on the UI thread, sleeps for listen_interval and then moves on. The start
 * button toggles isPause, which the worker polls. Next, previous and repeat speak a word straight
 * away from the UI thread and move the same currentItem the worker reads; the state shared by both
 * threads sits in the volatile flags and index. Once the last word is reached isFinish is set, and
 * a further start tap sends the list, name and mark to PingPanAct.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.SimpleTitleActivity;
import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.ui.widget.MyProgressBar;
import com.example.commonlib.utils.LogUtils;
import com.example.commonlib.utils.ToastUtils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

import java.util.ArrayList;

/**
 * 听写发音
 * <p>
 * Dictation screen: reads the homework words aloud one at a time through the iFlytek
 * synthesizer, waiting a set interval between words.
 */

public class ListenAct extends SimpleTitleActivity {
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.listen_progress)
    MyProgressBar progress;
    @BindView(R.id.jiange)
    TextView jiange;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.listen_info)
    TextView listen_info;
    @BindView(R.id.now_words_nums)
    TextView now_words_nums;

    private MyListenTask myListenTask;
    private Thread thread;
    /**
     * Interval between words in milliseconds; the seekbar, jia and jian keep it between 1000 and
     * 60000, and the worker reads it for each sleep.
     */
    private int listen_interval = 20 * 1000;
    // Shared with MyListenTask's thread, hence volatile.
    volatile boolean isStart;
    /**
     * Set true by the worker when it speaks a word; while it is true, a start tap does not launch
     * another thread.
     */
    volatile boolean isAutoPlay;//自动播放
    /**
     * Becomes true when the last word is reached or speaking fails; the next start tap then goes
     * to startPinpan.
     */
    volatile boolean isFinish;
    private String name;//作业名
    private String mark;
    private int type;//听写类型,是默认还是自己设置
    String currentText;
    String currentLag;
    /**
     * Index into allWords of the word to speak; both the UI thread and the worker write it.
     */
    volatile int currentItem = 0;
    int currentTimer;
    ArrayList<String> allWords = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_listen;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // 语音合成对象
    private SpeechSynthesizer mTts;

    // 默认发音人
    private String voicer = "vixf";

    private String[] mCloudVoicersEntries;
    private String[] mCloudVoicersValue;

    private String mEngineType = "cloud";

    /**
     * True when the first character is an ASCII letter, A to Z (65 to 90) or a to z (97 to 122);
     * e.g. "apple" starts with 97 and gives true. An empty string throws from charAt(0).
     */
    public static boolean isEng(String q) {
        int i = q.charAt(0);
        if ((i >= 65 && i <= 90) || (i >= 97 && i <= 122))
            return true;
        return false;
    }

    @Override
    protected void initEventAndData() {


        // The list from the extra must be non-empty, because get(0) below reads its first word and
        // the progress values divide by its size.
        allWords = getIntent().getStringArrayListExtra("allWords");
        name = getIntent().getStringExtra("name");
        mark = getIntent().getStringExtra("mark");
        type = getIntent().getIntExtra("type", 0);

        // Seekbar units are seconds, so a maximum of 60 caps the interval at 60 s.
        seekbar.setMax(60);
        if (type == 0) {//听写设置跳过的话,间隔默认20s
            seekbar.setProgress(20);
            jiange.setText("20s");
        }
        listen_info.setText(name + "作业" + "  共" + allWords.size() + "词");
        now_words_nums.setText("第一词");
        title.setText("单词听写");
        title_right_text.setText("发音人");

        mTts = SpeechSynthesizer.createSynthesizer(this, mTtsInitListener);
        mCloudVoicersEntries = getResources().getStringArray(R.array.voicer_cloud_entries);
        mCloudVoicersValue = getResources().getStringArray(R.array.voicer_cloud_values);
        myListenTask = new MyListenTask();
        currentText = allWords.get(0);
        currentItem = 0;
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A zero position is pushed back to 1, which keeps the interval at least one
                // second; that correction arrives here again with fromUser false, so it leaves
                // listen_interval alone.
                if (progress == 0) {
                    seekBar.setProgress(1);
                } else {
                    // Only drags write listen_interval here; jia and jian set it themselves before
                    // moving the bar.
                    if (fromUser) {
                        jiange.setText(progress + "s");
                        listen_interval = progress * 1000;
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * 初始化监听器。
     */
    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            LogUtils.d("InitListener init() code = " + code);
            // A nonzero code means the synthesizer failed to initialise, and the code is shown in
            // a toast.
            if (code != 0) {
                ToastUtils.showShort("初始化失败,错误码：" + code);
            }
        }
    };

    /**
     * Starts true, so the first start tap switches to playing; while it is true the worker sleeps
     * in 20 ms steps.
     */
    volatile boolean isPause = true;
    int default_interval = 3;
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {

        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
        }

        @Override
        public void onCompleted(SpeechError error) {
            // An error reported when a word finishes is shown as plain text.
            if (error != null) {
                ToastUtils.showShort(error.getPlainDescription(true));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Index of the chosen voice, so the dialog reopens with that voice checked.
     */
    private int selectedNum = 0;

    private void showPresonSelectDialog() {
        new AlertDialog.Builder(this).setTitle("在线合成发音人选项")
                .setSingleChoiceItems(mCloudVoicersEntries, // 单选框有几项,各是什么名字
                        selectedNum, // 默认的选项
                        new DialogInterface.OnClickListener() { // 点击单选框后的处理
                            public void onClick(DialogInterface dialog,
                                                int which) { // 点击了哪一项
                                // The entries and values arrays line up by index: the list shows
                                // the entries and the synthesizer gets the value. The new voice
                                // takes effect only at the next setParam, which runs on each start
                                // tap.
                                voicer = mCloudVoicersValue[which];

                                selectedNum = which;
                                dialog.dismiss();
                            }
                        }).show();
    }

    @OnClick({R.id.title_right_text,R.id.start, R.id.next, R.id.jian, R.id.jia, R.id.skip, R.id.repeat, R.id.previous})
    public void onClick(View view) {

        // A null synthesizer blocks every button here except skip, the exit dialog.
        if (mTts == null && view.getId() != R.id.skip) {
            ToastUtils.showShort("创建对象失败，请确认 libmsc.so 放置正确，且有调用 createUtility 进行初始化");
            return;
        }
        switch (view.getId()) {
            case R.id.title_right_text:
                showPresonSelectDialog();
                break;
            case R.id.start:
                // Parameters are applied again on every start tap, which is how a voice chosen
                // since the last tap is picked up.
                setParam();

                // A three-way toggle: playing becomes paused, paused becomes playing, and finished
                // goes to judging through startPinpan after 500 ms.
                if (!isPause && !isFinish) {//开始,点击暂停
                    isPause = true;
                    start.setText("继续");
                    start.setBackgroundColor(Color.parseColor("#ff0000"));
                } else if (isPause && !isFinish) {
                    isPause = false;
                    start.setText("暂停");
                    start.setBackgroundColor(Color.parseColor("#FF9B30"));
                } else {
                    start.setText("完成");
                    startPinpan();
                    start.setBackgroundColor(Color.parseColor("#FF9B30"));

                }

                // isStart is set before the thread starts because the worker's loop exits at once
                // when it reads false.
                isStart = true;
                currentText = allWords.get(currentItem);

                // The worker sets isAutoPlay on its first word, so later taps only flip isPause
                // for the thread that is already running.
                if (!isAutoPlay) {
                    ToastUtils.showShort("开始播放");
                    thread = new Thread(myListenTask);
                    thread.start();
                }

                break;
            case R.id.jia:

                // Adds one second up to the 60 s cap; e.g. 20000 becomes 21000, shows "21s" and
                // moves the bar to 21.
                if (listen_interval >= 60 * 1000) {
                    ToastUtils.showShort("间隔不能大于60s");
                } else {
                    listen_interval += 1000;
                    int cp = listen_interval / 1000;
                    jiange.setText(listen_interval / 1000 + "s");
                    seekbar.setProgress(cp);
                }
                break;
            case R.id.jian:

                // Takes off one second down to the 1 s floor; e.g. 2000 becomes 1000 and moves the
                // bar to 1.
                if (listen_interval <= 1 * 1000) {
                    ToastUtils.showShort("间隔不能小于1s");
                } else {
                    listen_interval -= 1000;
                    int cp2 = listen_interval / 1000;
                    jiange.setText(listen_interval / 1000 + "s");
                    seekbar.setProgress(cp2);
                }
                break;
            case R.id.next:
                if (currentItem > allWords.size() - 1) {
                    ToastUtils.showShort("已经是最后一个啦");
                    return;
                }
                // At the last index the decrement and the increment below cancel out, so next
                // speaks the last word again.
                if (currentItem == allWords.size() - 1) {
                    currentItem--;
                }
                currentItem++;
                // Reaching the last word marks the session finished and clears isAutoPlay, so the
                // next start tap goes to judging.
                if (currentItem == allWords.size() - 1) {//最后一条则完成
                    isAutoPlay = false;
                    start.setText("完成");
                    isFinish = true;
                }
                currentText = allWords.get(currentItem);
                mTts.startSpeaking(currentText, mTtsListener);
                // Progress is a whole percentage from integer division: word 2 of 3 gives 2*100/3
                // = 66.
                progress.setProgress((currentItem + 1) * 100 / allWords.size());
                now_words_nums.setText("第" + (currentItem + 1) + "词");
                break;
            case R.id.previous:
                // Index 0 has no word before it.
                if (currentItem < 1) {
                    ToastUtils.showShort("已经是第一个啦");
                    return;
                }
                currentItem--;
                currentText = allWords.get(currentItem);
                mTts.startSpeaking(currentText, mTtsListener);
                progress.setProgress((currentItem + 1) * 100 / allWords.size());
                now_words_nums.setText("第" + (currentItem + 1) + "词");

                break;
            case R.id.repeat:
                if (currentItem == (allWords.size() - 1)) {
                    currentText = allWords.get(currentItem);
                    mTts.startSpeaking(currentText, mTtsListener);
                }
                if (currentItem == 0) {
                    currentItem = 0;
                }
                if (currentItem > 0 && currentItem < (allWords.size() - 1)) {

                }
                // Speaks the word at currentItem again and refreshes the counter without moving
                // the index.
                currentText = allWords.get(currentItem);
                mTts.startSpeaking(currentText, mTtsListener);
                progress.setProgress((currentItem + 1) * 100 / allWords.size());
                now_words_nums.setText("第" + (currentItem + 1) + "词");
                break;
            case R.id.skip:
                // Confirms before leaving; cancelling leaves the session running.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)
                        .setTitle("退出")
                        .setMessage("正在听写中，确认退出吗?")
                        .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                                finish();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                            }
                        });
                alertDialog.create().show();
                break;
            default:
                break;
        }
    }

    /**
     * 参数设置
     */
    private void setParam() {
        // 清空参数
        mTts.setParameter("params", null);
        // 根据合成引擎设置相应参数
        if (mEngineType.equals("cloud")) {
            // Cloud synthesis uses the selected voicer with fixed speed, pitch and volume values.
            mTts.setParameter("engine_type", "cloud");
            // 设置在线合成发音人
            mTts.setParameter("voice_name", voicer);
            //设置合成语速
            mTts.setParameter("speed", "30");
            //设置合成音调
            mTts.setParameter("pitch", "50");
            mTts.setParameter("volume", "50");
        } else {
            mTts.setParameter("engine_type", "local");
            // 设置本地合成发音人
            mTts.setParameter("voice_name", "");
        }
        // The stream type and audio-focus settings apply to both engine branches.
        mTts.setParameter("stream_type", "2");
        //设置播放合成音频打断音乐播放
        mTts.setParameter("request_audio_focus", "true");

        // 设置音频保存路径
        mTts.setParameter("audio_format", "wav");
        // Synthesized audio is set to be saved as wav at msc/tts.wav under external storage.
        mTts.setParameter("tts_audio_path", Environment.getExternalStorageDirectory() + "/msc/tts.wav");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops speech and releases the synthesizer when the screen is torn down.
        if (mTts != null) {
            mTts.stopSpeaking();
            // 退出时释放连接
            mTts.destroy();
        }
        // Clearing isStart ends the worker loop at its next check, which may come only after its
        // current sleep; removing the handler callbacks cancels a pending startPinpan jump.
        isStart = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    private class MyListenTask implements Runnable {

        @Override
        public void run() {
            // Each pass speaks one word, then waits listen_interval before advancing; a failure or
            // the last word ends the loop.
            while (isStart) {
                if (isPause) {
                    SystemClock.sleep(20);
                    continue;
                }
                LogUtils.v(currentItem + "下面的条目呢");
                currentText = allWords.get(currentItem);
                isAutoPlay = true;
                // A nonzero return code ends the session and shows the code.
                int code = mTts.startSpeaking(currentText, mTtsListener);
                if (code != 0) {
                    ToastUtils.showShort("语音合成失败,错误码: " + code);
                    isFinish = true;
                    isStart = false;
                    isAutoPlay = false;
                    break;
                }
                // At the last word the counter is updated and the flags are cleared so that the
                // next start tap goes to startPinpan. isFinish and isStart are set here on the
                // worker thread, while isAutoPlay is cleared in the posted UI runnable.
                if (currentItem >= (allWords.size() - 1)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            now_words_nums.setText("第" + (currentItem + 1) + "词");
                            progress.setProgress((currentItem + 1) * 100 / allWords.size());
                            isAutoPlay = false;
                            start.setText("完成");
                        }
                    });
                    isFinish = true;
                    isStart = false;
                    break;
                }
                // View updates are posted to the UI thread because this code runs on the worker
                // thread; the null check skips them once the view fields have been cleared.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(now_words_nums!=null) {
                            LogUtils.v(currentItem+"条目");
                            now_words_nums.setText("第" + (currentItem + 1) + "词");
                            progress.setProgress((currentItem + 1) * 100 / allWords.size());
                        }
                    }
                });

                SystemClock.sleep(listen_interval);
                // The null check on now_words_nums stops the advance once that view field has been
                // cleared. The advance also stops at the last word, which next may have reached
                // during the sleep; the loop then speaks it and ends.
                if (now_words_nums != null && currentItem < allWords.size() - 1) currentItem++;

            }
        }
    }

    public void startPinpan() {
        // Waits 500 ms before deciding. With no user id only a toast shows; otherwise PingPanAct
        // receives the words under "allwords" plus name and mark, and this screen finishes.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SpManager.getUserId() == null) {
                    ToastUtils.showShort("试用版本不能判错");
                } else {
                    Intent intent = new Intent(ListenAct.this, PingPanAct.class);
                    intent.putStringArrayListExtra("allwords", allWords);
                    intent.putExtra("name", name);
                    intent.putExtra("mark", mark);
                    startActivity(intent);
                    finish();
                }
            }
        }, 500);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the key does nothing; leaving goes through the skip dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Asks before leaving mid-dictation; confirming finishes the activity.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("修改用户名")
                .setMessage("确定中途退出听写吗？退出后不会计入数据库哦!")
                .setPositiveButton("确定退出", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }
}
