package com.teltenex.thinkingWalker.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.User;
import com.teltenex.thinkingWalker.education.model.bean.db.ListenTaskDB;
import com.teltenex.thinkingWalker.education.mvp.contract.LoginContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.LoginPresenter;
import com.teltenex.thinkingWalker.education.ui.act.LoginAct;
import com.teltenex.thinkingWalker.education.ui.act.SplashAct;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The layers below the screens as the app joins them, and the start's routing. */
@RunWith(RobolectricTestRunner.class)
public class LayersTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void spManagerKeepsNoUserUntilSavedAndTheExitFlag() {
        assertNull(SpManager.getUserId());
        assertFalse(SpManager.getExit());
        assertEquals(0, SpManager.getVoiceAuthid());
        SpManager.saveUserId("u-1");
        SpManager.saveExit(true);
        assertEquals("u-1", SpManager.getUserId());
        assertTrue(SpManager.getExit());
    }

    @Test
    public void dataManagerStoresTasksAndReplacesTheOneWithTheSameId() {
        DataManager dataManager = App.getAppComponent().getDataManager();
        dataManager.insertListenTask(task(7, "first"));
        dataManager.insertListenTask(task(8, "other"));
        dataManager.insertListenTask(task(7, "second"));
        Map<Integer, String> names = new HashMap<>();
        for (ListenTaskDB db : dataManager.getListenTask()) {
            names.put(db.getId(), db.getName());
        }
        assertEquals("second", names.get(7));
        assertEquals("other", names.get(8));
    }

    private static ListenTaskDB task(int id, String name) {
        ListenTaskDB db = new ListenTaskDB();
        db.setId(id);
        db.setName(name);
        return db;
    }

    /** A presenter reads back through HttpModule's Retrofit what the server stored before. */
    @Test
    public void presenterGetsWhatTheServerStored() {
        DataManager dataManager = App.getAppComponent().getDataManager();
        Map<String, Object> user = new HashMap<>();
        user.put("uid", "layers-uid");
        user.put("username", "李老师");
        ApiBase registered = dataManager.registe(user).blockingFirst();
        assertTrue(registered.getSuccess());

        final List<User>[] answer = new List[1];
        LoginPresenter presenter = new LoginPresenter(dataManager);
        presenter.attachView(new LoginContract.View() {
            @Override
            public void showLoginInfo(ApiBase<User> info) {
                answer[0] = info.getList();
            }

            @Override
            public void showRegistInfo(ApiBase info) {
            }

            @Override
            public void showErrorMsg(String msg) {
            }

            @Override
            public void stateError() {
            }
        });
        Map<String, Object> query = new HashMap<>();
        query.put("uid", "layers-uid");
        presenter.getLoginInfo(query);
        TestBackend.waitFor(() -> answer[0] != null);
        assertEquals(1, answer[0].size());
        assertEquals("李老师", answer[0].get(0).getUsername());
    }

    @Test
    public void splashOpensLoginWithoutAUser() {
        assertEquals(LoginAct.class.getName(), splashTarget());
    }

    @Test
    public void splashOpensHomeForAStoredUser() {
        SpManager.saveUserId("u-2");
        assertEquals(MainActivity.class.getName(), splashTarget());
    }

    @Test
    public void splashOpensLoginAfterLogout() {
        SpManager.saveUserId("u-3");
        SpManager.saveExit(true);
        assertEquals(LoginAct.class.getName(), splashTarget());
    }

    private static String splashTarget() {
        Robolectric.buildActivity(SplashAct.class).setup();
        assertNull(TestBackend.nextStarted());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = TestBackend.nextStarted();
        return next.getComponent().getClassName();
    }
}
