/*
 * Drives the home screen, the full task list, the task page and the search screen under
 * Robolectric, after seeding users, classes and homework straight through dm(). The helpers sign a
 * user into a class and push homework using the same map shapes the app's screens send. Each test
 * then builds an activity, waits until its RecyclerViews hold the expected number of tasks, and
 * reads adapter data, laid-out rows and the intents that clicks start. The intent a click started
 * is read back through TestBackend.nextStarted. Opening the next screen means passing that intent
 * to TestBackend.launch.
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
import android.os.Parcel;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.model.bean.Listen;
import com.teltenex.thinkingWalker.education.model.bean.ListenTaskBean;
import com.teltenex.thinkingWalker.education.ui.act.ListenAct;
import com.teltenex.thinkingWalker.education.ui.act.EditStudyJobAct;
import com.teltenex.thinkingWalker.education.ui.act.ListenTaskDetailAct;
import com.teltenex.thinkingWalker.education.ui.act.ListenTaskPageAct;
import com.teltenex.thinkingWalker.education.ui.act.MyAct;
import com.teltenex.thinkingWalker.education.ui.act.SearchAct;
import com.teltenex.thinkingWalker.education.ui.adapter.ViewPagerTabAdapter2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen, the full task list, the task page and the homework search. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Signs in and joins school;三年级:cls the way AddNewClassAct sends it. */
    private static void signInToClass(String uid, String school, String cls) {
        TestBackend.signIn(uid);
        Map<String, Object> p = new HashMap<>();
        p.put("id", SpManager.getId());
        // The class key is school, then ";三年级:", then the class, e.g. "t8一小;三年级:一班". The same
        // shape is sent as classInfo when a test leaves a class with exitClass.
        p.put("ugroupInfo", school + ";三年级:" + cls);
        p.put("schoolType", "小学");
        p.put("isNewCreated", 1);
        p.put("schoolS", school);
        p.put("gradeS", "三年级");
        p.put("classS", cls);
        p.put("area", "北京");
        p.put("userType", "0");
        // blockingFirst waits for the reply, so the class membership exists before any screen
        // loads. A failed join stops the test here rather than later as an empty list.
        assertTrue(dm().insertSchollInfo(p).blockingFirst().getSuccess());
    }

    /** Pushes a homework of one book's words to a class the way EditStudyJobAct sends it. */
    private static void push(String name, String book, String words, String school, String cls) {
        // Builds a one-entry list: a book whose content is the book name, holding lesson 第一课 with
        // one item 生字 whose content is the words. For example, words "天,地" end up as
        // "content":"天,地" in that item.
        push(name, "[{\"content\":\"" + book + "\",\"books\":[{\"title\":\"第一课\","
                + "\"xiangmus\":[{\"title\":\"生字\",\"content\":\"" + words + "\"}]}]}]", school, cls);
    }

    /**
     * Takes the list JSON as is. fullListShowsEveryTaskAndOpensOne uses this to push a task whose
     * only entry has an empty books array.
     */
    private static void push(String name, String list, String school, String cls) {
        Map<String, Object> p = new HashMap<>();
        p.put("mark", name + "的备注");
        p.put("iconUrl", "");
        p.put("username", "老师");
        p.put("userType", "0");
        // The task belongs to whoever signed in last, so the order of signInToClass and push calls
        // decides which class and owner a task gets.
        p.put("createBy", SpManager.getId());
        // The push target has no separators, e.g. "[\"t8一小三年级一班\"]". This differs from the
        // "school;三年级:class" form used when joining.
        p.put("pushSchool", "[\"" + school + "三年级" + cls + "\"]");
        p.put("list", list);
        p.put("name", name);
        assertTrue(dm().pushTask(p).blockingFirst().getSuccess());
        // Pauses a few milliseconds after each push, keeping back-to-back pushes apart in time.
        // The tests assert a newest-first order.
        try {
            Thread.sleep(3);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads the adapter's data list rather than the laid-out rows, so it counts every task even
     * when few rows are on screen. Each item is cast to Listen, so an adapter holding anything
     * else throws ClassCastException.
     */
    private static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter) rv.getAdapter()).getData()) {
            out.add(((Listen) o).getName());
        }
        return out;
    }

    private static View row(RecyclerView rv, int position) {
        // Runs pending main-thread work so the adapter's latest data is posted before layout.
        shadowOf(Looper.getMainLooper()).idle();
        TestBackend.layOut(rv);
        // findViewHolderForAdapterPosition returns null for a position that was not laid out.
        // Asking for a row beyond the visible ones therefore fails with a NullPointerException
        // here.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickRow(Activity activity, int rvId, int position) {
        row(activity.findViewById(rvId), position).performClick();
    }

    /** Opens the home screen of the signed-in user and taps its first own homework. */
    private static Intent firstOwnTask(int own) {
        // Waits for exactly `own` own-class tasks and no neighbour-class tasks before tapping row
        // 0, which is the newest own task.
        MainActivity home = home(Robolectric.buildActivity(MainActivity.class).setup(), own, 0);
        clickRow(home, R.id.rv_ben, 0);
        return TestBackend.nextStarted();
    }

    /** Picks an option in the picker the layout opens and confirms it. */
    private static void pick(Activity activity, int layoutId, String item) {
        TestBackend.click(activity, layoutId);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ListView options = picker.getListView();
        // Scans the adapter from index 0 until an option equals the text. There is no end check,
        // so a missing option ends in an exception from getItem rather than an assertion.
        int i = 0;
        while (!item.equals(options.getAdapter().getItem(i))) {
            i++;
        }
        // Clicking the item only selects it; the positive button below is what confirms the
        // choice.
        options.performItemClick(options.getAdapter().getView(i, null, options), i, i);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static String started() {
        Intent next = TestBackend.nextStarted();
        // Yields null when the click started nothing, so callers can compare class names directly.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static MainActivity home(ActivityController<MainActivity> c, int ben, int lin) {
        MainActivity home = c.get();
        // Both counts must match exactly; for example, home(c, 3, 1) waits for three own-class and
        // one neighbour-class task.
        TestBackend.waitFor(() -> names(home.findViewById(R.id.rv_ben)).size() == ben
                && names(home.findViewById(R.id.rv_lin)).size() == lin);
        return home;
    }

    @Test
    public void homeShowsNewestThreeOfEachAndOpensTheOtherScreens() {
        // User b pushes to 二班 first, so that task is a neighbour-class task for user a below.
        signInToClass("t8-home-b", "t8一小", "二班");
        push("临班作业", "书", "山,水", "t8一小", "二班");
        signInToClass("t8-home-a", "t8一小", "一班");
        for (int i = 1; i <= 4; i++) {
            push("作业" + i, "书", "天,地", "t8一小", "一班");
        }
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // Four tasks were pushed to 一班, but the home list stops at three, newest first. The detail
        // screen still receives all four.
        MainActivity home = home(c, 3, 1);
        assertEquals("[作业4, 作业3, 作业2]", names(home.findViewById(R.id.rv_ben)).toString());
        assertEquals("[临班作业]", names(home.findViewById(R.id.rv_lin)).toString());
        assertEquals(View.GONE, home.findViewById(R.id.empty_view1).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.empty_view2).getVisibility());
        // a profile without an icon shows the bundled one
        ImageView avatar = home.findViewById(R.id.avatar);
        // getCreatedFromResId reports which resource the drawable came from, so this checks the
        // bundled icon was loaded.
        assertEquals(R.drawable.icon, shadowOf(avatar.getDrawable()).getCreatedFromResId());

        // Row 1 is the second newest, so the page intent must carry 作业3 as its "bean" extra.
        clickRow(home, R.id.rv_ben, 1);
        Intent page = TestBackend.nextStarted();
        assertEquals(ListenTaskPageAct.class.getName(), page.getComponent().getClassName());
        assertEquals("作业3", ((Listen) page.getParcelableExtra("bean")).getName());

        TestBackend.click(home, R.id.more_ben);
        Intent more = TestBackend.nextStarted();
        assertEquals(ListenTaskDetailAct.class.getName(), more.getComponent().getClassName());
        assertEquals("本班作业详情", more.getStringExtra("title"));
        assertEquals(4, more.<Listen>getParcelableArrayListExtra("data").size());
        TestBackend.click(home, R.id.more_lin);
        assertEquals("临班作业详情", TestBackend.nextStarted().getStringExtra("title"));

        TestBackend.click(home, R.id.avatar);
        assertEquals(MyAct.class.getName(), started());
        TestBackend.click(home, R.id.add_task);
        assertEquals(EditStudyJobAct.class.getName(), started());
        TestBackend.click(home, R.id.search);
        assertEquals(SearchAct.class.getName(), started());

        // back on the home screen the lists are asked for again
        push("作业5", "书", "日,月", "t8一小", "一班");
        // Cycling the controller through stop and restart triggers a new request, so the pushed
        // 作业5 appears at the top without rebuilding the activity.
        c.pause().stop().restart().start().resume();
        TestBackend.waitFor(() -> names(home.findViewById(R.id.rv_ben)).get(0).equals("作业5"));
    }

    @Test
    public void homeShowsTheEmptyViewOfAnEmptyList() {
        signInToClass("t8-home-c", "t8二小", "一班");
        push("独一份", "书", "天", "t8二小", "一班");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = home(c, 1, 0);
        assertEquals(View.GONE, home.findViewById(R.id.empty_view1).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.empty_view2).getVisibility());

        // after leaving the class, the refresh on return empties the list too
        Map<String, Object> p = new HashMap<>();
        p.put("id", SpManager.getId());
        p.put("classInfo", "t8二小;三年级:一班");
        assertTrue(dm().exitClass(p).blockingFirst().getSuccess());
        c.pause().stop().restart().start().resume();
        // After the refresh the own-class list is empty, so its empty view shows as well as the
        // neighbour-class one.
        TestBackend.waitFor(() -> home.findViewById(R.id.empty_view1).getVisibility() == View.VISIBLE);
        assertEquals(0, names(home.findViewById(R.id.rv_ben)).size());
    }

    @Test
    public void trialHomeRequestsNothing() {
        // TestBackend.start without signIn leaves no signed-in user, the state these trial-version
        // toasts are shown for.
        TestBackend.start();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.hasRequest);
        TestBackend.click(home, R.id.more_ben);
        TestBackend.click(home, R.id.search);
        // Neither tap started a screen; only the latest toast is checked, which the search tap
        // produced.
        assertNull(TestBackend.nextStarted());
        assertEquals("试用版本不能打开哦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullListShowsEveryTaskAndOpensOne() {
        signInToClass("t8-list-a", "t8三小", "一班");
        push("甲", "书", "天", "t8三小", "一班");
        push("乙", "书", "地", "t8三小", "一班");
        // 丙's only entry has an empty books array, so it has no lesson to take content from.
        push("丙", "[{\"content\":\"书\",\"books\":[]}]", "t8三小", "一班");
        MainActivity home = home(Robolectric.buildActivity(MainActivity.class).setup(), 3, 0);
        // a task whose first entry has no lesson shows its name and no content
        assertEquals("", ((TextView) row(home.findViewById(R.id.rv_ben), 0).findViewById(R.id.content)).getText().toString());
        TestBackend.click(home, R.id.more_ben);
        ListenTaskDetailAct list = TestBackend.launch(ListenTaskDetailAct.class, TestBackend.nextStarted());
        assertEquals("本班作业详情", ((TextView) list.findViewById(R.id.title)).getText().toString());
        // The detail list shows all three tasks, newest first, unlike the three-task cap on home.
        assertEquals("[丙, 乙, 甲]", names(list.findViewById(R.id.rv)).toString());
        View empty = row(list.findViewById(R.id.rv), 0);
        assertEquals("丙", ((TextView) empty.findViewById(R.id.item_title)).getText().toString());
        // Row 2 is the oldest task, 甲.
        clickRow(list, R.id.rv, 2);
        Intent page = TestBackend.nextStarted();
        assertEquals(ListenTaskPageAct.class.getName(), page.getComponent().getClassName());
        assertEquals("甲", ((Listen) page.getParcelableExtra("bean")).getName());
    }

    @Test
    public void taskPageShowsItsTabsPushesToChosenClassesAndStartsListening() {
        signInToClass("t8-page-a", "t8四小", "一班");
        // The same user joins a second class, so the task page's class tab offers both 一班 and 二班.
        signInToClass("t8-page-a", "t8四小", "二班");
        push("春天", "书", "春,夏、秋", "t8四小", "一班");
        ListenTaskPageAct page = TestBackend.launch(ListenTaskPageAct.class, firstOwnTask(1));
        assertEquals("春天", ((TextView) page.findViewById(R.id.name)).getText().toString());
        assertEquals("春天的备注", ((TextView) page.findViewById(R.id.mark)).getText().toString());
        // The time label must begin with four digits, a dot, two digits, a dot, two digits and a
        // space.
        assertTrue(((TextView) page.findViewById(R.id.time)).getText().toString().matches("\\d{4}\\.\\d\\d\\.\\d\\d .*"));
        TabLayout tabs = page.findViewById(R.id.tabs);
        assertEquals("班级", tabs.getTabAt(1).getText().toString());
        ViewPager pager = page.findViewById(R.id.pager);
        ViewPagerTabAdapter2 tabAdapter = (ViewPagerTabAdapter2) pager.getAdapter();
        RecyclerView zhaiyao = tabAdapter.getItem(0).getView().findViewById(R.id.rv);
        // One row, one per book entry in the task's list.
        assertEquals(1, zhaiyao.getAdapter().getItemCount());
        // The third tab's view is only read after it becomes current and the looper has run.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The item content 春,夏、秋 is shown with a trailing comma added.
        assertEquals("春,夏、秋,", ((TextView) tabAdapter.getItem(2).getView().findViewById(R.id.vocabulary)).getText().toString());

        TestBackend.click(page, R.id.push);
        // With no class ticked, push is refused before any confirm dialog.
        assertEquals("请选择推送班级", ShadowToast.getTextOfLatestToast());
        // Row 1 of the class tab is the second joined class, shown as school, grade and class with
        // no separators.
        View second = row(tabAdapter.getItem(1).getView().findViewById(R.id.rv), 1);
        assertEquals("t8四小三年级二班", ((TextView) second.findViewById(R.id.innertext)).getText().toString());
        second.findViewById(R.id.checkbox).performClick();
        TestBackend.click(page, R.id.push);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> "推送成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> q = new HashMap<>();
        // Querying the 二班 target in the separated form returns exactly the pushed task, confirming
        // the push reached that class.
        q.put("pushSchool", "[\"t8四小;三年级:二班\"]");
        List<Listen> pushed = dm().getTaskInfo(q).blockingFirst().getOurRoom();
        assertEquals(1, pushed.size());
        assertEquals("春天", pushed.get(0).getName());

        TestBackend.click(page, R.id.start_listen);
        Intent listen = TestBackend.nextStarted();
        assertEquals(ListenAct.class.getName(), listen.getComponent().getClassName());
        // Both "," and "、" split words, so "春,夏、秋" becomes 春, 夏 and 秋.
        assertEquals(Arrays.asList("春", "夏", "秋"), listen.getStringArrayListExtra("allWords"));
        assertEquals("春天", listen.getStringExtra("name"));
        assertEquals("春天的备注", listen.getStringExtra("mark"));
    }

    @Test
    public void trialTaskPageRefusesToPush() {
        TestBackend.start();
        Listen task = new Listen();
        task.setName("试听");
        task.setMark("备注");
        // An empty list makes start_listen refuse with the empty-content toast below.
        task.setList("[]");
        task.setCreateTime(0L);
        ListenTaskPageAct page = TestBackend.launch(ListenTaskPageAct.class,
                new Intent().putExtra("bean", task));
        TestBackend.click(page, R.id.push);
        assertEquals("试用版本不能推送哦", ShadowToast.getTextOfLatestToast());
        TestBackend.click(page, R.id.start_listen);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchFiltersByBookSchoolAndClassAndOpensAResult() {
        TestBackend.start();
        // Adds three textbooks: version 甲 in two subjects and version 乙 in one, for the version
        // and subject filters to tell apart.
        for (String[] b : new String[][]{{"t8版甲", "语文"}, {"t8版乙", "语文"}, {"t8版甲", "数学"}}) {
            Map<String, Object> book = new HashMap<>();
            book.put("version", b[0]);
            book.put("subject", b[1]);
            book.put("grade", "三年级");
            book.put("volume", "上册");
            dm().addNewJiaocai(book).blockingFirst();
        }
        signInToClass("t8-search-c", "t8六小", "一班");
        push("外校作业", "t8版甲三年级数学上册", "一", "t8六小", "一班");
        signInToClass("t8-search-b", "t8五小", "二班");
        push("邻班作业", "t8版乙三年级语文上册", "二", "t8五小", "二班");
        signInToClass("t8-search-a", "t8五小", "一班");
        push("本班作业", "t8版甲三年级语文上册", "三", "t8五小", "一班");
        // Opens user a's home and waits for one own-class and one neighbour-class task before
        // searching. The 本校 and 本班 filters below are relative to user a in t8五小 一班.
        home(Robolectric.buildActivity(MainActivity.class).setup(), 1, 1);

        SearchAct search = TestBackend.launch(SearchAct.class, null);
        RecyclerView rv = search.findViewById(R.id.rv);
        // With no filter, results include the other school's task.
        TestBackend.waitFor(() -> rv.getAdapter() != null && names(rv).contains("外校作业"));
        pick(search, R.id.school_layout, "本校");
        // 本校 keeps the two t8五小 tasks and drops t8六小's.
        TestBackend.waitFor(() -> names(rv).toString().equals("[邻班作业, 本班作业]"));
        pick(search, R.id.class_layout, "本班");
        TestBackend.waitFor(() -> names(rv).toString().equals("[本班作业]"));
        pick(search, R.id.class_layout, "所有");
        // Choosing 所有 for the class brings the other school's task back into the results.
        TestBackend.waitFor(() -> names(rv).contains("外校作业"));
        pick(search, R.id.version_layout, "t8版甲");
        // Version t8版甲 drops the t8版乙 task, leaving the 数学 task from t8六小 and the 语文 task from 一班.
        TestBackend.waitFor(() -> names(rv).toString().equals("[外校作业, 本班作业]"));
        pick(search, R.id.subject_layout, "语文");
        TestBackend.waitFor(() -> names(rv).toString().equals("[本班作业]"));

        // the result travels as a ListenTaskBean and the task page reads it as a Listen
        clickRow(search, R.id.rv, 0);
        // Writes the started intent to a Parcel and reads it back, so the extra is unmarshalled as
        // it would be between processes instead of passed as the same object.
        Parcel parcel = Parcel.obtain();
        TestBackend.nextStarted().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent sent = Intent.CREATOR.createFromParcel(parcel);
        // The class loader lets the unparcelled extras find ListenTaskBean when the page reads
        // them.
        sent.setExtrasClassLoader(ListenTaskBean.class.getClassLoader());
        ListenTaskPageAct page = TestBackend.launch(ListenTaskPageAct.class, sent);
        // The page keeps the ListenTaskBean subtype, so its book name is still available.
        assertTrue(page.getBean() instanceof ListenTaskBean);
        assertEquals("本班作业", ((TextView) page.findViewById(R.id.name)).getText().toString());
        assertEquals("t8版甲三年级语文上册", ((ListenTaskBean) page.getBean()).getBookName());
    }
}
