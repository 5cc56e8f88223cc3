/*
 * Account settings screen that shows the stored username and handles taps on four rows. A rename
 * opens a dialog and sends the new name with the stored id through the presenter. When
 * showUpdateInfo reports success, the name is saved and shown. The typed text is kept in content
 * between the dialog and that reply. The face and voice rows ask for confirmation in a dialog
 * before opening their registration screens, and the teacher row opens the verification screen.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity;
import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.mvp.contract.SettingContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.SettingPresenter;
import com.example.commonlib.utils.ActivityUtils;
import com.example.commonlib.utils.StringUtils;
import com.example.commonlib.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class SettingAct extends BaseTitleActivity<SettingPresenter> implements SettingContract.View {
    @BindView(R.id.user)
    TextView username;
    /**
     * The last name typed in the rename dialog. showUpdateInfo reads it, so it is set before the
     * request is sent.
     */
    private String content;
    boolean hasFace;
    boolean hasVoice;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initEventAndData() {
        title.setText("账户设置");
        // Shows the locally stored name, not a value fetched from the server.
        username.setText(SpManager.getUsername());
    }

    /**
     * Taps come from the rows username, face, voice and teacher_verify. The label that a rename
     * updates is the field username, which is bound to id user.
     */
    @OnClick({R.id.username, R.id.face, R.id.voice, R.id.teacher_verify})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.username:
                showDialog();
            break;
            case R.id.face:
                // The int tells showFaceDialog which screen to open: 0 opens face registration,
                // and any other value opens voice registration.
                showFaceDialog("人脸注册", "确定要注册人脸吗?", 0);
            break;
            case R.id.voice:
                showFaceDialog("声纹注册", "确定要注册声纹吗?", 1);
            break;
            case R.id.teacher_verify:
                ActivityUtils.startActivity(TeacherVerifyAct.class);
            break;
        }
    }

    public void showFaceDialog(String title, String message, final int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only 0 leads to face registration, which gets the string extra type "0".
                        // Every other value opens the voice screen.
                        if(type == 0) {
                            Intent intent = new Intent(SettingAct.this, FaceRegisterAct.class);
                            intent.putExtra("type", "0");
                            startActivity(intent);
                        }else{
                            ActivityUtils.startActivity(VoiceRegisterAct.class);
                        }
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    public void showDialog() {
        View view = View.inflate(this, R.layout.item_personinfo, null);
        // The EditText belongs to the inflated dialog layout, not to the activity, so it is looked
        // up on view.
        final EditText tv = view.findViewById(R.id.content);

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("修改用户名")
                .setView(view)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored in the field so the reply handler can save the same text that was
                        // sent.
                        content = tv.getText().toString();
                        // A blank or whitespace-only name shows a toast and sends nothing. The
                        // dialog still closes, because AlertDialog buttons dismiss it by default.
                        if (StringUtils.isTrimEmpty(content)) {
                            ToastUtils.showShort("不能为空");
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            // The spinner is closed in showUpdateInfo, whatever the outcome.
                            showSweetProgress("");
                            map.put("username", content);
                            // The request map carries the new name and the stored id under the
                            // keys username and id.
                            map.put("id", SpManager.getId());
                            mPresenter.updateUserInfo(map);
                            dialog.dismiss();
                        }
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    @Override
    public void showUpdateInfo(ApiBase commonInfo) {
        dismissSweetProgress();
        // Only success writes the name to SpManager and to the label. On failure both keep the old
        // name.
        if(commonInfo.getSuccess()) {
            ToastUtils.showShort("修改成功");
            SpManager.saveUsername(content);
            username.setText(content);
        }else {
            ToastUtils.showShort("修改失败");
        }
    }
}
