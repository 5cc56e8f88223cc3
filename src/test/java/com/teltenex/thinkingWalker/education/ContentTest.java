/*
 * Drives the content-entry screens through a test backend that is started fresh before each test:
 * adding a textbook, adding lessons, nesting entries at levels two to four, adding course items
 * and entering a course, plus the trial-user refusal. Most tests first set up data, through
 * HomeworkTest.teacherWithBook or direct dm() calls on the data layer. They then open screens with
 * launch, or from DingyiAct with TestBackend.open, and work them through clicks, picker dialogs
 * and simulated speech. Results are checked on three sides: the toast text, whether the screen is
 * finishing, and what dm() returns when the data is read back. The helpers wrap the dialog
 * handling and the waiting for toasts, so the tests read as steps.
 */
package com.teltenex.thinkingWalker.education;

import static com.teltenex.thinkingWalker.education.HomeworkTest.find;
import static com.teltenex.thinkingWalker.education.HomeworkTest.pickBook;
import static com.teltenex.thinkingWalker.education.HomeworkTest.refused;
import static com.teltenex.thinkingWalker.education.HomeworkTest.speak;
import static com.teltenex.thinkingWalker.education.HomeworkTest.teacherWithBook;
import static com.teltenex.thinkingWalker.education.TestBackend.dm;
import static com.teltenex.thinkingWalker.education.TestBackend.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.teltenex.thinkingWalker.education.model.bean.CourseContent;
import com.teltenex.thinkingWalker.education.model.bean.TeachingBookBean;
import com.teltenex.thinkingWalker.education.ui.act.AddJiaocaiAct2;
import com.teltenex.thinkingWalker.education.ui.act.AddLayer1Act;
import com.teltenex.thinkingWalker.education.ui.act.AddLayer2Act;
import com.teltenex.thinkingWalker.education.ui.act.AddLayer3Act;
import com.teltenex.thinkingWalker.education.ui.act.AddLayer4Act;
import com.teltenex.thinkingWalker.education.ui.act.AddProAct;
import com.teltenex.thinkingWalker.education.ui.act.DingyiAct;
import com.teltenex.thinkingWalker.education.ui.act.InputLessonAct;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Textbooks, their levels and items, courses. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    @Before
    public void backend() {
        // Runs before every test, so each test begins on a fresh backend; trialUserSubmitsNothing
        // creates no teacher before it submits.
        TestBackend.start();
    }

    /** Fields picked or typed ("新增"), each one required, a duplicate refused. */
    @Test
    public void newTextbookIsCheckedForDuplicatesThenAdded() {
        // The returned book name is not needed here; the call is made for the teacher it sets up.
        teacherWithBook("t9-book-1", "一中");
        AddJiaocaiAct2 act = launch(AddJiaocaiAct2.class, null);
        // Each refusal names the next empty field, so the screen checks version, subject, name and
        // grade in that order; filling them in a different order would change which message
        // appears.
        refused(act, R.id.title_right_text, "版本没有填哦");
        // Per the type helper, option 0 of the version picker opens the "新增" dialog, and type
        // fills it with a new version instead of choosing an existing one.
        pick(act, R.id.version, 0);
        type(act, "t9新版");
        refused(act, R.id.title_right_text, "科目没有填哦");
        pick(act, R.id.subject, 1);
        refused(act, R.id.title_right_text, "名称没有填哦");
        pick(act, R.id.name, 3);
        refused(act, R.id.title_right_text, "年级没有填哦");
        pick(act, R.id.grade, 2);
        // The four fields read "t9新版", "语文", "下册" and "二年级", which join to the expected string in
        // on-screen order.
        assertEquals("t9新版语文下册二年级", text(act, R.id.version) + text(act, R.id.subject)
                + text(act, R.id.name) + text(act, R.id.grade));
        submitted(act, "新增成功");
        // The stored book is searched under a different order, version + grade + subject + name,
        // i.e. "t9新版" + "二年级" + "语文" + "下册", and exactly one match is expected.
        assertEquals(1, books("t9新版二年级语文下册").size());

        AddJiaocaiAct2 again = launch(AddJiaocaiAct2.class, null);
        pick(again, R.id.version, 0);
        type(again, "t9新版");
        pick(again, R.id.subject, 1);
        pick(again, R.id.name, 3);
        pick(again, R.id.grade, 2);
        // A plain click is used instead of submitted, because a refused duplicate is not expected
        // to close the screen.
        TestBackend.click(again, R.id.title_right_text);
        TestBackend.waitFor(() -> "该教材已经被添加过啦".equals(ShadowToast.getTextOfLatestToast()));
        // The count is still 1, so the duplicate was not stored.
        assertEquals(1, books("t9新版二年级语文下册").size());
    }

    /** The book's lessons are listed; a new one is added and the screen closes. */
    @Test
    public void lessonIsAddedToTheBook() {
        // The title extra "课程" is shown with "新增" in front of it, as the check on the title below
        // confirms.
        Intent intent = bookIntent(teacherWithBook("t9-book-2", "二中"), "课程");
        AddLayer1Act act = launch(AddLayer1Act.class, intent);
        // Waits for "第一单元", a unit the book is expected to have from the setup.
        TestBackend.waitFor(() -> find(act.findViewById(R.id.rv), "第一单元") != null);
        assertEquals("新增课程", text(act, R.id.title));
        refused(act, R.id.title_right_text, "不能为空");
        ((EditText) act.findViewById(R.id.unit_name)).setText("第二单元");
        submitted(act, "新增成功");
        // The same intent can be used again because launch passes the screen a copy; a fresh
        // screen shows the unit that was just added.
        AddLayer1Act shown = launch(AddLayer1Act.class, intent);
        TestBackend.waitFor(() -> find(shown.findViewById(R.id.rv), "第二单元") != null);
    }

    /** Each level's row holds an input that adds beneath it, down to level 4. */
    @Test
    public void entriesAreAddedUnderTheirRowsAtLevelsTwoToFour() {
        // Eleven more units (第2 to 第12) are added so the list is long enough that scrolling 20000
        // pixels pushes the first row off screen.
        String book = teacherWithBook("t9-book-3", "三中");
        Map<String, Object> m = new HashMap<>();
        // The numeric book id is taken from the extras that bookIntent builds; it falls back to 0
        // if the extra is missing.
        m.put("teachingBook", bookIntent(book, "节").getIntExtra("bookId", 0));
        for (int i = 2; i <= 12; i++) {
            m.put("content", "第" + i + "单元");
            dm().addLayer1(m).blockingFirst();
        }
        DingyiAct dingyi = launch(DingyiAct.class, null);
        pickBook(dingyi, book);
        // With no level-two entry yet, the level-3 screen still lists the units, and a submit with
        // nothing typed is refused.
        AddLayer3Act noLevelTwo = open(dingyi, R.id.add_layer3, AddLayer3Act.class);
        row(noLevelTwo, "第一单元");
        refused(noLevelTwo, R.id.title_right_text, "不能为空");
        AddLayer2Act two = open(dingyi, R.id.add_layer2, AddLayer2Act.class);
        assertEquals("新增节", text(two, R.id.title));
        // the first row, scrolled away and back, is bound again
        RecyclerView rows = two.findViewById(R.id.rv);
        row(two, "第一单元");
        // Scrolling away and back makes the RecyclerView bind the first row again, and this row,
        // fetched after the rebind, must still accept input.
        rows.scrollBy(0, 20000);
        rows.scrollBy(0, -20000);
        View row = row(two, "第一单元");
        // With the row's input empty, pressing that row's add button is refused at once.
        refusedUnder(row, "不能为空");
        // addUnder waits until the screen closes, so each deeper level is reached by opening its
        // screen from DingyiAct again.
        addUnder(two, row, "第一节");
        AddLayer4Act noLevelThree = open(dingyi, R.id.add_layer4, AddLayer4Act.class);
        row(noLevelThree, "第一节");
        refused(noLevelThree, R.id.title_right_text, "不能为空");
        AddLayer3Act three = open(dingyi, R.id.add_layer3, AddLayer3Act.class);
        addUnder(three, row(three, "第一节"), "第一段");
        AddLayer4Act four = open(dingyi, R.id.add_layer4, AddLayer4Act.class);
        addUnder(four, row(four, "第一段"), "第一句");
        // The level-4 entry just added shows on a freshly opened level-4 screen.
        row(open(dingyi, R.id.add_layer4, AddLayer4Act.class), "第一句");
    }

    /** Title typed, content dictated in English; both required; the item is stored. */
    @Test
    public void courseItemIsTypedOrDictatedAndAdded() {
        Intent intent = bookIntent(teacherWithBook("t9-book-4", "四中"), "项目");
        Map<String, Object> m = new HashMap<>();
        m.put("teachingBook", intent.getIntExtra("bookId", 0));
        // Gets the id of the book's first unit and turns it into a String with + "", because the
        // screen reads layer1id as a string extra.
        String unit = dm().getLayer1(m).blockingFirst().getList().get(0).getId() + "";
        intent.putExtra("layer1", "第一单元").putExtra("layer1id", unit);
        AddProAct act = launch(AddProAct.class, intent);
        assertEquals(View.VISIBLE, act.findViewById(R.id.l1).getVisibility());
        assertEquals("第一单元", text(act, R.id.layer1));
        refused(act, R.id.title_right_text, "内容不能为空");
        TestBackend.click(act, R.id.switch_language);
        // Item 1 of the language dialog is English, as the button label checked below shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("切换语种(英语)", text(act, R.id.switch_language));
        TestBackend.click(act, R.id.voice_input);
        // speak hands the recognizer a result, and the screen writes that result into the content
        // field.
        speak("apple, pear");
        assertEquals("apple, pear", text(act, R.id.content));
        // an edit stays, and the next dictation goes after it
        ((EditText) act.findViewById(R.id.content)).setText("apple");
        TestBackend.click(act, R.id.voice_input);
        speak(", plum");
        assertEquals("apple, plum", text(act, R.id.content));
        refused(act, R.id.title_right_text, "标题不能为空");
        ((EditText) act.findViewById(R.id.content_title)).setText("水果");
        submitted(act, "提交成功");
        // Reads the unit's items by its id; the item just submitted is expected to be the last one
        // in the list.
        m.put("str1", unit);
        List<CourseContent> items = dm().getContent(m).blockingFirst().getList();
        assertEquals("apple, plum", items.get(items.size() - 1).getContent());
        assertEquals("第一单元", items.get(items.size() - 1).getKecheng());
    }

    /** The type shows or hides the school rows; dictated content is uploaded. */
    @Test
    public void courseIsEnteredAndUploaded() {
        // InputLessonAct is reached through DingyiAct's input_lesson button, not launched on its
        // own.
        InputLessonAct act = open(launch(DingyiAct.class, null), R.id.input_lesson, InputLessonAct.class);
        assertEquals(View.GONE, act.findViewById(R.id.school_laytout).getVisibility());
        Spinner type = act.findViewById(R.id.spinner);
        // idle runs the spinner's selection callback that was posted to the main looper, so the
        // views have changed before they are checked.
        type.setSelection(1);
        HomeworkTest.idle();
        assertEquals("对应教材", text(act, R.id.about_version));
        assertEquals(View.GONE, act.findViewById(R.id.grade_laytout).getVisibility());
        type.setSelection(2);
        HomeworkTest.idle();
        assertEquals(View.VISIBLE, act.findViewById(R.id.school_laytout).getVisibility());
        assertEquals(View.VISIBLE, act.findViewById(R.id.class_laytout).getVisibility());
        ((EditText) act.findViewById(R.id.school)).setText("t9五中");
        ((EditText) act.findViewById(R.id.lesson)).setText("第一课");
        TestBackend.click(act, R.id.voice_input);
        speak("good morning");
        TestBackend.click(act, R.id.voice_input);
        // A second dictation adds to the first, giving "good morning" + ", class".
        speak(", class");
        assertEquals("good morning, class", text(act, R.id.content));
        // The toast is awaited directly, since this screen is not expected to close after
        // submitting.
        TestBackend.click(act, R.id.title_right_text);
        TestBackend.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void trialUserSubmitsNothing() {
        // bookId 1 is only there to fill the extra; no teacher is set up, so each of the three
        // screens must refuse to submit.
        Intent intent = new Intent().putExtra("bookId", 1).putExtra("title", "课程");
        refused(launch(AddLayer1Act.class, intent), R.id.title_right_text, "试用版本不能提交哦");
        refused(launch(AddProAct.class, intent), R.id.title_right_text, "试用版本不能提交哦");
        refused(launch(AddJiaocaiAct2.class, null), R.id.title_right_text, "试用版本不能提交哦");
    }

    // ---- helpers ----

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // Copies the intent so that nothing a screen does to its intent reaches the caller, who
        // may launch with it again; a null intent is passed on as null.
        return TestBackend.launch(type, intent == null ? null : new Intent(intent));
    }

    /**
     * Looks books up by the name given as searchContent and returns the list the backend sends
     * back.
     */
    private static List<?> books(String name) {
        Map<String, Object> m = new HashMap<>();
        m.put("searchContent", name);
        return dm().getTeachingBook(m).blockingFirst().getList();
    }

    /** The extras DingyiAct gives the add screens for a book. */
    private static Intent bookIntent(String book, String title) {
        // Uses the first match; if no book matches, get(0) throws and the test fails.
        Integer id = ((TeachingBookBean) books(book).get(0)).getId();
        return new Intent().putExtra("bookId", id).putExtra("bookName", book).putExtra("title", title);
    }

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /** Picks the option at index in the field's picker. */
    private static void pick(Activity act, int field, int index) {
        // Clicking the field opens its picker; the option is clicked and then the positive button
        // confirms it; idle runs the work the confirmation posts.
        TestBackend.click(act, field);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(picker).clickOnItem(index);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeworkTest.idle();
    }

    /** Types into the "新增" dialog that index 0 opens. */
    private static void type(Activity act, String text) {
        // Takes the dialog most recently opened, which must be the add dialog that option 0
        // opened, fills in its content field and confirms.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.content)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeworkTest.idle();
    }

    /**
     * Submits with the title bar's right-hand button, waits for the given toast, then asserts the
     * screen is closing.
     */
    private static void submitted(Activity act, String toast) {
        TestBackend.click(act, R.id.title_right_text);
        TestBackend.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(act.isFinishing());
    }

    /** The row showing the text, once loaded. */
    private static View row(Activity act, String text) {
        // Waits until the text appears in the list, lets the layout finish, then returns the
        // parent of the matched view, which is the row whose own controls the callers use.
        TestBackend.waitFor(() -> find(act.findViewById(R.id.rv), text) != null);
        HomeworkTest.idle();
        return (View) find(act.findViewById(R.id.rv), text).getParent();
    }

    private static void refusedUnder(View row, String toast) {
        // The toast is cleared first so a toast left over from earlier cannot pass the check; the
        // refusal is checked at once, without waiting.
        ShadowToast.reset();
        row.findViewById(R.id.jia).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Fills the row's own input and presses that row's add button; success both shows "新增成功" and
     * closes the screen.
     */
    private static void addUnder(Activity act, View row, String text) {
        ((EditText) row.findViewById(R.id.unit_name)).setText(text);
        row.findViewById(R.id.jia).performClick();
        TestBackend.waitFor(() -> "新增成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(act.isFinishing());
        // Clears the success toast so that a later wait for "新增成功" cannot be met by this one.
        ShadowToast.reset();
    }
}
