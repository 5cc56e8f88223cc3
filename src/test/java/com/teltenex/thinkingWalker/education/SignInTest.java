/*
 * Drives sign-in and registration under Robolectric: sign-in buttons whose chosen account comes
 * from a system property, the trial entry, joining a class through search, completing a profile
 * with an area located from system properties, voiceprint and face enrolment, voice sign-in, and
 * the callback screen's manifest entry. Tests seed accounts and classes through dm() and
 * TestBackend.signIn, then click through screens and assert toasts, started intents, SpManager's
 * stored values and the backend's records. Dialog helpers compare against the previous latest
 * dialog and idle the main looper after clicks, and started() waits for and consumes the next
 * queued intent.
 */
package com.teltenex.thinkingWalker.education;

import static com.teltenex.thinkingWalker.education.TestBackend.dm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.model.bean.User;
import com.teltenex.thinkingWalker.education.ui.act.ClassSearchAct;
import com.teltenex.thinkingWalker.education.ui.act.CompletePersonInfoAct;
import com.teltenex.thinkingWalker.education.ui.act.FaceRegisterAct;
import com.teltenex.thinkingWalker.education.ui.act.LoginAct;
import com.teltenex.thinkingWalker.education.ui.act.MyAct;
import com.teltenex.thinkingWalker.education.ui.act.SettingAct;
import com.teltenex.thinkingWalker.education.ui.act.VoiceCheckAct;
import com.teltenex.thinkingWalker.education.ui.act.VoiceRegisterAct;
import com.teltenex.thinkingWalker.education.ui.utils.ACache;
import com.teltenex.thinkingWalker.education.wxapi.WXEntryActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Sign in, register, join a class, voiceprint and face. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @BeforeClass
    public static void backend() {
        // Every test signs in or sends requests through TestBackend, so it is started once before
        // any of them.
        TestBackend.start();
    }

    @After
    public void clearLocation() {
        // The located area comes from these properties, so they are cleared after each test to
        // keep one test's area out of the next.
        for (String k : new String[]{"amap.province", "amap.city", "amap.district"}) {
            System.clearProperty(k);
        }
    }

    @Test
    public void wechatKnownAccountStoresItsUidAndOpensHome() {
        Map<String, Object> known = new HashMap<>();
        known.put("uid", "t7-wx-known");
        known.put("username", "老王");
        // The account is registered first so that sign-in finds it and goes straight to home.
        assertTrue(dm().registe(known).blockingFirst().getSuccess());
        // No user id is stored before sign-in; signing in is what stores it.
        assertNull(SpManager.getUserId());
        assertEquals(MainActivity.class.getName(), name(TestBackend.signIn("t7-wx-known")));
        assertEquals("t7-wx-known", SpManager.getUserId());
    }

    @Test
    public void qqRegistersANewAccountFromItsProfileThenSignsItIn() {
        // This property picks the account the sign-in buttons return; an id with no backend record
        // leads to registration.
        System.setProperty("umeng.uid", "t7-qq");
        LoginAct login = TestBackend.launch(LoginAct.class, null);
        TestBackend.click(login, R.id.login_btn_qq);
        // started waits until the next screen's intent is queued, as the registration answer
        // arrives asynchronously.
        Intent next = started();
        assertEquals("成功了", ShadowToast.getTextOfLatestToast());
        // A new account is sent to class search, marked as coming from login.
        assertEquals(ClassSearchAct.class.getName(), name(next));
        assertEquals("login", next.getStringExtra("from"));
        assertEquals("t7-qq", SpManager.getUserId());
        User u = user("t7-qq");
        assertEquals("用户t7-qq", u.getUsername());
        assertEquals("0", u.getUtype());
        // The id SpManager stores is the backend record's id, the one requests such as
        // insertSchollInfo send.
        assertEquals(u.getId(), SpManager.getId());

        // Signing the same account in again finds its record, opens home and closes login.
        login = TestBackend.launch(LoginAct.class, null);
        TestBackend.click(login, R.id.login_btn_qq);
        assertEquals(MainActivity.class.getName(), name(started()));
        assertTrue(login.isFinishing());
    }

    @Test
    public void signInWithoutAChosenAccountIsRefused() {
        // Without the property both buttons toast a message starting with "失败：", start nothing and
        // store no user.
        System.clearProperty("umeng.uid");
        LoginAct login = TestBackend.launch(LoginAct.class, null);
        TestBackend.click(login, R.id.login_btn_wechat);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("失败："));
        ShadowToast.reset();
        TestBackend.click(login, R.id.login_btn_qq);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("失败："));
        assertNull(TestBackend.nextStarted());
        assertNull(SpManager.getUserId());
    }

    @Test
    public void tryWithoutAnAccountOpensHomeUntilAUserIsStored() {
        LoginAct login = TestBackend.launch(LoginAct.class, null);
        // The trial button shows only while no user id is stored.
        assertEquals(View.VISIBLE, login.findViewById(R.id.shiyong).getVisibility());
        TestBackend.click(login, R.id.shiyong);
        assertEquals(MainActivity.class.getName(), name(TestBackend.nextStarted()));
        // Trial entry opens home without storing an id.
        assertNull(SpManager.getUserId());

        SpManager.saveUserId("t7-someone");
        login = TestBackend.launch(LoginAct.class, null);
        assertEquals(View.GONE, login.findViewById(R.id.shiyong).getVisibility());
    }

    @Test
    public void newAccountJoinsAClassThenTheSameClassIsRefused() {
        TestBackend.signIn("t7-cls-owner");
        Map<String, Object> c = new HashMap<>();
        c.put("id", SpManager.getId());
        c.put("schoolS", "t7实验小学");
        c.put("gradeS", "三年级");
        c.put("classS", "(2)班");
        c.put("area", "t7区");
        // The owner creates the class the joiner will search for.
        assertTrue(dm().insertSchollInfo(c).blockingFirst().getSuccess());
        // the owner's home caches the class, then the owner signs out
        MainActivity main = TestBackend.launch(MainActivity.class, null);
        TestBackend.waitFor(() -> String.valueOf(ACache.get(main).getAsString("classInfo")).contains("t7实验小学"));
        // The owner signs out through the exit dialog; the loop then drops every intent queued so
        // far.
        confirm(dialogFrom(TestBackend.launch(MyAct.class, null), R.id.exit));
        while (TestBackend.nextStarted() != null) {
        }

        // signIn returns the intent of the screen a new account is sent to, here class search,
        // reused below to open it twice.
        Intent toSearch = TestBackend.signIn("t7-cls-joiner");
        ClassSearchAct search = searchFor(toSearch, "t7实验小学");
        // Search rows show the class label without separators.
        clickRow(search, "t7实验小学三年级(2)班");
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定加入班级吗?", shadowOf(confirm).getMessage().toString());
        confirm(confirm);
        TestBackend.waitFor(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        // The screen closes and opens home only in a delayed step, which this second of looper
        // time runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(search.isFinishing());
        assertEquals(MainActivity.class.getName(), name(TestBackend.nextStarted()));
        // The backend keeps the membership in the "school;grade:class" form.
        assertTrue(user("t7-cls-joiner").getUgroupInfo().contains("t7实验小学;三年级:(2)班"));

        // Joining the same class again is refused and the search screen stays open.
        search = searchFor(toSearch, "t7实验小学");
        clickRow(search, "t7实验小学三年级(2)班");
        confirm(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("已经属于这个班级了", ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());
    }

    @Test
    public void classSearchRefusesAnEmptySearchAndSkipsToHome() {
        Intent toSearch = TestBackend.signIn("t7-cls-skip");
        ClassSearchAct search = TestBackend.launch(ClassSearchAct.class, toSearch);
        ((EditText) search.findViewById(R.id.search)).setText("  ");
        TestBackend.click(search, R.id.title_right_text);
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
        TextView skip = search.findViewById(R.id.title_left_text);
        assertEquals("跳过", skip.getText().toString());
        // Skipping toasts a reminder and opens home.
        TestBackend.click(search, R.id.title_left_text);
        assertEquals("记得要去个人中心创建自己的班级哦！", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), name(TestBackend.nextStarted()));
    }

    @Test
    public void completeProfileJoinsANearbyClassFoundForTheLocatedArea() {
        TestBackend.signIn("t7-near-owner");
        Map<String, Object> c = new HashMap<>();
        c.put("id", SpManager.getId());
        c.put("schoolS", "t7近校");
        c.put("gradeS", "一年级");
        c.put("classS", "(1)班");
        // The class's area equals the located one below, so the profile screen offers it as
        // nearby.
        c.put("area", "t7省t7市t7区");
        assertTrue(dm().insertSchollInfo(c).blockingFirst().getSuccess());
        locate("t7省", "t7市", "t7区");

        // The social profile passed as the map extra supplies uid, name, token, icon URL and city.
        HashMap<String, String> social = new HashMap<>();
        social.put("uid", "t7-near-1");
        social.put("name", "近邻");
        social.put("accessToken", "token-t7-near-1");
        social.put("iconurl", "http://localhost/t7.png");
        social.put("city", "t7市");
        CompletePersonInfoAct act = TestBackend.launch(CompletePersonInfoAct.class,
                new Intent(RuntimeEnvironment.getApplication(), CompletePersonInfoAct.class).putExtra("map", social));
        // The nearby-class dialog appears asynchronously, so the test waits for any dialog first.
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog nearby = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("你属于这些附近的班级吗?", shadowOf(nearby).getTitle().toString());
        // The area field joins province, city and district.
        assertEquals("t7省t7市t7区", text(act, R.id.area));
        pick(nearby, "t7近校一年级(1)班");
        assertEquals("t7近校一年级(1)班", text(act, R.id.fullinfo));
        // Choosing a nearby class fills the full class text and hides the school picker.
        assertEquals(View.GONE, act.findViewById(R.id.school).getVisibility());

        TestBackend.click(act, R.id.regist);
        TestBackend.waitFor(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), name(TestBackend.nextStarted()));
        // Registration stores the map's uid and icon URL and creates the user with the profile's
        // name and the chosen class.
        assertEquals("t7-near-1", SpManager.getUserId());
        assertEquals("http://localhost/t7.png", SpManager.getUserIcon());
        User u = user("t7-near-1");
        assertEquals("近邻", u.getUsername());
        assertTrue(u.getUgroupInfo().contains("t7近校;一年级:(1)班"));
    }

    @Test
    public void completeProfileByPickingAndTypingRefusesMissingFieldsThenRegisters() {
        locate("t7乙省", "t7乙市", "t7乙区");
        // Started with voiceAuthid and uid extras instead of a social map, so the username field
        // is shown for typing.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CompletePersonInfoAct.class)
                .putExtra("voiceAuthid", "1").putExtra("uid", "t7-typed");
        CompletePersonInfoAct act = TestBackend.launch(CompletePersonInfoAct.class, start);
        TestBackend.waitFor(() -> "t7乙省t7乙市t7乙区".equals(text(act, R.id.area)));
        assertEquals(View.VISIBLE, act.findViewById(R.id.username).getVisibility());

        // Refusals follow field order: school, grade before school, grade, class before grade,
        // class, and finally username once school type and area are set.
        assertRefused(act, R.id.regist, "学校不能为空");
        assertRefused(act, R.id.grade, "请先选择学校");
        // "新建" in the school and class pickers opens a text dialog that type fills.
        pick(dialogFrom(act, R.id.school), "新建");
        type("t7新校");
        assertEquals("t7新校", text(act, R.id.school));
        assertRefused(act, R.id.regist, "年级不能为空");
        assertRefused(act, R.id.classroom, "请先选择年级");
        pick(dialogFrom(act, R.id.grade), "三年级");
        assertRefused(act, R.id.regist, "班级不能为空");
        pick(dialogFrom(act, R.id.classroom), "新建");
        type("t7一班");
        pick(dialogFrom(act, R.id.school_type), "小学");
        assertEquals("小学", text(act, R.id.school_type));
        // The area picker chains province, city and district dialogs, each picked from the latest
        // dialog.
        pick(dialogFrom(act, R.id.area), "上海市");
        pick(ShadowAlertDialog.getLatestAlertDialog(), "上海市");
        pick(ShadowAlertDialog.getLatestAlertDialog(), "浦东新区");
        assertEquals("上海市上海市浦东新区", text(act, R.id.area));
        assertRefused(act, R.id.regist, "用户名不能为空");

        ((EditText) act.findViewById(R.id.username)).setText("t7小明");
        // Choosing teacher makes the account's utype "1".
        act.findViewById(R.id.teacher).performClick();
        TestBackend.click(act, R.id.regist);
        TestBackend.waitFor(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), name(TestBackend.nextStarted()));
        assertEquals("t7-typed", SpManager.getUserId());
        User u = user("t7-typed");
        assertEquals("t7小明", u.getUsername());
        assertEquals("1", u.getUtype());
        // The typed class name fills the class part of the membership key.
        assertTrue(u.getUgroupInfo().contains("t7新校;三年级:t7一班"));
    }

    @Test
    public void voiceprintEnrolledThenVoiceSignInOpensHomeAndClosesLogin() throws IOException {
        TestBackend.signIn("t7-voice");
        VoiceRegisterAct enrol = enrolFrom(R.id.voice, VoiceRegisterAct.class);
        // A single press and release of the record button is all the enrolment needs here.
        hold(enrol.findViewById(R.id.voice_register_record));
        TestBackend.waitFor(() -> "声纹注册成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(enrol.isFinishing());
        // A non-zero auth id is stored locally and the backend's raw record holds the same number.
        long authid = SpManager.getVoiceAuthid();
        assertTrue(authid != 0);
        assertTrue(stored("t7-voice").contains("\"voiceAuthid\":" + authid));

        LoginAct login = TestBackend.launch(LoginAct.class, null);
        VoiceCheckAct check = TestBackend.open(login, R.id.voice_login, VoiceCheckAct.class);
        String prompt = text(check, R.id.edt_result);
        // The prompt starts with the seven-character label "您的验证密码：", then eight digits and a line
        // break.
        assertTrue(prompt.matches("(?s)您的验证密码：\\d{8}\n.*"));
        View button = check.findViewById(R.id.isv_reocrd);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // substring(7, 15) skips that 7-character label and takes exactly the 8 digits, which the
        // big text asks the user to read while the button is held.
        assertEquals("请读出\n" + prompt.substring(7, 15) + "\n", text(check, R.id.big_text));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // After release and idling, the enrolled voice passes.
        assertEquals("验证通过", text(check, R.id.edt_result));
        // another screen closing meanwhile leaves this one's scheduled step in place
        Robolectric.buildActivity(VoiceRegisterAct.class).setup().destroy();
        // One second of looper time runs the delayed step that opens home and closes both login
        // and the check screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), name(TestBackend.nextStarted()));
        assertTrue(login.isFinishing());
        assertTrue(check.isFinishing());
    }

    @Test
    public void voiceSignInWithoutEnrolmentIsRejectedAndEnrolmentNeedsAUser() {
        VoiceCheckAct check = TestBackend.open(TestBackend.launch(LoginAct.class, null), R.id.voice_login, VoiceCheckAct.class);
        // No voice is enrolled, so the check fails and nothing starts even after a second.
        hold(check.findViewById(R.id.isv_reocrd));
        assertEquals("验证失败", text(check, R.id.edt_result));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(TestBackend.nextStarted());

        // Enrolment without a signed-in user toasts a failure and keeps the screen open.
        VoiceRegisterAct enrol = TestBackend.launch(VoiceRegisterAct.class, null);
        hold(enrol.findViewById(R.id.voice_register_record));
        TestBackend.waitFor(() -> "声纹注册失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(enrol.isFinishing());

        // These pass if closing a screen mid-press and letting time run throws nothing; nothing
        // else is asserted.
        closedWhileHeld(Robolectric.buildActivity(VoiceCheckAct.class).setup(), R.id.isv_reocrd);
        closedWhileHeld(Robolectric.buildActivity(VoiceRegisterAct.class).setup(), R.id.voice_register_record);
    }

    @Test
    public void faceEnrolmentKeepsTheAuthIdAndSendsIt() throws IOException {
        TestBackend.signIn("t7-face");
        FaceRegisterAct face = enrolFrom(R.id.face, FaceRegisterAct.class);
        // checkActivities(true) makes startActivity fail when no activity handles the intent, so
        // the camera cannot open and the screen toasts.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        face.findViewById(R.id.face_register_photo).performClick();
        assertEquals("无法打开相机", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        face.findViewById(R.id.face_register_photo).performClick();
        // The camera request's intent is taken and answered with an 8x8 bitmap under "data".
        Intent camera = shadowOf(face).getNextStartedActivityForResult().intent;
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(face).receiveResult(camera, Activity.RESULT_OK, photo);
        TestBackend.waitFor(() -> "人脸注册成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(face.isFinishing());
        // As with voice, the face auth id must be non-zero and appear in the backend's raw record.
        long authid = SpManager.getFaceAuthid();
        assertTrue(authid != 0);
        assertTrue(stored("t7-face").contains("\"faceAuthid\":" + authid));
    }

    @Test
    public void wechatCallbackScreenIsDeclaredAndOpens() throws Exception {
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                new ComponentName(RuntimeEnvironment.getApplication(), WXEntryActivity.class), 0);
        // The callback screen must be exported in the manifest and stay open when launched.
        assertTrue(info.exported);
        WXEntryActivity entry = TestBackend.launch(WXEntryActivity.class, null);
        assertFalse(entry.isFinishing());
    }

    // ---- helpers ----

    /** The user as the app's own getUserInfo request reads it back. */
    private static User user(String uid) {
        Map<String, Object> q = new HashMap<>();
        q.put("uid", uid);
        // Reads through the app's own request, so fields appear as the User model maps them.
        return dm().getUserInfo(q).blockingFirst().getList().get(0);
    }

    /** The user's record as the stub backend keeps it. */
    private static String stored(String uid) throws IOException {
        // Posts {"uid": ...} straight to the backend's getUserInfo and returns the raw body, so
        // tests can search its text for a field and value.
        URL url = new URL(System.getProperty("api.base.url") + "getUserInfo");
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"uid\":\"" + uid + "\"}").getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Home caches the signed-in user; settings' row asks, and 确定 opens the enrolment screen. */
    private static <T extends Activity> T enrolFrom(int row, Class<T> type) {
        MainActivity main = TestBackend.launch(MainActivity.class, null);
        TestBackend.waitFor(() -> ACache.get(main).getAsObject("user") != null);
        confirm(dialogFrom(TestBackend.launch(SettingAct.class, null), row));
        return TestBackend.opened(type);
    }

    private static Intent started() {
        // A one-element array lets the lambda keep the intent it popped; the wait consumes exactly
        // one queued intent.
        final Intent[] next = new Intent[1];
        TestBackend.waitFor(() -> (next[0] = TestBackend.nextStarted()) != null);
        return next[0];
    }

    private static String name(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void locate(String province, String city, String district) {
        System.setProperty("amap.province", province);
        System.setProperty("amap.city", city);
        System.setProperty("amap.district", district);
    }

    private static void assertRefused(Activity activity, int id, String toast) {
        ShadowToast.reset();
        TestBackend.click(activity, id);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void hold(View button) {
        // Down at event time 0 and up at 100 ms make one press and release; idling then runs what
        // the release posted.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the button, closes the screen while it is held, and lets the recorder's time pass. */
    private static void closedWhileHeld(ActivityController<? extends Activity> screen, int button) {
        // Only the down event is sent, so the screen is destroyed while the button is still held.
        screen.get().findViewById(button).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The dialog that clicking the view opens, once its answer has arrived. */
    private static AlertDialog dialogFrom(Activity activity, int id) {
        // The earlier dialog is kept so the wait ends only when the click's own dialog, which may
        // follow a request, is the latest.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        TestBackend.click(activity, id);
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Chooses the row with the given label in a list dialog, then 确定 where the dialog has it. */
    private static void pick(AlertDialog dialog, String label) {
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // The row's position doubles as its id.
                list.performItemClick(null, i, i);
                Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                // Only a still-showing dialog with a visible positive button is confirmed; a
                // dialog that closed on the tap is left as it is.
                if (dialog.isShowing() && ok != null && ok.getVisibility() == View.VISIBLE) {
                    ok.performClick();
                }
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A missing label fails the test rather than silently doing nothing.
        throw new AssertionError("no row " + label);
    }

    /** Types into the text dialog CompletePersonInfoAct opens for a new entry and confirms. */
    private static void type(String content) {
        // The latest dialog is the text dialog opened by the preceding pick of "新建".
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.content)).setText(content);
        confirm(dialog);
    }

    private static void confirm(AlertDialog dialog) {
        // Idling after the click runs what the positive button posted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ClassSearchAct searchFor(Intent start, String query) {
        ClassSearchAct act = TestBackend.launch(ClassSearchAct.class, start);
        RecyclerView rv = act.findViewById(R.id.rv);
        // The first adapter holds the initial list; the search replaces it, which marks its
        // results as loaded.
        TestBackend.waitFor(() -> rv.getAdapter() != null);
        RecyclerView.Adapter all = rv.getAdapter();
        ((EditText) act.findViewById(R.id.search)).setText(query);
        TestBackend.click(act, R.id.title_right_text);
        TestBackend.waitFor(() -> rv.getAdapter() != all);
        return act;
    }

    private static void clickRow(ClassSearchAct act, String label) {
        RecyclerView rv = act.findViewById(R.id.rv);
        // Only laid-out children are scanned, so the list is laid out first; rows show the class
        // label without separators.
        TestBackend.layOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (label.equals(((TextView) row.findViewById(R.id.jiaocai)).getText().toString())) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }
}
