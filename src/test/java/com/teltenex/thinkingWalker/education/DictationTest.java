/*
 * Exercises the dictation screen, the marking screen that follows it and the wrong-word book, all
 * under Robolectric's paused main looper. Automatic play runs on a background thread that waits
 * between words with SystemClock.sleep. The HostClock shadow ties that wait to the main looper's
 * clock, so a test moves time forward with pass, then uses settle to let the thread act and to run
 * what it posted. ListenAct's private state, such as the word last given to the synthesizer, is
 * read through reflection. The marking tests tick words and submit them, and the book tests read
 * back the rows and checkboxes that are on screen.
 */
package com.teltenex.thinkingWalker.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.teltenex.thinkingWalker.education.ui.act.ListenAct;
import com.teltenex.thinkingWalker.education.ui.act.MyShengciBen;
import com.teltenex.thinkingWalker.education.ui.act.PingPanAct;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The dictation, marking the wrong words, the wrong-word book. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DictationTest.HostClock.class)
public class DictationTest {

    /**
     * The host's clock: a background thread's SystemClock.sleep lasts until the test has passed
     * that much time on the main looper (Robolectric's own sleep jumps the clock at once).
     */
    @Implements(SystemClock.class)
    public static class HostClock extends ShadowPausedSystemClock {
        /**
         * Replaces SystemClock.sleep for every class under test while this test class runs.
         */
        @Implementation
        protected static void sleep(long millis) {
            // On the main thread, Robolectric's own sleep is kept, which moves the clock forward
            // at once.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ShadowPausedSystemClock.sleep(millis);
                return;
            }
            // A background thread instead checks the clock every 2 ms until the main looper has
            // moved millis past the start; e.g. sleep(5000) at uptime 1000 returns once pass has
            // taken uptime to 6000.
            long start = SystemClock.uptimeMillis();
            long now;
            // The now >= start test ends the wait if the clock ever reads less than start, so a
            // clock that is set back cannot hold the thread forever.
            while ((now = SystemClock.uptimeMillis()) < start + millis && now >= start) {
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    // An interrupt cuts the sleep short and returns at once, leaving the interrupt
                    // to end whatever loop called it.
                    return;
                }
            }
        }
    }

    // ---- dictation ----

    @Test
    public void dictationSpeaksEachWordAfterTheChosenIntervalAndASignedInUserGoesOnToMarking() {
        // A signed-in user is needed here, since only a signed-in user goes on to marking at the
        // end.
        TestBackend.signIn("t10-listen");
        ActivityController<ListenAct> c = listen("苹果", "banana", "猫");
        ListenAct a = c.get();
        // The name extra is followed by the screen's own text and the word count, 3 here.
        assertEquals("t10作业作业  共3词", text(a, R.id.listen_info));
        // The interval starts at 20 s.
        assertEquals("20s", text(a, R.id.jiange));
        SeekBar bar = a.findViewById(R.id.seekbar);
        // The bar is moved to 5 through its listener; jia then jian, one second up and one down,
        // bring it back to 5, and the bar follows the label.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 5, true);
        TestBackend.click(a, R.id.jia);
        TestBackend.click(a, R.id.jian);
        assertEquals("5s", text(a, R.id.jiange));
        assertEquals(5, bar.getProgress());

        TestBackend.click(a, R.id.start);
        assertEquals("开始播放", ShadowToast.getTextOfLatestToast());
        assertEquals("暂停", text(a, R.id.start));
        // Starting play speaks the first word at once.
        TestBackend.waitFor(() -> "第1词".equals(text(a, R.id.now_words_nums)));
        assertEquals("苹果", spoken(a));
        // At 4900 ms of a 5 s interval the loop is still asleep; settle gives it a moment, in case
        // it had wrongly moved on, before the check.
        pass(4900);
        settle();
        assertEquals("第1词", text(a, R.id.now_words_nums));
        // The last 100 ms reach the full 5000 ms, and the thread moves on to the second word.
        pass(100);
        TestBackend.waitFor(() -> "第2词".equals(text(a, R.id.now_words_nums)));
        assertEquals("banana", spoken(a));

        TestBackend.click(a, R.id.start); // pause: the word after this interval waits
        assertEquals("继续", text(a, R.id.start));
        // Another 35 s pass in two steps while paused, and the word count stays at 2.
        pass(5000);
        pass(30000);
        settle();
        assertEquals("第2词", text(a, R.id.now_words_nums));
        TestBackend.click(a, R.id.start); // continue, seen by the paused loop's next 20 ms look
        assertEquals("暂停", text(a, R.id.start));
        // Continuing moves the next 20 ms forward so the paused loop sees the change; it then
        // speaks the third and last word, and the button turns to 完成.
        pass(20);
        TestBackend.waitFor(() -> "完成".equals(text(a, R.id.start)));
        assertEquals("第3词", text(a, R.id.now_words_nums));
        assertEquals("猫", spoken(a));
        // mProgress is read by reflection and must be 100 once the last of the three words is
        // reached.
        assertEquals(100, field(a.findViewById(R.id.listen_progress), "mProgress"));

        TestBackend.click(a, R.id.start);
        // Moves the clock 500 ms so the screen can go on to the marking screen after 完成 is
        // pressed.
        pass(500);
        Intent next = TestBackend.nextStarted();
        assertEquals(PingPanAct.class.getName(), next.getComponent().getClassName());
        // The word list comes in as "allWords" and goes out as "allwords"; the order and the name
        // and mark extras are passed on as they are.
        assertEquals(Arrays.asList("苹果", "banana", "猫"), next.getStringArrayListExtra("allwords"));
        assertEquals("t10作业", next.getStringExtra("name"));
        assertEquals("m1", next.getStringExtra("mark"));
        assertTrue(a.isFinishing());
        // Destroying the activity ends its lifecycle before the next test.
        c.destroy();
    }

    @Test
    public void intervalStaysWithinOneToSixtySeconds() {
        TestBackend.start();
        ActivityController<ListenAct> c = listen("a", "b");
        ListenAct a = c.get();
        SeekBar bar = a.findViewById(R.id.seekbar);
        // Pushed to 60 through the listener, jia then refuses to go higher and the label stays
        // 60s.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 60, true);
        TestBackend.click(a, R.id.jia);
        assertEquals("间隔不能大于60s", ShadowToast.getTextOfLatestToast());
        assertEquals("60s", text(a, R.id.jiange));
        // Setting 0 reads back as 1, so the bar itself never goes below 1 and the one-second floor
        // holds on the bar as well.
        bar.setProgress(0);
        assertEquals(1, bar.getProgress());
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 1, true);
        // At 1, jian is refused with a toast and the label stays 1s.
        TestBackend.click(a, R.id.jian);
        assertEquals("间隔不能小于1s", ShadowToast.getTextOfLatestToast());
        assertEquals("1s", text(a, R.id.jiange));
        c.destroy();
    }

    @Test
    public void previousNextAndRepeatMoveWithinTheWordsAndATrialUserIsRefusedMarking() {
        TestBackend.start();
        ActivityController<ListenAct> c = listen("one", "two", "three");
        ListenAct a = c.get();
        // Going back from the first word is refused with a toast.
        TestBackend.click(a, R.id.previous);
        assertEquals("已经是第一个啦", ShadowToast.getTextOfLatestToast());
        TestBackend.click(a, R.id.next);
        assertEquals("第2词", text(a, R.id.now_words_nums));
        assertEquals("two", spoken(a));
        // repeat speaks the current word again and does not move.
        TestBackend.click(a, R.id.repeat);
        assertEquals("two", spoken(a));
        TestBackend.click(a, R.id.previous);
        assertEquals("第1词", text(a, R.id.now_words_nums));
        assertEquals("one", spoken(a));
        TestBackend.click(a, R.id.next);
        TestBackend.click(a, R.id.next);
        assertEquals("第3词", text(a, R.id.now_words_nums));
        // Reaching the last word by hand turns the start button to 完成 without automatic play.
        assertEquals("完成", text(a, R.id.start));
        // next on the last word stays there and speaks it again.
        TestBackend.click(a, R.id.next); // the last word again
        assertEquals("第3词", text(a, R.id.now_words_nums));
        assertEquals("three", spoken(a));

        // With no user signed in, pressing 完成 shows the trial refusal 500 ms later; nothing is
        // started and the screen stays open.
        TestBackend.click(a, R.id.start);
        pass(500);
        assertEquals("试用版本不能判错", ShadowToast.getTextOfLatestToast());
        assertNull(TestBackend.nextStarted());
        assertFalse(a.isFinishing());
        c.destroy();
        // After the destroy, another second of main-looper time passes inside this test, so
        // anything the screen has queued for that time runs here and not in a later test.
        pass(1000);
    }

    @Test
    public void nextToTheLastWordWhileAutoPlaySleepsEndsTheDictation() {
        TestBackend.start();
        ActivityController<ListenAct> c = listen("one", "two");
        ListenAct a = c.get();
        TestBackend.click(a, R.id.start);
        TestBackend.waitFor(() -> "第1词".equals(text(a, R.id.now_words_nums)));
        // Jumping to the last word while the loop sleeps turns the button to 完成 at once.
        TestBackend.click(a, R.id.next);
        assertEquals("完成", text(a, R.id.start));
        // The full 20 s default interval passes, waking the loop; currentItem counts from zero, so
        // index 1 is the second of the two words.
        pass(20000);
        settle();
        assertEquals(1, field(a, "currentItem")); // the woken loop stays on the last word
        assertEquals("two", spoken(a));
        TestBackend.click(a, R.id.start);
        pass(500);
        assertEquals("试用版本不能判错", ShadowToast.getTextOfLatestToast());
        c.destroy();
    }

    @Test
    public void theVoiceCanBeChosenAndSkipConfirmsBeforeClosing() {
        TestBackend.start();
        ActivityController<ListenAct> c = listen("x", "y");
        ListenAct a = c.get();
        assertEquals("发音人", text(a, R.id.title_right_text));
        TestBackend.click(a, R.id.title_right_text);
        AlertDialog voices = ShadowAlertDialog.getLatestAlertDialog();
        // The voice dialog lists five voices.
        assertEquals(5, voices.getListView().getCount());
        // Choosing item 1 closes the dialog and sets the private voicer field.
        shadowOf(voices).clickOnItem(1);
        assertFalse(voices.isShowing());
        assertEquals("xiaoyan", field(a, "voicer"));
        TestBackend.click(a, R.id.title_right_text);
        // When the dialog opens again, the current choice is shown checked.
        assertEquals(1, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        TestBackend.click(a, R.id.skip);
        AlertDialog skip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("正在听写中，确认退出吗?", shadowOf(skip).getMessage().toString());
        // The negative button keeps the dictation screen open; only the positive button closes it.
        skip.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(a.isFinishing());
        TestBackend.click(a, R.id.skip);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(a.isFinishing());
        c.destroy();
    }

    // ---- marking ----

    @Test
    public void markingSendsTheCheckedWordsAndClosesAndTheBookShowsThem() {
        // Needs a signed-in user, because with no user the server refuses the submit, as the next
        // test shows.
        TestBackend.signIn("t10-mark");
        PingPanAct p = mark("桥", "river", "山");
        assertEquals("作业判错", text(p, R.id.title));
        assertEquals("t10作业", text(p, R.id.name));
        assertEquals("m1", text(p, R.id.mark));
        // The grid has one cell for each word passed in.
        assertEquals(3, ((ViewGroup) p.findViewById(R.id.grid)).getChildCount());
        submit(p, "桥", "山");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The book shows only the ticked words, in the order they were ticked.
        assertEquals(Arrays.asList("桥", "山"), rows(book()));
    }

    @Test
    public void backOnMarkingAsksFirstAndAFailedSubmitStaysOpen() {
        TestBackend.start(); // no user: the server refuses the submit
        PingPanAct p = mark("a", "b");
        tick(p, "a");
        TestBackend.click(p, R.id.submit);
        TestBackend.waitFor(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(p.isFinishing());

        // onKeyDown returns true, so the back key is taken by the screen, which asks first instead
        // of closing.
        assertTrue(p.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog back = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出后将不会记入听力词汇哦，确定退出吗？", shadowOf(back).getMessage().toString());
        // Cancelling keeps the screen open; confirming closes it even though the submit failed.
        back.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(p.isFinishing());
        p.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(p.isFinishing());
    }

    // ---- the wrong-word book ----

    @Test
    public void aWordWrongInTwoDictationsIsShownOnceAndDeletingItRemovesItForGood() {
        TestBackend.signIn("t10-book");
        // 狗 is ticked wrong in both dictations.
        submit(mark("狗", "猫", "鱼"), "狗", "猫");
        submit(mark("鸟", "狗"), "狗", "鸟");
        MyShengciBen b = book();
        // The book lists 狗 once, and the words come in the order they were first recorded wrong.
        assertEquals(Arrays.asList("狗", "猫", "鸟"), rows(b));

        // Deleting with nothing ticked is refused and removes nothing.
        TestBackend.click(b, R.id.title_right_text);
        assertEquals("请至少选择一个条目!", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("狗", "猫", "鸟"), rows(b));

        // Clicking a row toggles its checkbox, and a second click clears it.
        row(b, "猫").performClick();
        assertEquals(Arrays.asList(false, true, false), checks(b));
        row(b, "猫").performClick();
        assertEquals(Arrays.asList(false, false, false), checks(b));
        // The left title button ticks or unticks all rows, and its label switches between 全选 and
        // 取消全选.
        TestBackend.click(b, R.id.title_left_text);
        assertEquals("取消全选", text(b, R.id.title_left_text));
        assertEquals(Arrays.asList(true, true, true), checks(b));
        TestBackend.click(b, R.id.title_left_text);
        assertEquals("全选", text(b, R.id.title_left_text));
        assertEquals(Arrays.asList(false, false, false), checks(b));

        // all ticked, then two unticked: the first row goes, the rest stay unticked under 全选
        TestBackend.click(b, R.id.title_left_text);
        row(b, "猫").performClick();
        row(b, "鸟").performClick();
        TestBackend.click(b, R.id.title_right_text);
        TestBackend.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only 狗, the row still ticked, is deleted; the rows left are unticked and the label is
        // back to 全选.
        assertEquals(Arrays.asList("猫", "鸟"), rows(b));
        assertEquals(Arrays.asList(false, false), checks(b));
        assertEquals("全选", text(b, R.id.title_left_text));
        TestBackend.click(b, R.id.title_right_text);
        assertEquals("请至少选择一个条目!", ShadowToast.getTextOfLatestToast());
        // A freshly opened book shows the same rows, so the delete was stored by the backend and
        // not only made on screen.
        assertEquals(Arrays.asList("猫", "鸟"), rows(book()));
    }

    // ---- helpers ----

    private static ActivityController<ListenAct> listen(String... words) {
        // Builds the dictation intent with words under "allWords", plus name, mark and type 0;
        // setup() takes the activity through create, start and resume, so its views are ready when
        // the controller is returned.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListenAct.class)
                .putStringArrayListExtra("allWords", new ArrayList<>(Arrays.asList(words)))
                .putExtra("name", "t10作业").putExtra("mark", "m1").putExtra("type", 0);
        return Robolectric.buildActivity(ListenAct.class, intent).setup();
    }

    private static PingPanAct mark(String... words) {
        // The marking screen reads its words from "allwords"; settle lets it finish loading before
        // the caller looks at the grid.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PingPanAct.class)
                .putStringArrayListExtra("allwords", new ArrayList<>(Arrays.asList(words)))
                .putExtra("name", "t10作业").putExtra("mark", "m1");
        PingPanAct p = TestBackend.launch(PingPanAct.class, intent);
        settle();
        return p;
    }

    /** Ticks the given words on the marking screen, submits, and waits for it to close. */
    private static void submit(PingPanAct p, String... wrong) {
        // Waits for the marking screen to close, which only a successful submit does.
        tick(p, wrong);
        TestBackend.click(p, R.id.submit);
        TestBackend.waitFor(p::isFinishing);
    }

    /**
     * Clicks the checkbox of every cell whose text is in the wrong list and leaves the other cells
     * alone.
     */
    private static void tick(PingPanAct p, String... wrong) {
        ViewGroup grid = p.findViewById(R.id.grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (Arrays.asList(wrong).contains(((TextView) cell.findViewById(R.id.innertext)).getText().toString())) {
                cell.findViewById(R.id.checkbox).performClick();
            }
        }
    }

    private static MyShengciBen book() {
        // Waits until the list has an adapter, then settles so the rows are laid out.
        MyShengciBen b = TestBackend.launch(MyShengciBen.class, null);
        TestBackend.waitFor(() -> ((RecyclerView) b.findViewById(R.id.rv)).getAdapter() != null);
        settle();
        return b;
    }

    /**
     * Only rows attached to the RecyclerView are read, so the result covers what is on screen, not
     * all the data.
     */
    private static List<String> rows(MyShengciBen b) {
        settle();
        RecyclerView rv = b.findViewById(R.id.rv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.text)).getText().toString());
        }
        return out;
    }

    private static List<Boolean> checks(MyShengciBen b) {
        settle();
        RecyclerView rv = b.findViewById(R.id.rv);
        List<Boolean> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((CheckBox) rv.getChildAt(i).findViewById(R.id.checkbox)).isChecked());
        }
        return out;
    }

    /**
     * Returns the on-screen row showing the word, or fails with AssertionError if it is not there.
     */
    private static View row(MyShengciBen b, String word) {
        settle();
        RecyclerView rv = b.findViewById(R.id.rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            if (word.equals(((TextView) v.findViewById(R.id.text)).getText().toString())) {
                return v;
            }
        }
        throw new AssertionError("no row " + word);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The word the synthesizer was last given (there is no sound to hear). */
    private static String spoken(ListenAct a) {
        // Reads the private currentText field as the word last spoken.
        return (String) field(a, "currentText");
    }

    /**
     * Looks only at fields declared on the object's own class, not inherited ones; an object of
     * another class fails with AssertionError.
     */
    private static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Moves the paused main looper forward by millis and runs whatever falls due; a background
     * thread in HostClock's sleep wakes once its time has passed.
     */
    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets a background thread that could still act do so, then runs the main looper. */
    private static void settle() {
        try {
            // Sleeps 100 ms of real time, which does not move the looper clock, so a background
            // thread can post its work; idle then runs that work.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
