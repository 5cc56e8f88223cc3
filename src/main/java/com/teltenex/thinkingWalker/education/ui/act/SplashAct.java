/*
 * Splash screen that waits 2000 ms, opens either the login screen or the main screen, and then
 * finishes itself so Back does not return to it. The choice uses two stored values. With no user
 * id, or with the exit flag set, it goes to login. Only a stored id with the flag clear goes to
 * the main screen.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import com.teltenex.thinkingWalker.education.MainActivity;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.SimpleActivity;
import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.example.commonlib.utils.ActivityUtils;

public class SplashAct extends SimpleActivity {


    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initEventAndData() {
        String user_id = SpManager.getUserId();
        boolean isExit = SpManager.getExit();
        if(user_id == null){
            // The delays run on the activity's mHandler. Calling finish after starting the next
            // screen removes the splash from the back stack.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityUtils.startActivity(LoginAct.class);
                    finish();
                }
            },2000);
        }else {
            if(isExit){
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ActivityUtils.startActivity(LoginAct.class);
                        finish();
                    }
                }, 2000);
            }else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ActivityUtils.startActivity(MainActivity.class);
                        finish();
                    }
                }, 2000);
            }
        }
    }
}
