/*
 * Enrolment runs in order: initEventAndData creates the verifier and wires the photo button,
 * onActivityResult compresses the camera thumbnail and feeds it in under a fresh authid, and
 * mEnrollListener reports the decision. On acceptance the id is saved in SpManager and sent with
 * the user id through the presenter, whose reply comes to showUpdateInfo. onDestroy releases the
 * verifier.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity;
import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.mvp.contract.FaceCheckContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.FaceCheckPresenter;
import com.example.commonlib.utils.ToastUtils;
import com.iflytek.cloud.IdentityListener;
import com.iflytek.cloud.IdentityResult;
import com.iflytek.cloud.IdentityVerifier;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Face enrolment for the signed-in user: a photo from the camera is enrolled with the identity
 * verifier (scene "ifr"); on success the new auth id is kept in SpManager and sent to the user's
 * record.
 */
public class FaceRegisterAct extends BaseTitleActivity<FaceCheckPresenter> implements FaceCheckContract.View {
    /**
     * Matched in onActivityResult to tell the camera's reply apart from other results.
     */
    private static final int REQUEST_PHOTO = 1;
    private TextView mResultText;
    private IdentityVerifier mIdVerifier;
    /**
     * Written when an enrolment starts and read by the listener on success, so it holds the id of
     * the latest enrolment started.
     */
    private long authid;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_face_register;
    }

    @Override
    protected void initEventAndData() {
        title.setText("人脸注册");
        mResultText = findViewById(R.id.face_register_result);
        mResultText.setText("请点击“拍照注册”，拍一张正脸照片");
        mIdVerifier = IdentityVerifier.createVerifier(this, new InitListener() {
            @Override
            public void onInit(int errorCode) {
                // A nonzero code means the engine cannot work, so the screen closes instead of
                // accepting photos.
                if (errorCode != 0) {
                    ToastUtils.showShort("引擎初始化失败，错误码：" + errorCode);
                    finish();
                }
            }
        });
        findViewById(R.id.face_register_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PHOTO);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showShort("无法打开相机");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Drops other request codes, cancelled captures, missing extras and a verifier already
        // released in onDestroy.
        if (requestCode != REQUEST_PHOTO || resultCode != RESULT_OK || data == null
                || data.getExtras() == null || mIdVerifier == null) {
            return;
        }
        // Without an output file, the camera returns only a small thumbnail under the "data"
        // extra.
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        if (bitmap == null) {
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compresses to JPEG at quality 80 in memory; the whole byte array is written in one call
        // below.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        byte[] image = out.toByteArray();
        // A fresh id for every enrolment, so it never meets an older model.
        authid = System.currentTimeMillis();
        mIdVerifier.setParameter("params", null);
        mIdVerifier.setParameter("scenes", "ifr");
        mIdVerifier.setParameter("sst", "train");
        mIdVerifier.setParameter("auth_id", authid + "");
        mIdVerifier.startWorking(mEnrollListener);
        // Writes the image from offset 0 for its full length, then stopWrite ends the input for
        // the ifr scene.
        mIdVerifier.writeData("ifr", "", image, 0, image.length);
        mIdVerifier.stopWrite("ifr");
    }

    @Override
    protected void onDestroy() {
        if (null != mIdVerifier) {
            mIdVerifier.destroy();
            // Setting the field to null makes a late camera result stop at the guard in
            // onActivityResult.
            mIdVerifier = null;
        }
        super.onDestroy();
    }

    /** The enrolment succeeded when the decision is "accepted", as in VoiceCheckAct. */
    private IdentityListener mEnrollListener = new IdentityListener() {
        @Override
        public void onResult(IdentityResult result, boolean islast) {
            try {
                JSONObject object = new JSONObject(result.getResultString());
                // optString yields an empty string for a missing decision, so that counts as a
                // failure, like any value other than accepted in any letter case.
                if ("accepted".equalsIgnoreCase(object.optString("decision"))) {
                    mResultText.setText("注册成功");
                    // Saved locally before the server update, so the id stays on the device even
                    // if that update fails.
                    SpManager.saveFaceAuthid(authid);
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", SpManager.getId());
                    map.put("faceAuthid", authid);
                    showSweetProgress("");
                    mPresenter.updateUserInfo(map);
                } else {
                    mResultText.setText("注册失败，请重新拍照");
                }
            } catch (JSONException e) {
                // Unparseable result text is only logged, and the on-screen text stays as it was.
                e.printStackTrace();
            }
        }

        @Override
        public void onEvent(int type, int i1, int i2, Bundle bundle) {
        }

        @Override
        public void onError(SpeechError error) {
            mResultText.setText("注册失败！\n错误信息：" + error.getPlainDescription(true));
        }
    };

    @Override
    public void showUpdateInfo(ApiBase baseBean) {
        dismissSweetProgress();
        // Only success closes the screen; on failure it stays open so another photo can be taken.
        if (baseBean.getSuccess()) {
            ToastUtils.showShort("人脸注册成功");
            finish();
        } else {
            ToastUtils.showShort("人脸注册失败");
        }
    }
}
