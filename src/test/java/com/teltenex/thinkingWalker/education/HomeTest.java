package com.teltenex.thinkingWalker.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.Listen;
import com.teltenex.thinkingWalker.education.ui.act.EditStudyJobAct;
import com.teltenex.thinkingWalker.education.ui.act.ListenTaskDetailAct;
import com.teltenex.thinkingWalker.education.ui.act.ListenTaskPageAct;
import com.teltenex.thinkingWalker.education.ui.act.MyAct;
import com.teltenex.thinkingWalker.education.ui.act.SearchAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Issue 8: the home screen, the full task list, the task page and the homework search. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static DataManager dm() {
        return App.getAppComponent().getDataManager();
    }

    /** Signs in and joins school;三年级:cls the way AddNewClassAct sends it. */
    private static void signInToClass(String uid, String school, String cls) {
        TestBackend.signIn(uid);
        Map<String, Object> p = new HashMap<>();
        p.put("id", SpManager.getId());
        p.put("ugroupInfo", school + ";三年级:" + cls);
        p.put("schoolType", "小学");
        p.put("isNewCreated", 1);
        p.put("schoolS", school);
        p.put("gradeS", "三年级");
        p.put("classS", cls);
        p.put("area", "北京");
        p.put("userType", "0");
        assertTrue(dm().insertSchollInfo(p).blockingFirst().getSuccess());
    }

    /** Pushes a homework of one book's words to a class the way EditStudyJobAct sends it. */
    private static void push(String name, String book, String words, String school, String cls) {
        Map<String, Object> p = new HashMap<>();
        p.put("mark", name + "的备注");
        p.put("iconUrl", "");
        p.put("username", "老师");
        p.put("userType", "0");
        p.put("createBy", SpManager.getId());
        p.put("pushSchool", "[\"" + school + "三年级" + cls + "\"]");
        p.put("list", "[{\"content\":\"" + book + "\",\"books\":[{\"title\":\"第一课\","
                + "\"xiangmus\":[{\"title\":\"生字\",\"content\":\"" + words + "\"}]}]}]");
        p.put("name", name);
        assertTrue(dm().pushTask(p).blockingFirst().getSuccess());
        try {
            Thread.sleep(3);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter) rv.getAdapter()).getData()) {
            out.add(((Listen) o).getName());
        }
        return out;
    }

    private static void clickRow(Activity activity, int rvId, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(rvId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String started() {
        Intent next = TestBackend.nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static MainActivity home(ActivityController<MainActivity> c, int ben, int lin) {
        MainActivity home = c.get();
        TestBackend.waitFor(() -> names(home.findViewById(R.id.rv_ben)).size() == ben
                && names(home.findViewById(R.id.rv_lin)).size() == lin);
        return home;
    }

    @Test
    public void homeShowsNewestThreeOfEachAndOpensTheOtherScreens() {
        signInToClass("t8-home-b", "t8一小", "二班");
        push("临班作业", "书", "山,水", "t8一小", "二班");
        signInToClass("t8-home-a", "t8一小", "一班");
        for (int i = 1; i <= 4; i++) {
            push("作业" + i, "书", "天,地", "t8一小", "一班");
        }
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = home(c, 3, 1);
        assertEquals("[作业4, 作业3, 作业2]", names(home.findViewById(R.id.rv_ben)).toString());
        assertEquals("[临班作业]", names(home.findViewById(R.id.rv_lin)).toString());
        assertEquals(View.GONE, home.findViewById(R.id.empty_view1).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.empty_view2).getVisibility());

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
        c.pause().stop().restart().start().resume();
        TestBackend.waitFor(() -> names(home.findViewById(R.id.rv_ben)).get(0).equals("作业5"));
    }

    @Test
    public void homeShowsTheEmptyViewOfAnEmptyList() {
        signInToClass("t8-home-c", "t8二小", "一班");
        push("独一份", "书", "天", "t8二小", "一班");
        MainActivity home = home(Robolectric.buildActivity(MainActivity.class).setup(), 1, 0);
        assertEquals(View.GONE, home.findViewById(R.id.empty_view1).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.empty_view2).getVisibility());
    }

    @Test
    public void trialHomeRequestsNothing() {
        TestBackend.start();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.hasRequest);
        TestBackend.click(home, R.id.more_ben);
        assertNull(TestBackend.nextStarted());
    }
}
