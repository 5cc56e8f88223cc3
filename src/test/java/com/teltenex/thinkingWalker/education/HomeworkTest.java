/*
 * Builds homework in EditStudyJobAct from textbook items picked in DingyiAct and from entries
 * typed or dictated in FreeListen. It checks the words handed to ListenAct and the content the
 * server stores after a push. Each test first resets TestBackend, the EventBus default instance
 * and ZhaiyaoLiebiaoFra.listBeanlist, which are shared between screens and tests. Child screens
 * are run one at a time: the homework controller is paused and stopped while a child runs, then
 * restarted and resumed to pick up what the child left. The helpers seed a teacher, a book, units
 * and items through dm(), find views by their text and wait for asynchronous loads.
 */
package com.teltenex.thinkingWalker.education;

import static com.teltenex.thinkingWalker.education.TestBackend.dm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.model.bean.ListBean;
import com.teltenex.thinkingWalker.education.model.bean.ListenTaskBean;
import com.teltenex.thinkingWalker.education.model.bean.TeachingBookBean;
import com.teltenex.thinkingWalker.education.ui.act.AddLayer1Act;
import com.teltenex.thinkingWalker.education.ui.act.AddProAct;
import com.teltenex.thinkingWalker.education.ui.act.DingyiAct;
import com.teltenex.thinkingWalker.education.ui.act.EditStudyJobAct;
import com.teltenex.thinkingWalker.education.ui.act.FreeListen;
import com.teltenex.thinkingWalker.education.ui.act.ListenAct;
import com.teltenex.thinkingWalker.education.ui.act.ZengjiaEvent;
import com.teltenex.thinkingWalker.education.ui.fragment.ZhaiyaoLiebiaoFra;
import com.teltenex.thinkingWalker.education.ui.utils.ACache;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Build and push homework from textbook content. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    @Before
    public void fresh() throws Exception {
        TestBackend.start();
        // The bus and the tab's list are static: each test starts with a new bus and no list.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        ZhaiyaoLiebiaoFra.listBeanlist = null;
    }

    /** Content picked in DingyiAct comes back to the 摘要 tab, is listened to and pushed. */
    @Test
    public void homeworkFromTextbookContentIsListenedAndPushed() {
        // The returned book name is "t9-hw-1初一语文上册", and its single item has title "t9-hw-1课".
        String book = teacherWithBook("t9-hw-1", "一中");
        ActivityController<EditStudyJobAct> job = editHomework();
        EditStudyJobAct act = job.get();
        Intent pick = click(act, R.id.add);
        assertEquals(DingyiAct.class.getName(), pick.getComponent().getClassName());
        // The homework screen is stopped while DingyiAct runs and restarted afterwards, matching
        // the lifecycle a real navigation gives it.
        job.pause().stop();
        DingyiAct dingyi = Robolectric.buildActivity(DingyiAct.class, pick).setup().get();
        pickBook(dingyi, book);
        tick(dingyi, "t9-hw-1课");
        TestBackend.click(dingyi, R.id.add_zuoye);
        assertEquals("选中项目已添加到作业", ShadowToast.getTextOfLatestToast());
        // Leaving through the back key, not finish, so the screen's key handling runs before the
        // homework screen resumes.
        back(dingyi);
        job.restart().start().resume();
        idle();
        View tab = act.findViewById(R.id.pager);
        // The 摘要 tab shows the book, its unit and the picked item's content.
        assertTrue(shows(tab, book) && shows(tab, "第一单元") && shows(tab, "苹果、香蕉，橘子.梨。"));
        // a free entry in a later visit goes after the picked content
        job.pause().stop();
        FreeListen numbers = Robolectric.buildActivity(FreeListen.class, click(act, R.id.free_listen)).setup().get();
        ((EditText) numbers.findViewById(R.id.biaoti)).setText("Numbers");
        ((EditText) numbers.findViewById(R.id.content)).setText("one.two");
        TestBackend.click(numbers, R.id.addzuoye);
        numbers.finish();
        job.restart().start().resume();
        idle();
        TestBackend.layOut(tab.findViewById(R.id.rv));
        // The picked content stays, and the free entry "one.two" is listed after it.
        assertTrue(shows(tab, book) && shows(tab, "苹果、香蕉，橘子.梨。") && shows(tab, "one.two"));

        name(act, "t9作业", "明天交");
        Intent listen = click(act, R.id.start_listen);
        assertEquals(ListenAct.class.getName(), listen.getComponent().getClassName());
        // Content is split on 、，.。 and ".", so "苹果、香蕉，橘子.梨。" gives four words. "one.two" adds two
        // more after them.
        assertEquals(Arrays.asList("苹果", "香蕉", "橘子", "梨", "one", "two"), listen.getStringArrayListExtra("allWords"));
        assertEquals("t9作业", listen.getStringExtra("name"));
        assertEquals("明天交", listen.getStringExtra("mark"));

        // Class rows read as uid, school and class joined, e.g. "t9-hw-1一中初一1班".
        tickClass(act, "t9-hw-1一中初一1班");
        push(act);
        ListenTaskBean task = lastTask();
        assertEquals("t9作业", task.getName());
        assertEquals("[\"t9-hw-1一中初一1班\"]", task.getPushSchool());
        // The stored content joins each entry's content with a comma, in tab order.
        assertEquals("苹果、香蕉，橘子.梨。,one.two", task.getContent());

        // back home, a new homework of two free entries made in one visit holds only those
        job.pause().stop().destroy();
        job = editHomework();
        act = job.get();
        job.pause().stop();
        FreeListen fl = Robolectric.buildActivity(FreeListen.class, click(act, R.id.free_listen)).setup().get();
        // Two entries made in a single FreeListen visit must both reach the homework.
        for (String[] entry : new String[][]{{"Colours", "red.green、blue"}, {"Shapes", "circle.square"}}) {
            ((EditText) fl.findViewById(R.id.biaoti)).setText(entry[0]);
            ((EditText) fl.findViewById(R.id.content)).setText(entry[1]);
            TestBackend.click(fl, R.id.addzuoye);
        }
        fl.finish();
        job.restart().start().resume();
        idle();
        name(act, "颜色", "形状");
        List<String> words = Arrays.asList("red", "green", "blue", "circle", "square");
        assertEquals(words, click(act, R.id.start_listen).getStringArrayListExtra("allWords"));
        // A further stop and restart must leave the words unchanged, not add the entries a second
        // time.
        job.pause().stop();
        job.restart().start().resume();
        idle();
        assertEquals(words, click(act, R.id.start_listen).getStringArrayListExtra("allWords"));
        tickClass(act, "t9-hw-1一中初一1班");
        push(act);
        assertEquals("red.green、blue,circle.square", lastTask().getContent());
    }

    /**
     * Empty fields are refused, and the join: an entry made in FreeListen (typed title, dictated content)
     * becomes the homework's content for listening and pushing; clear empties it.
     */
    @Test
    public void freeListenEntryIsTheHomeworkAndEmptyFieldsAreRefused() {
        ActivityController<EditStudyJobAct> trial = editHomework();
        // Before any sign-in, push is refused with the trial-version toast.
        refused(trial.get(), R.id.push, "试用版本不能推送哦");
        trial.pause().stop().destroy();

        teacherWithBook("t9-hw-2", "二中");
        ActivityController<EditStudyJobAct> job = editHomework();
        EditStudyJobAct act = job.get();
        // Checks run in order: name, then mark, then content. start_listen and push word the same
        // failures differently.
        refused(act, R.id.start_listen, "标题不能为空");
        refused(act, R.id.push, "作业名不能为空");
        // A mark of a single space is refused as empty.
        name(act, "听写", " ");
        refused(act, R.id.start_listen, "备注不能为空");
        refused(act, R.id.push, "备注不能为空");
        name(act, "听写", "周五");
        refused(act, R.id.start_listen, "内容不能为空");
        refused(act, R.id.push, "作业内容不能为空");

        Intent free = click(act, R.id.free_listen);
        assertEquals(FreeListen.class.getName(), free.getComponent().getClassName());
        job.pause().stop();
        FreeListen fl = Robolectric.buildActivity(FreeListen.class, free).setup().get();
        refused(fl, R.id.addzuoye, "标题不能为空");
        ((EditText) fl.findViewById(R.id.biaoti)).setText("自由");
        refused(fl, R.id.addzuoye, "内容不能为空");
        TestBackend.click(fl, R.id.spinner);
        // Item 1 of the language picker is 中文, and the spinner view shows the choice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("中文", ((TextView) fl.findViewById(R.id.spinner)).getText().toString());
        TestBackend.click(fl, R.id.voice);
        // Each voice tap opens a recognizer dialog whose text is appended, so "天空、" then "大地"
        // gives "天空、大地".
        speak("天空、");
        TestBackend.click(fl, R.id.voice);
        speak("大地");
        assertEquals("天空、大地", ((EditText) fl.findViewById(R.id.content)).getText().toString());
        TestBackend.click(fl, R.id.addzuoye);
        fl.finish();
        job.restart().start().resume();
        idle();
        assertTrue(shows(act.findViewById(R.id.pager), "天空、大地"));

        // Content is present but no class is ticked, so push stops here.
        refused(act, R.id.push, "请选择推送班级");
        assertEquals(Arrays.asList("天空", "大地"), click(act, R.id.start_listen).getStringArrayListExtra("allWords"));
        tickClass(act, "t9-hw-2二中初一1班");
        push(act);

        // clear removes the entry, after which listening is refused for lack of content.
        TestBackend.click(act, R.id.clear);
        assertFalse(shows(act.findViewById(R.id.pager), "天空、大地"));
        refused(act, R.id.start_listen, "内容不能为空");
    }

    /**
     * Items ticked in two units merge into one book entry with two lessons, a repeat adds
     * nothing; the links open the add screens for the chosen book and unit.
     */
    @Test
    public void dingyiMergesTickedItemsAndOpensTheAddScreens() {
        String book = teacherWithBook("t9-hw-3", "三中");
        Map<String, Object> m = new HashMap<>();
        m.put("searchContent", book);
        // Looks the book up by its full name; get(0) takes the first match.
        Integer bookId = dm().getTeachingBook(m).blockingFirst().getList().get(0).getId();
        m = new HashMap<>();
        m.put("teachingBook", bookId);
        m.put("content", "第二单元");
        assertTrue(dm().addLayer1(m).blockingFirst().getSuccess());
        // get(1) takes the second unit, relying on units coming back in insert order.
        Integer unit2 = dm().getLayer1(m).blockingFirst().getList().get(1).getId();
        item(bookId, book, unit2, "第二单元", "第二课", "河流");
        // Adds 28 more items so the grid is longer than the screen and cells get reused while
        // scrolling.
        for (int i = 3; i <= 30; i++) {
            item(bookId, book, unit2, "第二单元", "第" + i + "课", "词" + i);
        }
        ProfileTest.newBook("t9-hw-3空", "初一");

        // The screen is resumed but not yet visible, and the tap comes before the books have
        // loaded.
        ActivityController<DingyiAct> screen = Robolectric.buildActivity(DingyiAct.class).create().start().resume();
        DingyiAct act = screen.get();
        // a tap before the books have come back adds nothing
        act.findViewById(R.id.add_zuoye).performClick();
        screen.visible();
        pickBook(act, book);
        tick(act, "t9-hw-3课");
        TestBackend.click(act, R.id.add_zuoye);
        // Adding the same ticked item twice leaves one item in its lesson, as checked at the end.
        TestBackend.click(act, R.id.add_zuoye);
        Intent addPro = click(act, R.id.new_pro);
        assertEquals(AddProAct.class.getName(), addPro.getComponent().getClassName());
        // The add-item intent carries the currently shown unit and book.
        assertEquals("第一单元", addPro.getStringExtra("layer1"));
        assertEquals(book, addPro.getStringExtra("bookName"));
        Spinner units = act.findViewById(R.id.spinner1);
        units.setSelection(1);
        settle(act, "第二课");
        tick(act, "第二课");
        // the cells scrolled into view show their own ticks, not those of the cells they reuse
        GridView grid = act.findViewById(R.id.gv);
        // Scrolls 500 pixels in steps, so cells below are built or reused from rows scrolled past.
        for (int i = 0; i < 50; i++) {
            grid.scrollListBy(10);
        }
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertFalse(((CheckBox) grid.getChildAt(i).findViewById(R.id.checkbox)).isChecked());
        }
        // Adds the ticked 第二课 item as a second lesson of the same book entry.
        TestBackend.click(act, R.id.add_zuoye);
        Intent addUnit = click(act, R.id.add_kecheng);
        assertEquals(AddLayer1Act.class.getName(), addUnit.getComponent().getClassName());
        // The add-unit intent carries the id of the book shown; getIntExtra returns 0 if the extra
        // is missing.
        assertEquals(bookId.intValue(), addUnit.getIntExtra("bookId", 0));
        assertEquals("课程", addUnit.getStringExtra("title"));
        TestBackend.click(act, R.id.add);
        assertEquals("添加教材请到班级设置页面", ShadowToast.getTextOfLatestToast());
        // a tick left in this book adds nothing once the book without units (added last) is shown
        grid.getChildAt(0).findViewById(R.id.checkbox).performClick();
        Spinner books = act.findViewById(R.id.spinner);
        books.setSelection(books.getCount() - 1);
        // The unitless book, added last, has no items, so the grid must empty before add_zuoye is
        // tried.
        settle(() -> grid.getCount() == 0);
        TestBackend.click(act, R.id.add_zuoye);

        back(act);
        // The result is read from the sticky ZengjiaEvent that DingyiAct leaves on the bus when it
        // is backed out of.
        List<ListBean> list = EventBus.getDefault().getStickyEvent(ZengjiaEvent.class).listBeanlist;
        assertEquals(1, list.size());
        assertEquals(book, list.get(0).getContent());
        assertEquals(2, list.get(0).getBooks().size());
        assertEquals("第二单元", list.get(0).getBooks().get(1).getTitle());
        assertEquals(1, list.get(0).getBooks().get(0).getXiangmus().size());
        assertEquals("河流", list.get(0).getBooks().get(1).getXiangmus().get(0).getContent());
        // The second lesson holds only 河流, although 28 other items exist in its unit.
        assertEquals(1, list.get(0).getBooks().get(1).getXiangmus().size());
    }

    // ---- helpers ----

    /** A signed-in teacher in class "<school>初一1班" with a book "<uid>初一语文上册" holding one unit and item. */
    static String teacherWithBook(String uid, String school) {
        TestBackend.signIn(uid);
        Map<String, Object> m = new HashMap<>();
        m.put("id", SpManager.getId());
        m.put("schoolS", uid + school);
        m.put("gradeS", "初一");
        m.put("classS", "1班");
        // The class becomes "<uid><school>初一1班", the text tickClass later looks for.
        assertTrue(dm().insertSchollInfo(m).blockingFirst().getSuccess());
        m = new HashMap<>();
        m.put("version", uid);
        m.put("subject", "语文");
        m.put("grade", "初一");
        m.put("volume", "上册");
        assertTrue(dm().addNewJiaocai(m).blockingFirst().getSuccess());
        // Finds the book just added by the same version, subject, grade and volume map and takes
        // the first match.
        Integer bookId = dm().getTeachingBookAll(m).blockingFirst().getList().get(0).getId();
        m = new HashMap<>();
        m.put("teachingBook", bookId);
        m.put("content", "第一单元");
        assertTrue(dm().addLayer1(m).blockingFirst().getSuccess());
        Integer unit = dm().getLayer1(m).blockingFirst().getList().get(0).getId();
        // The name is version plus grade, subject and volume, the same concatenation pickBook
        // compares against.
        String name = uid + "初一语文上册";
        item(bookId, name, unit, "第一单元", uid + "课", "苹果、香蕉，橘子.梨。");
        Activity home = TestBackend.launch(MainActivity.class, null);
        // Waits until home has cached the "user" object in ACache, so screens opened next can read
        // it.
        TestBackend.waitFor(() -> ACache.get(home).getAsObject("user") != null);
        return name;
    }

    private static void item(Integer bookId, String book, Integer unit, String unitName, String title, String content) {
        Map<String, Object> m = new HashMap<>();
        m.put("teachingBook", bookId);
        m.put("book", book);
        // The unit id is sent as a string.
        m.put("str1", unit + "");
        m.put("kecheng", unitName);
        m.put("title", title);
        m.put("content", content);
        assertTrue(dm().addNewPro(m).blockingFirst().getSuccess());
    }

    /** The last homework the signed-in user pushed, as the server keeps it. */
    private static ListenTaskBean lastTask() {
        Map<String, Object> q = new HashMap<>();
        q.put("createBy", SpManager.getId());
        // Takes the last task in the returned list as the latest push; an empty list throws here.
        List<ListenTaskBean> tasks = dm().getListenTaskByCreateBy(q).blockingFirst().getList();
        return tasks.get(tasks.size() - 1);
    }

    /** EditStudyJobAct as the home screen's add_task opens it. */
    private static ActivityController<EditStudyJobAct> editHomework() {
        Intent edit = click(TestBackend.launch(MainActivity.class, null), R.id.add_task);
        return Robolectric.buildActivity(EditStudyJobAct.class, edit).setup();
    }

    private static void name(Activity act, String name, String mark) {
        ((EditText) act.findViewById(R.id.name)).setText(name);
        ((EditText) act.findViewById(R.id.mark)).setText(mark);
    }

    private static void tickClass(Activity act, String cls) {
        // The checkbox sits in the same row as the class text, so the row is the text view's
        // parent.
        View row = (View) find(act.findViewById(R.id.pager), cls).getParent();
        row.findViewById(R.id.checkbox).performClick();
    }

    private static void push(Activity act) {
        ShadowToast.reset(); // so an earlier push's toast is not taken for this one's
        TestBackend.click(act, R.id.push);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> "推送成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void back(Activity act) {
        // Sends the key event to the activity's own onKeyDown, the same path a back press on the
        // device takes.
        act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** Says the text into the recognizer dialog the screen opened. */
    static void speak(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static void refused(Activity act, int id, String toast) {
        // Clearing toasts first means no toast at all reads as null and fails the comparison.
        ShadowToast.reset();
        TestBackend.click(act, id);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Picks the book once the first book's units and items are in, then waits for its items ("<uid>课"). */
    static void pickBook(DingyiAct act, String name) {
        Spinner books = act.findViewById(R.id.spinner);
        GridView grid = act.findViewById(R.id.gv);
        // Waits until the grid has an adapter, showing the first book's chained loads have
        // returned.
        settle(() -> grid.getAdapter() != null);
        for (int i = 0; i < books.getCount(); i++) {
            TeachingBookBean b = (TeachingBookBean) books.getItemAtPosition(i);
            // The loop does not stop at the first match, so with duplicate names the last matching
            // book is selected.
            if (name.equals(b.getVersion() + b.getGrade() + b.getSubject() + b.getVolume())) {
                books.setSelection(i);
            }
        }
        // Waits for the book's item, e.g. "t9-hw-1初一语文上册" gives "t9-hw-1课".
        settle(act, name.replace("初一语文上册", "课"));
    }

    private static void settle(Activity act, String item) {
        settle(() -> find(act.findViewById(R.id.gv), item) != null);
    }

    /** Lets the screen's chained loads (book, units, items) finish, as a person waits for them. */
    private static void settle(BooleanSupplier shown) {
        // Repeats the wait ten times with 50 ms sleeps, about half a second beyond the first
        // success. A later load in the chain then cannot replace the grid after the check passes.
        for (int i = 0; i < 10; i++) {
            TestBackend.waitFor(shown);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void tick(Activity act, String text) {
        ((CheckBox) find(act.findViewById(R.id.gv), text)).performClick();
        idle();
    }

    static Intent click(Activity act, int id) {
        TestBackend.click(act, id);
        // Returns null when the click started no screen.
        return TestBackend.nextStarted();
    }

    static void idle() {
        // Advances the main looper clock by 100 ms, so delayed posts due within that time also
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the string; null when no
     * view matches.
     */
    static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    static boolean shows(View v, String text) {
        return find(v, text) != null;
    }
}
