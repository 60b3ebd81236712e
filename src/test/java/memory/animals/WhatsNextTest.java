/*
 * Plays the What's Next? game (btnguessadded): a few animals are shown and a countdown runs, then
 * an animal is added and the player must tap the new one. animals() lists the animal cells of the
 * current grid, and startGame waits out the countdown. The last test sets statics and calls
 * _guessadded_startnextround to check how rounds grow.
 */
package memory.animals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.objects.ImageViewWrapper;

public class WhatsNextTest extends AppTest {
    /** Cells x + y * 8 that show an animal; all of them, or those that are not the one to find. */
    java.util.List<Integer> animals(boolean all) {
        java.util.List<Integer> cells = new java.util.ArrayList<>();
        // answer >= 0 marks a cell that shows an animal. When all is false, the animal stored in
        // guessdata.answer[0], the one to find, is left out.
        for (int i = 0; i < 64; i++) {
            int answer = app._anmmemory[i].answer;
            if (i % 8 < main._memorygridsize && i / 8 < main._memorygridsize && answer >= 0
                    && (all || answer != app._guessdata.answer[0])) {
                cells.add(i);
            }
        }
        return cells;
    }

    ImageViewWrapper card(int cell) {
        return app._imvmemory[cell % 8][cell / 8];
    }

    void startGame() {
        tap(app._btnguessadded);
        // By 5000 ms the countdown has finished, so taps made after this count as guesses.
        idle(5000);
        assertFalse(app._guessdata.countingDown);
    }

    @Test
    public void wholeRoundAddsAnAnimalToFind() throws Exception {
        tap(app._btnguessadded);
        idle(100);
        java.util.List<Integer> first = animals(true);
        // The first round shows three animals. They start narrower than a full card and reach
        // memorycardwidth within 600 ms, when the countdown and the find image appear.
        assertEquals(3, first.size());
        assertTrue(card(first.get(0)).getWidth() < main._memorycardwidth);
        idle(600);
        assertEquals((int) main._memorycardwidth, card(first.get(0)).getWidth());
        assertTrue(app._guessdata.countingDown);
        assertTrue(app._quickpick.imv.getBitmap().sameAs(asset("n2.png")));
        // A tap while the countdown is still running is not counted as a wrong answer.
        tap(card(first.get(0)));
        assertEquals(0, main._memorywronganswers);
        // Polls in 50 ms steps, up to 4 s, until the shown cards are hidden.
        for (int waited = 0; waited < 4000 && card(first.get(0)).getObject().isShown(); waited += 50) {
            idle(50);
        }
        assertFalse(card(first.get(0)).getObject().isShown());
        idle(1500);
        // One new cell appears, and totalAdded reaches 4.
        java.util.List<Integer> now = animals(true);
        now.removeAll(first);
        assertEquals(1, now.size());
        assertEquals(4, app._guessdata.totalAdded);
        int added = now.get(0);
        answerNextDialog(AlertDialog.BUTTON_POSITIVE);
        tap(card(added));
        // The guess marker moves to the tapped card and the score goes up by one; 3000 ms later
        // the next round's Ready? dialog has opened and the countdown is running again.
        assertEquals(card(added).getLeft(), app._guessdata.imvGuess[0].getLeft());
        assertEquals("Score: 1       Strikes: 0", app._lblmemoryscore.getText());
        idle(3000);
        assertEquals("Ready?", latestDialogTitle());
        assertTrue(app._guessdata.countingDown);
    }

    @Test
    public void strikesEndTheGameAtTheChosenNumber() {
        // The mode list opened with item 0 checked and the strikes list with item 2; item 1 sets
        // two strikes, as the toast that follows the Back-cancelled reopening shows.
        int[] modeChecked = pickNextListItem(2);
        tap(app._btnguessaddedmode);
        int[] strikesChecked = pickNextListItem(1);
        tap(app._btnguessaddedstrikes);
        assertEquals(0, modeChecked[0]);
        assertEquals(2, strikesChecked[0]);
        cancelNextDialog();
        tap(app._btnguessaddedstrikes);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("only 2 misses."));
        startGame();
        // The first wrong tap gives strike 1. The second ends the game, and answering yes to play
        // again resets wrong answers to 0 and totalAdded to 3.
        tap(card(animals(false).get(0)));
        assertEquals("Score: 0       Strikes: 1", app._lblmemoryscore.getText());
        answerNextDialog(AlertDialog.BUTTON_POSITIVE);
        tap(card(animals(false).get(animals(false).size() - 1)));
        assertEquals("You got 2 strikes. Play again?",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(0, main._memorywronganswers);
        assertEquals(3, app._guessdata.totalAdded);
    }

    @Test
    public void timedGameEndsAfterAMinute() {
        // Item 1 of the mode list is the timed game; waiting 60100 ms passes its minute, and no
        // returns to the main menu.
        pickNextListItem(1);
        tap(app._btnguessaddedmode);
        startGame();
        assertTrue(app._lblmemoryscore.getText().endsWith("1:00"));
        answerNextDialog(AlertDialog.BUTTON_NEGATIVE);
        idle(60100);
        assertEquals("Uh oh, times up. You found 0 cars.", latestDialogTitle());
        idle(100);
        assertEquals(0, app._pnlmain.getLeft());
    }

    @Test
    public void nextRoundGrowsTheGridAndTheAnimalsAdded() throws Exception {
        startGame();
        // {grid, correct answers, matchSize} before the round, then grid and matchSize after it.
        int[][] cases = {{3, 2, 1, 3, 1}, {4, 4, 1, 5, 2}, {6, 12, 2, 7, 3}};
        for (int[] c : cases) {
            main._memorygridsize = c[0];
            main._memorycorrectanswers = c[1];
            app._guessdata.matchSize = c[2];
            answerNextDialog(AlertDialog.BUTTON_POSITIVE);
            main._guessadded_startnextround();
            assertEquals(c[3], main._memorygridsize);
            assertEquals(c[4], app._guessdata.matchSize);
        }
        // With totalAdded at 61 the next round still starts with Ready?; at 62 the game ends with
        // Yippee!
        app._guessdata.totalAdded = 61;
        answerNextDialog(AlertDialog.BUTTON_POSITIVE);
        main._guessadded_startnextround();
        assertEquals("Ready?", latestDialogTitle());
        app._guessdata.totalAdded = 62;
        answerNextDialog(AlertDialog.BUTTON_NEGATIVE);
        main._guessadded_startnextround();
        assertEquals("Yippee!", latestDialogTitle());
    }
}
