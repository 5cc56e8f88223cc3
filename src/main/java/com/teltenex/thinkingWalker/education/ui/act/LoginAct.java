/*
 * Login screen that signs a user in with WeChat or QQ through Umeng's UMShareAPI, or lets them
 * enter as a trial user or go to voice login. An authorization success leads to a profile request.
 * Its callback stores the profile in resultMap and asks the presenter for an account by uid.
 * showLoginInfo then either saves the uid and opens MainActivity, or registers the profile, after
 * which showRegistInfo saves the new id and uid and opens ClassSearchAct. resultMap is the state
 * these steps share. onActivityResult forwards results to UMShareAPI so the SDK can deliver its
 * callbacks.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltenex.thinkingWalker.education.MainActivity;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.BaseActivity;
import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.User;
import com.teltenex.thinkingWalker.education.mvp.contract.LoginContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.LoginPresenter;
import com.example.commonlib.utils.ActivityUtils;
import com.example.commonlib.utils.LogUtils;
import com.example.commonlib.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginAct extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.shiyong)
    RelativeLayout shiyong;
    /**
     * Profile returned by the platform, read by keys uid, name, accessToken, iconurl and city;
     * null until a profile callback runs, and both server replies read it.
     */
    private Map<String, String> resultMap;
    /**
     * Set to 0 for WeChat and 1 for QQ when the matching button is tapped.
     */
    int loginType;
    @Override
    protected int getLayout() {
        return R.layout.act_login;
    }

    @OnClick({R.id.login_btn_wechat, R.id.login_btn_qq, R.id.shiyong, R.id.voice_login})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.login_btn_wechat:
                loginType=0;
                // WeChat takes two steps: authListenerWixin receives the authorization, then
                // requests the profile into infoListener.
                UMShareAPI.get(mContext).doOauthVerify(LoginAct.this, SHARE_MEDIA.WEIXIN, authListenerWixin);
                break;
            case R.id.login_btn_qq:
                loginType=1;

                // QQ takes the same two steps, through authListener and then authListener2.
                umengQQLogin();
                break;
            case R.id.shiyong:
                // The trial entry opens MainActivity without storing any user id.
                Intent intent = new Intent(this,MainActivity.class);
                startActivity(intent);
                break;
            case R.id.voice_login:
                startActivity(new Intent(this, VoiceCheckAct.class));
                break;
        }
    }



    @Override
    protected void initEventAndData() {

        RxPermissions rxPermissions = new RxPermissions(this);
        // All permissions go in one request; RxPermissions emits a single Boolean that is true
        // only when every one is granted, and the subscriber takes no action on it.
        rxPermissions.
                request(Manifest.permission.INTERNET,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                )
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                    }
                });

        String userId = SpManager.getUserId();
        SpManager.getFaceAuthid();
        SpManager.getVoiceAuthid();

        // A user id stored by an earlier login hides the trial entry.
        if (userId != null) {
            shiyong.setVisibility(View.GONE);
        }
    }

    public void umengQQLogin() {
        UMShareAPI.get(mContext).doOauthVerify(this, SHARE_MEDIA.QQ, authListener);
    }

    public void umengQQgetInfo() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener2);
    }

    /**
     * WeChat profile callback: keeps the profile and asks the server whether an account exists for
     * its uid.
     */
    UMAuthListener infoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            resultMap = map;
            String uid = resultMap.get("uid");
            Map<String, Object> map1 = new HashMap<>();
            map1.put("uid", uid);
            mPresenter.getLoginInfo(map1);


        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            ToastUtils.showShort("出错啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

    UMAuthListener authListenerWixin = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // The authorization result is not used; the profile request supplies the uid and name
            // the server needs.
            UMShareAPI.get(LoginAct.this).getPlatformInfo(LoginAct.this, SHARE_MEDIA.WEIXIN, infoListener);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Toast.makeText(mContext, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };
    /**
     * QQ profile callback, doing the same as infoListener.
     */
    UMAuthListener authListener2 = new UMAuthListener() {
        /**
         * 授权开始的回调
         *
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * 授权成功的回调
         *
         * @param platform 平台名称
         * @param action   行为序号，开发者用不上
         * @param data     用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            resultMap = data;
            String uid = resultMap.get("uid");
            Map<String, Object> map1 = new HashMap<>();
            map1.put("uid", uid);
            mPresenter.getLoginInfo(map1);

        }

        /**
         * 授权失败的回调
         *
         * @param platform 平台名称
         * @param action   行为序号，开发者用不上
         * @param t        错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.showShort("错误" + t.getMessage());

        }

        /**
         * 授权取消的回调
         *
         * @param platform 平台名称
         * @param action   行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };

    /**
     * QQ authorization callback; on success it logs the returned keys and requests the profile
     * into authListener2.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            Toast.makeText(LoginAct.this.mContext, "成功了", Toast.LENGTH_LONG).show();
            LogUtils.v(map.keySet().toString());
            umengQQgetInfo();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Toast.makeText(LoginAct.this.mContext, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(LoginAct.this.mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng completes its authorization through this forwarded result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoginInfo(ApiBase<User> result) {
        // An unsuccessful reply is ignored. An empty user list means the uid is new, so the
        // profile is registered with utype 0; otherwise the uid is saved and MainActivity replaces
        // this screen.
        if (result.getSuccess()) {
            List<User> list = result.getList();
            if (list.size() == 0) {
                HashMap<String, Object> mapp = new HashMap<>();
                // The platform key iconurl is all lower case, while the server field is iconUrl.
                mapp.put("username", resultMap.get("name"));
                mapp.put("accessToken", resultMap.get("accessToken"));
                mapp.put("iconUrl", resultMap.get("iconurl"));
                SpManager.saveUserIcon(resultMap.get("iconurl"));
                mapp.put("city", resultMap.get("city"));
                mapp.put("uid", resultMap.get("uid"));
                mapp.put("utype", 0);
                mPresenter.registe(mapp);
            } else {
                String uid = resultMap.get("uid");
                SpManager.saveUserId(uid);
                ActivityUtils.startActivity(MainActivity.class);
                finish();
            }
        }
    }

    @Override
    public void showRegistInfo(ApiBase result) {

        // On success the server's message holds the new numeric id, so "42" saves 42; parseInt
        // throws if the message is not a decimal integer.
        if (result.getSuccess()) {
            Intent intent = new Intent(this, ClassSearchAct.class);
            // The profile map goes on to ClassSearchAct together with from=login.
            intent.putExtra("map", (Serializable) resultMap);
            intent.putExtra("from","login");
                      SpManager.saveId(Integer.parseInt(result.getMessage()));
            SpManager.saveUserId(resultMap.get("uid"));
             startActivity(intent);
            finish();
        } else {
            ToastUtils.showShort("注册失败，请稍后再试");
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
}
