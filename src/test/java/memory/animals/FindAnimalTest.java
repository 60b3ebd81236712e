/*
 * Plays the quick-pick game, where the player finds the one animal shown among face-down cards,
 * using AppTest's taps and looper time. It locates cards through app._anmmemory, which holds the
 * animal answer of each cell, and app._imvmemory, which holds the card views. The last two tests
 * skip play: they write main's static fields directly and call its subs _checkmemorypair and
 * _tmrtimer_tick to check the scoring and the timer text.
 */
package memory.animals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.objects.ImageViewWrapper;

public class FindAnimalTest extends AppTest {
    /** The first card on the 4 x 3 board that is (or is not) the animal to find. */
    ImageViewWrapper card(boolean target) {
        // Cells are numbered x + y * 8, so the 24 indexes cover three rows of eight. i % 8 < 4
        // keeps only the first four columns. answer >= 0 skips empty cells, and a left edge at
        // main._screenx or beyond marks a card already moved off the screen.
        for (int i = 0; i < 24; i++) {
            if (i % 8 < 4 && app._anmmemory[i].answer >= 0 && app._imvmemory[i % 8][i / 8].getLeft() < main._screenx
                    && (app._anmmemory[i].answer == app._quickpick.answer) == target) {
                return app._imvmemory[i % 8][i / 8];
            }
        }
        // Callers tap the result directly, so a board with no such card fails the test with an
        // exception.
        return null;
    }

    @Test
    public void findTheAnimal() throws Exception {
        // After 100 ms the find image shows asset n3.png. After a further 4500 ms every card is
        // face down and the same image shows the animal to find.
        tap(app._btnquickpick);
        idle(100);
        assertTrue(app._quickpick.imv.getBitmap().sameAs(asset("n3.png")));
        assertEquals("Matches: 0       Find One", app._lblmemoryscore.getText());
        idle(4500);
        assertEquals(app._bmpmemorycard.getObject(), card(true).getBitmap());
        assertTrue(app._quickpick.imv.getBitmap().sameAs(asset("a" + app._quickpick.answer + ".png")));
        // The find image rests at 5 * scale, cast to int as a view's left edge is.
        assertEquals((int) (5 * main._scale), app._quickpick.imvFind.getLeft());
        ImageViewWrapper wrong = card(false);
        // A wrong card is turned back face down within 2000 ms, and the match count stays at 0.
        tap(wrong);
        idle(2000);
        assertEquals(app._bmpmemorycard.getObject(), wrong.getBitmap());
        assertEquals("Matches: 0       Find One", app._lblmemoryscore.getText());
        tap(card(true));
        idle(600);
        assertEquals("Matches: 1       Find One", app._lblmemoryscore.getText());
        // Three seconds after the match the correct-answer count is back at 0, and the find image
        // has moved off the screen to left = screenx.
        idle(3000);
        assertEquals(0, main._memorycorrectanswers);
        assertEquals((int) main._screenx, app._quickpick.imvFind.getLeft());
    }

    @Test
    public void timedModeWithTwoToFindEndsAfterAMinute() {
        // The list watcher must be set up before the tap, because the tap opens the dialog. The
        // test takes a sum of 0 to mean both dialogs showed their first item checked.
        int[] modeChecked = pickNextListItem(1);
        tap(app._btnqp_mode);
        int[] sizeChecked = pickNextListItem(1);
        tap(app._btnqp_matchsize);
        assertEquals(0, modeChecked[0] + sizeChecked[0]);
        tap(app._btnquickpick);
        idle(100);
        assertEquals("Matches: 0       Find Two   1:00", app._lblmemoryscore.getText());
        assertEquals(8, app._quickpick.difficulty);
        idle(4500);
        // This answer is registered before the long wait because a timer opens the end dialog
        // while the looper idles, not a tap.
        answerNextDialog(AlertDialog.BUTTON_NEGATIVE);
        idle(59000);
        // After 59 s the label reads ":01". One more second brings the end message, and the
        // negative answer returns the player to the main panel.
        assertEquals("Matches: 0       Find Two   :01", app._lblmemoryscore.getText());
        idle(1000);
        assertEquals("You found 0 matches. Great!",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        idle(100);
        assertEquals(0, app._pnlmain.getLeft());
    }

    @Test
    public void checkMemoryPairFindsOnlyTheTarget() throws Exception {
        tap(app._btnquickpick);
        idle(5000);
        main._gametype = main._quick_pick;
        app._quickpick.answer = 7;
        // Each case is {matchSize, animal of cell 0, animal of cell 1, expected score}, with the
        // target animal fixed at 7. For example, {2, 7, 6, 0} is a pair that includes one wrong
        // animal, so it scores 0.
        int[][] cases = {{1, 7, 0, 1}, {1, 6, 0, 0}, {2, 7, 7, 1}, {2, 6, 6, 0}, {2, 7, 6, 0}};
        for (int[] c : cases) {
            main._memorymatchsize = c[0];
            main._memorycorrectanswers = 0;
            app._quickpick.currentMatchScore = 0;
            for (int i = 0; i < c[0]; i++) {
                app._anmmemory[i].answer = c[1 + i];
                // Selection slot i points at cell i, so the answers checked are exactly the ones
                // just written.
                main._memoryanswer[i] = i;
            }
            main._checkmemorypair();
            assertEquals(c[3], app._quickpick.currentMatchScore);
        }
    }

    @Test
    public void timerShowsMinutesAndSeconds() throws Exception {
        // Each tick counts the time down before formatting it: 66 becomes 65 and shows "1:05", and
        // 8 becomes 7 and shows ":07" with no minutes digit.
        main._gametype = main._quick_pick;
        main._gametime = 66;
        main._tmrtimer_tick();
        assertEquals("1:05", app._quickpick.QP_Time);
        main._gametime = 8;
        main._tmrtimer_tick();
        assertEquals(":07", app._quickpick.QP_Time);
    }
}
