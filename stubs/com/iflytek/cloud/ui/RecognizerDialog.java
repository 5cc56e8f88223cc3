// Stand-in for iFlytek's com.iflytek.cloud.ui.RecognizerDialog: the person types what they say.
package com.iflytek.cloud.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

import org.json.JSONObject;

public class RecognizerDialog {
    private final Context context;
    private RecognizerDialogListener listener;

    /** A non-null listener hears onInit(0) on the main thread. */
    public RecognizerDialog(Context context, final InitListener initListener) {
        this.context = context;
        if (initListener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    initListener.onInit(0);
                }
            });
        }
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    /**
     * An AlertDialog with an EditText (id android.R.id.edit). 确定 answers onResult with
     * {"sn":1,"ls":true,"ws":[{"cw":[{"w":text}]}]} and isLast true, or onError for blank text.
     */
    public void show() {
        final EditText input = new EditText(context);
        input.setId(android.R.id.edit);
        new AlertDialog.Builder(context).setTitle("请说话").setView(input)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = input.getText().toString();
                        if (listener == null) {
                            return;
                        }
                        if (text.trim().isEmpty()) {
                            listener.onError(new SpeechError(1, "没有听到说话"));
                        } else {
                            // Each confirm here gives one whole result with isLast true, whereas
                            // the iFlytek dialog may hand the spoken text over in several onResult
                            // calls, with isLast true only on the last.
                            listener.onResult(new RecognizerResult("{\"sn\":1,\"ls\":true,\"ws\":[{\"cw\":[{\"w\":"
                                    + JSONObject.quote(text) + "}]}]}"), true);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
