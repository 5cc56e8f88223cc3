/*
 * Exercises the profile area under Robolectric: entries for trial and signed-in users, signing
 * out, renaming, study and contribution figures, the class list with its textbook links, linking a
 * textbook, creating a class, teacher verification and topics. Tests seed server state through
 * dm() requests (joining classes, pushing tasks, submitting word results), then launch screens,
 * click views and check both what is shown and what the backend returns afterwards. They share
 * SpManager's stored ids, ACache, the queue of started intents and Robolectric's latest toast and
 * dialog, so helpers reset the toast, drain the queue or compare against the previous dialog
 * before each check.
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
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.model.bean.BookClassEntity;
import com.teltenex.thinkingWalker.education.model.bean.MyClassBean;
import com.teltenex.thinkingWalker.education.model.bean.SchoolEntity;
import com.teltenex.thinkingWalker.education.ui.act.*;
import com.teltenex.thinkingWalker.education.ui.utils.ACache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Profile, settings, study figures, contributions, classes and their textbooks. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void backend() {
        // Every test reaches the backend through dm() and TestBackend, so it is started once
        // before any test runs.
        TestBackend.start();
    }

    /** Lets ButterKnife's click debounce re-arm even when a test stops mid-click. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs a new account in, joins (or creates) the classes "school;grade:class", opens home. */
    private static MainActivity signedIn(String uid, String... classes) {
        // The account must be signed in first, because join reads SpManager.getId for the member
        // id.
        TestBackend.signIn(uid);
        for (String c : classes) {
            join(c);
        }
        MainActivity main = TestBackend.launch(MainActivity.class, null);
        // Home caches the user object in ACache asynchronously and later screens read it, so the
        // helper waits for it before returning.
        TestBackend.waitFor(() -> ACache.get(main).getAsObject("user") != null);
        // Discards intents queued during sign-in and home's start, so a test's started() sees only
        // its own navigation.
        drain();
        return main;
    }

    /** AddNewClassAct's request: creates the class, or joins it when it exists. */
    private static void join(String key) {
        Map<String, Object> p = new HashMap<>();
        p.put("id", SpManager.getId());
        p.put("ugroupInfo", key);
        p.put("schoolType", "小学");
        p.put("isNewCreated", 1);
        // The key splits at ';' and ':', so "t11学校;t11二年级:(1)班" gives school "t11学校", grade
        // "t11二年级" and class "(1)班"; a key lacking either mark makes substring throw.
        p.put("schoolS", key.substring(0, key.indexOf(';')));
        p.put("gradeS", key.substring(key.indexOf(';') + 1, key.indexOf(':')));
        p.put("classS", key.substring(key.indexOf(':') + 1));
        p.put("userType", "0");
        // blockingFirst waits for the first response, so the class exists before the test goes on.
        assertTrue(dm().insertSchollInfo(p).blockingFirst().getSuccess());
    }

    private static void linkBook(String book, String classKey) {
        Map<String, Object> p = new HashMap<>();
        p.put("book", book);
        // The class is named without its separators, so "t11校;t11四年级:(1)班" becomes
        // "t11校t11四年级(1)班", the same label the class list shows.
        p.put("classInfo", classKey.replace(";", "").replace(":", ""));
        p.put("del_flag", 0);
        assertTrue(dm().addBookClass(p).blockingFirst().getSuccess());
    }

    /**
     * Subject and volume are fixed, so a book shows as version, subject, grade and volume run
     * together, as "t11版语文t11五年级上册" for version "t11版" and grade "t11五年级".
     */
    static void newBook(String version, String grade) {
        Map<String, Object> p = new HashMap<>();
        p.put("version", version);
        p.put("subject", "语文");
        p.put("grade", grade);
        p.put("volume", "上册");
        dm().addNewJiaocai(p).blockingFirst();
    }

    private static void drain() {
        // The loop has no body; its condition pops one queued intent per pass until none is left.
        while (TestBackend.nextStarted() != null) {
        }
    }

    private static String started() {
        Intent next = TestBackend.nextStarted();
        // Returns null when nothing was started, which lets assertNull(started()) check that a
        // click opened no screen.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void toast(String expected) {
        // Responses arrive asynchronously, so this waits until the latest toast has exactly the
        // expected text.
        TestBackend.waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static AlertDialog dialogAfter(Runnable action) {
        // The dialog shown before the action is kept so an earlier dialog is not mistaken for the
        // new one; the wait ends once a different dialog is the latest.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        action.run();
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void ok(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted to the main looper before the test checks its
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out and gives its row at position i. */
    private static View row(RecyclerView rv, int i) {
        // findViewByPosition only finds rows that have been laid out, so the list is laid out
        // first.
        TestBackend.layOut(rv);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    private static RecyclerView loaded(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv);
        // The adapter is set only once the screen's data has arrived, so its presence marks the
        // list as loaded.
        TestBackend.waitFor(() -> rv.getAdapter() != null);
        return rv;
    }

    // ---- 1. profile ----

    @Test
    public void trialUserGetsAToastForEveryEntry() {
        // No sign-in step precedes this, so the profile shows the trial name and each entry must
        // only toast.
        MyAct my = TestBackend.launch(MyAct.class, null);
        assertEquals("试用用户", text(my, R.id.name));
        for (int id : new int[]{R.id.study_layout, R.id.class_layout, R.id.gongxian_layout, R.id.setting, R.id.exit, R.id.huati}) {
            // Reset per entry, so each assertion reads the toast of this click rather than one
            // left by the previous entry.
            ShadowToast.reset();
            TestBackend.click(my, id);
            assertEquals("试用版本不能打开哦", ShadowToast.getTextOfLatestToast());
            assertNull(started());
        }
        // Even the exit entry opens no confirmation dialog for a trial user.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void profileShowsNameAndFiguresAndOpensItsScreens() {
        signedIn("t11-my");
        Map<String, Object> p = new HashMap<>();
        p.put("userId", "t11-my");
        // Five words with one error, so the listening figure waited for below reads 5.
        p.put("allWords", "[\"春\",\"夏\",\"秋\",\"冬\",\"风\"]");
        p.put("errorWords", "[\"秋\"]");
        p.put("listen_type", "0");
        assertTrue(dm().submitCuocui(p).blockingFirst().getSuccess());

        MyAct my = TestBackend.launch(MyAct.class, null);
        assertEquals("用户t11-my", text(my, R.id.name));
        // The figures load after the screen opens, so the test waits on the first and then reads
        // the second directly.
        TestBackend.waitFor(() -> text(my, R.id.tingli).equals("5"));
        assertEquals("1", text(my, R.id.jianchi));
        int[] ids = {R.id.study_layout, R.id.class_layout, R.id.gongxian_layout, R.id.setting};
        Class<?>[] screens = {MyStudyAct.class, MyClassRoomAct.class, MyGongxianAct.class, SettingAct.class};
        // ids and screens are paired by index: each entry must start exactly its own screen.
        for (int i = 0; i < ids.length; i++) {
            TestBackend.click(my, ids[i]);
            assertEquals(screens[i].getName(), started());
        }
    }

    @Test
    public void exitConfirmsClosesEveryScreenAndTheNextStartOpensLogin() {
        MainActivity main = signedIn("t11-exit");
        MyAct my = TestBackend.launch(MyAct.class, null);
        AlertDialog dialog = dialogAfter(() -> TestBackend.click(my, R.id.exit));
        // Cancelling must leave the profile open and the exit flag unset.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(my.isFinishing());
        assertFalse(SpManager.getExit());

        dialog = dialogAfter(() -> TestBackend.click(my, R.id.exit));
        assertEquals("确定要退出登录吗?", shadowOf(dialog).getMessage().toString());
        // Confirming finishes both home and the profile, starts login and sets the exit flag that
        // SpManager keeps.
        ok(dialog);
        assertTrue(main.isFinishing());
        assertTrue(my.isFinishing());
        assertEquals(LoginAct.class.getName(), started());
        assertTrue(SpManager.getExit());

        TestBackend.launch(SplashAct.class, null);
        // With the exit flag set, the splash's 2 s step opens login, though an account was signed
        // in earlier in this test.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(LoginAct.class.getName(), started());
    }

    // ---- 2. rename ----

    @Test
    public void renameRefusesAnEmptyNameThenShowsTheNewOne() {
        signedIn("t11-name");
        SettingAct setting = TestBackend.launch(SettingAct.class, null);
        assertEquals("用户t11-name", text(setting, R.id.user));

        AlertDialog dialog = dialogAfter(() -> TestBackend.click(setting, R.id.username));
        assertEquals("修改用户名", shadowOf(dialog).getTitle().toString());
        ((EditText) dialog.findViewById(R.id.content)).setText("  ");
        ok(dialog);
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());

        dialog = dialogAfter(() -> TestBackend.click(setting, R.id.username));
        ((EditText) dialog.findViewById(R.id.content)).setText("王小明");
        ok(dialog);
        // The rename goes to the server; the screen's label is checked only after its success
        // toast.
        toast("修改成功");
        assertEquals("王小明", text(setting, R.id.user));
        Map<String, Object> q = new HashMap<>();
        q.put("uid", "t11-name");
        // The backend, a fresh profile screen and a fresh settings screen must all show the new
        // name.
        assertEquals("王小明", dm().getUserInfo(q).blockingFirst().getList().get(0).getUsername());
        assertEquals("王小明", text(TestBackend.launch(MyAct.class, null), R.id.name));
        assertEquals("王小明", text(TestBackend.launch(SettingAct.class, null), R.id.user));
    }

    // ---- 3 and 4. study figures and contributions ----

    @Test
    public void studyFiguresComeFromTheServerAndTheWordBookOpens() {
        // The key uses the "school;grade:class" form that join parses.
        String key = "t11学校;t11二年级:(1)班";
        signedIn("t11-study", key);
        Map<String, Object> p = new HashMap<>();
        p.put("userId", "t11-study");
        p.put("allWords", "[\"a\",\"b\",\"c\",\"d\",\"e\",\"f\",\"g\"]");
        p.put("errorWords", "[\"a\",\"b\",\"c\"]");
        p.put("listen_type", "1");
        // Seven words with three errors in one submission; the screen below is expected to show 7
        // words, 1 dictation and the rate "58%".
        dm().submitCuocui(p).blockingFirst();
        // One task pushed to the class, which the homework figure counts as 1.
        pushTask(key);

        MyStudyAct study = TestBackend.launch(MyStudyAct.class, null);
        // Waits on the word count, which comes from the server; the other figures are read once it
        // shows.
        TestBackend.waitFor(() -> text(study, R.id.ci).equals("7"));
        assertEquals("1", text(study, R.id.tingxie));
        assertEquals("1", text(study, R.id.zuoye));
        assertEquals("58%", text(study, R.id.zhengquelv));
        TestBackend.click(study, R.id.shengciben);
        assertEquals(MyShengciBen.class.getName(), started());
    }

    private static void pushTask(String classKey) {
        Map<String, Object> t = new HashMap<>();
        t.put("name", "第一课");
        t.put("list", "[]");
        // pushSchool is a JSON array of class keys, here just one; createBy is the signed-in
        // account's id, so a sign-in must have run first.
        t.put("pushSchool", "[\"" + classKey + "\"]");
        t.put("createBy", SpManager.getId());
        assertTrue(dm().pushTask(t).blockingFirst().getSuccess());
    }

    @Test
    public void contributionsCountCourseItemsClassesAndHomework() {
        String key = "t11学校;t11三年级:(1)班";
        signedIn("t11-gx", key);
        // Two pushes give "2次", the one course item "1个", and the class join created "1个"; each
        // figure is waited for on its own.
        pushTask(key);
        pushTask(key);
        Map<String, Object> c = new HashMap<>();
        c.put("title", "生字");
        c.put("content", "春天");
        c.put("createBy", SpManager.getId());
        dm().addNewPro(c).blockingFirst();

        MyGongxianAct gx = TestBackend.launch(MyGongxianAct.class, null);
        TestBackend.waitFor(() -> text(gx, R.id.fbzy).equals("2次"));
        TestBackend.waitFor(() -> text(gx, R.id.lrkc).equals("1个"));
        TestBackend.waitFor(() -> text(gx, R.id.cjbj).equals("1个"));
    }

    // ---- 5. my classes ----

    @Test
    public void myClassesShowMembersAndTextbooksLetAManagerDeleteALinkAndLeave() {
        String shared = "t11校;t11四年级:(1)班", own = "t11校;t11四年级:(2)班";
        // Account a joins the shared class and links one book to it before account b is signed in.
        TestBackend.signIn("t11-room-a");
        join(shared);
        linkBook("人教版语文四年级上册", shared);
        // Account b joins the shared class, then its own one, and stays signed in for the rest of
        // the test; rows follow this order, shared first.
        signedIn("t11-room-b", shared, own);
        linkBook("人教版语文四年级下册", own);

        MyClassRoomAct room = TestBackend.launch(MyClassRoomAct.class, null);
        RecyclerView rv = loaded(room);
        View first = row(rv, 0), second = row(rv, 1);
        assertEquals("t11校t11四年级(1)班", text(first, R.id.classroom));
        // Both accounts joined with userType "0", giving two classmates and no teachers in the
        // shared class.
        assertEquals("同学2人", text(first, R.id.tx));
        assertEquals("老师0人", text(first, R.id.teacher));
        View book = row((RecyclerView) first.findViewById(R.id.inner_rv), 0);
        assertEquals("人教版语文四年级上册", text(book, R.id.jiaocai));
        // In the shared class, whose book account a linked, the delete button is hidden; in b's
        // own class it is shown.
        assertEquals(View.GONE, book.findViewById(R.id.exit2).getVisibility());

        View ownBook = row((RecyclerView) second.findViewById(R.id.inner_rv), 0);
        assertEquals(View.VISIBLE, ownBook.findViewById(R.id.exit2).getVisibility());
        AlertDialog dialog = dialogAfter(() -> ownBook.findViewById(R.id.exit2).performClick());
        assertEquals("确定删除教材吗？", shadowOf(dialog).getMessage().toString());
        ok(dialog);
        toast("删除成功");
        // Deleting the link empties the inner list and the backend's record of b's second class.
        assertEquals(0, ((RecyclerView) second.findViewById(R.id.inner_rv)).getAdapter().getItemCount());
        assertTrue(myClasses().get(1).getBookClass().isEmpty());

        // Leaving the shared class removes its row and rewrites the cached classInfo to hold only
        // b's own class, where the reopened list shows one classmate.
        dialog = dialogAfter(() -> first.findViewById(R.id.exit).performClick());
        ok(dialog);
        toast("退出成功");
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("[\"" + own + "\"]", ACache.get(room).getAsString("classInfo"));
        assertEquals(own, myClasses().get(0).getUgroupInfo());
        assertEquals("同学1人", text(row(loaded(TestBackend.launch(MyClassRoomAct.class, null)), 0), R.id.tx));

        // With one class left, the leave button only toasts and asks nothing.
        ShadowToast.reset();
        row(rv, 0).findViewById(R.id.exit).performClick();
        assertEquals("只剩一个班级了", ShadowToast.getTextOfLatestToast());
    }

    private static List<MyClassBean> myClasses() {
        Map<String, Object> q = new HashMap<>();
        q.put("userId", SpManager.getId());
        // del_flag 0 asks for current memberships; the tests index the result in joining order.
        q.put("del_flag", 0);
        return dm().getClassInfo(q).blockingFirst().getList();
    }

    @Test
    public void addClassGoesThroughClassSearchToAddNewClass() {
        signedIn("t11-add", "t11加校;三年级:(1)班");
        MyClassRoomAct room = TestBackend.launch(MyClassRoomAct.class, null);
        ClassSearchAct search = TestBackend.open(room, R.id.add_newclass, ClassSearchAct.class);
        assertEquals("创建班级", text(search, R.id.title_left_text));
        AddNewClassAct add = TestBackend.open(search, R.id.title_left_text, AddNewClassAct.class);
        // The school is typed as a new entry, then grade, class and school type are picked by
        // option index.
        type(add, R.id.school, "t11新加校");
        pick(add, R.id.grade, 3);
        pick(add, R.id.classroom, 2);
        pick(add, R.id.school_type, 1);
        TestBackend.click(add, R.id.add);
        toast("添加成功");

        // back on 我的班 with two classes, leaving one asks first
        RecyclerView rv = loaded(TestBackend.launch(MyClassRoomAct.class, null));
        // With two classes, leaving asks for confirmation instead of refusing.
        AlertDialog leave = dialogAfter(() -> row(rv, 0).findViewById(R.id.exit).performClick());
        assertEquals("退出班级后将收不到本班推送，确定退出吗？", shadowOf(leave).getMessage().toString());
    }

    // ---- 6. link a textbook ----

    @Test
    public void linkTextbookListsTheGradeFirstSearchesAndRefusesALinkedOne() {
        String key = "t11校;t11五年级:(1)班";
        signedIn("t11-link", key);
        // Two books: one for grade "一年级" and one for the class's own grade.
        newBook("t11版", "一年级");
        newBook("t11版", "t11五年级");

        MyClassRoomAct room = TestBackend.launch(MyClassRoomAct.class, null);
        // The row's add button starts the linking screen with the class's grade and its
        // separator-free label as extras.
        row(loaded(room), 0).findViewById(R.id.add).performClick();
        Intent intent = TestBackend.nextStarted();
        assertEquals(ClassAddJiaocaiAct.class.getName(), intent.getComponent().getClassName());
        assertEquals("t11五年级", intent.getStringExtra("grade"));
        assertEquals("t11校t11五年级(1)班", intent.getStringExtra("classInfo"));

        ClassAddJiaocaiAct add = TestBackend.launch(ClassAddJiaocaiAct.class, intent);
        RecyclerView rv = loaded(add);
        // The list opens on the class's grade, so that grade's book comes first.
        assertEquals("t11版语文t11五年级上册", text(row(rv, 0), R.id.jiaocai));

        TestBackend.click(add, R.id.title_right_text);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        // A search replaces the adapter, so the old one is kept to detect when results have
        // arrived.
        RecyclerView.Adapter before = rv.getAdapter();
        ((EditText) add.findViewById(R.id.search)).setText("t11版语文一年级");
        TestBackend.click(add, R.id.title_right_text);
        TestBackend.waitFor(() -> rv.getAdapter() != before);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("t11版语文一年级上册", text(row(rv, 0), R.id.jiaocai));

        row(rv, 0).performClick();
        toast("关联成功");
        // The screen closes after a delay, which this 500 ms of looper time lets run.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(add.isFinishing());
        List<BookClassEntity> linked = myClasses().get(0).getBookClass();
        assertEquals("t11版语文一年级上册", linked.get(0).getBook());

        // Passing the already linked books as bookClass makes the screen refuse the same book.
        Intent again = new Intent().putExtra("grade", "t11五年级")
                .putParcelableArrayListExtra("bookClass", new ArrayList<>(linked));
        ClassAddJiaocaiAct add2 = TestBackend.launch(ClassAddJiaocaiAct.class, again);
        tap(loaded(add2), "t11版语文一年级上册");
        assertEquals("已经关联这个教材了", ShadowToast.getTextOfLatestToast());
        assertFalse(add2.isFinishing());
        // The left title button opens AddJiaocaiAct2.
        TestBackend.click(add2, R.id.title_left_text);
        assertEquals(AddJiaocaiAct2.class.getName(), started());

        // a second screen opened from the same list before the link: the server refuses the book
        ClassAddJiaocaiAct add3 = TestBackend.launch(ClassAddJiaocaiAct.class, intent);
        tap(loaded(add3), "t11版语文一年级上册");
        toast("关联失败");
        // On refusal the progress dialog is hidden and the screen stays open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(add3.isFinishing());
    }

    /** Taps the row showing the book. */
    private static void tap(RecyclerView rv, String book) {
        // row is called on each pass so every position is laid out before its text is read; every
        // matching row is tapped.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (text(row(rv, i), R.id.jiaocai).equals(book)) {
                row(rv, i).performClick();
            }
        }
    }

    // ---- 7. create a class ----

    /** Opens the field's picker and takes the option at index. */
    private static void pick(Activity a, int field, int index) {
        // Clicking the field opens a list picker; the option is chosen and then confirmed with the
        // positive button.
        AlertDialog picker = dialogAfter(() -> TestBackend.click(a, field));
        shadowOf(picker).clickOnItem(index);
        ok(picker);
    }

    /** Takes the picker's first option ("新建"…) and types the value. */
    private static void type(Activity a, int field, String value) {
        // Option 0 of the picker opens a second, text-input dialog, which the wait catches as the
        // new latest dialog.
        AlertDialog input = dialogAfter(() -> pick(a, field, 0));
        ((EditText) input.findViewById(R.id.content)).setText(value);
        ok(input);
    }

    private static void refused(Activity a, int id, String message) {
        // Reset first, so a toast from an earlier step cannot satisfy the assertion.
        ShadowToast.reset();
        TestBackend.click(a, id);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createClassFromPickedAndTypedPartsAndRefuseIncompleteOrJoinedOnes() {
        signedIn("t11-create");
        // Home is built and sent to the background after its first request, so its refresh on
        // return can be checked later.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        TestBackend.waitFor(() -> home.get().hasRequest);
        home.pause().stop();
        AddNewClassAct act = TestBackend.launch(AddNewClassAct.class, null);
        // Refusals come in order: nothing chosen, grade before school, class before grade, then a
        // missing school type.
        refused(act, R.id.add, "请选择");
        refused(act, R.id.grade, "请先选择学校");
        type(act, R.id.school, "t11新校");
        refused(act, R.id.classroom, "请先选择年级");
        pick(act, R.id.grade, 3);
        pick(act, R.id.classroom, 1);
        assertEquals("t11新校", text(act, R.id.school));
        assertEquals("三年级", text(act, R.id.grade));
        assertEquals("(1)班", text(act, R.id.classroom));
        refused(act, R.id.add, "学校类型不能为空");
        pick(act, R.id.school_type, 1);
        assertEquals("小学", text(act, R.id.school_type));

        // The location picker chains three list dialogs, province, city and district; choosing in
        // each opens the next.
        AlertDialog province = dialogAfter(() -> TestBackend.click(act, R.id.location));
        assertEquals("选择省份", shadowOf(province).getTitle().toString());
        AlertDialog city = dialogAfter(() -> shadowOf(province).clickOnItem(0));
        AlertDialog county = dialogAfter(() -> shadowOf(city).clickOnItem(0));
        assertEquals("选择区县", shadowOf(county).getTitle().toString());
        shadowOf(county).clickOnItem(3);
        assertEquals("北京市北京市海淀区", text(act, R.id.location));

        // the screen waits for the server's answer, then closes
        act.findViewById(R.id.add).performClick();
        assertFalse(act.isFinishing());
        toast("添加成功");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(act.isFinishing());
        assertEquals("t11新校;三年级:(1)班", myClasses().get(0).getUgroupInfo());
        Map<String, Object> q = new HashMap<>();
        q.put("userId", SpManager.getId());
        q.put("isNewCreated", 1);
        // The class created here, looked up with isNewCreated 1, keeps the chosen area.
        assertEquals("北京市北京市海淀区", dm().getClassforMyGongxian(q).blockingFirst().getList().get(0).getArea());

        // back home, the new class is known at once
        home.restart().start().resume();
        TestBackend.waitFor(() -> String.valueOf(ACache.get(home.get()).getAsString("classInfo")).contains("t11新校"));
        AddNewClassAct again = TestBackend.launch(AddNewClassAct.class, null);
        // The school is picked from the existing list at the index schoolIndex computes.
        pick(again, R.id.school, schoolIndex("t11新校"));
        pick(again, R.id.grade, 1);
        pick(again, R.id.classroom, 1);
        // School type is typed this time through its first option, and the field shows the typed
        // text.
        type(again, R.id.school_type, "辅导");
        assertEquals("辅导", text(again, R.id.school_type));
        // The test expects this combination to be refused as a class already joined, leaving the
        // screen open.
        refused(again, R.id.add, "已经属于这个班级了");
        assertFalse(again.isFinishing());
    }

    private static int schoolIndex(String school) {
        List<String> names = new ArrayList<>();
        // The school picker lists its new-entry option first, then the backend's schools in
        // returned order, so the index matches the picker; it is -1 if the school is absent.
        names.add("新建");
        for (SchoolEntity s : dm().getSchool(new HashMap<>()).blockingFirst().getList()) {
            names.add(s.getSchoolS());
        }
        return names.indexOf(school);
    }

    // ---- 8. teacher verification and topics ----

    @Test
    public void teacherVerifyAndTopicsShowWhatTheirCodeSets() {
        signedIn("t11-topics");
        TeacherVerifyAct verify = TestBackend.open(TestBackend.launch(SettingAct.class, null), R.id.teacher_verify, TeacherVerifyAct.class);
        assertEquals("老师验证", text(verify, R.id.title));
        // Only the two radio labels are checked, as the screen sets them.
        RadioGroup rg1 = verify.findViewById(R.id.rg1);
        assertEquals("是", ((RadioButton) rg1.getChildAt(0)).getText().toString());
        assertEquals("否", ((RadioButton) rg1.getChildAt(1)).getText().toString());

        WelcomeAct welcome = TestBackend.open(TestBackend.launch(MyAct.class, null), R.id.huati, WelcomeAct.class);
        assertEquals("话题", text(welcome, R.id.title));
        ListView list = welcome.findViewById(R.id.welcome_list);
        // The topic list's adapter appears once its content loads.
        TestBackend.waitFor(() -> list.getAdapter() != null);
        assertEquals("今天听写了吗？每天十个词，积少成多。", list.getAdapter().getItem(0));
    }
}
