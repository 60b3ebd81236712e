/*
 * Plays the sequence game: the app shakes cards in the order given by app._sequencedata.order, and
 * the player must tap them in that same order. cellShowing maps an animal to its cell on the
 * current grid. missOnce taps the second animal first, which counts as a miss. The last test sets
 * sequence fields and calls _initsequence and _seedsequence directly to check how a level-up grows
 * the game.
 */
package memory.animals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.objects.ImageViewWrapper;

public class SequenceTest extends AppTest {
    static final int YES = AlertDialog.BUTTON_POSITIVE;

    int cellShowing(int animal) {
        // Only cells inside the current grid are searched. When nothing is found the result is -1,
        // and cardShowing would then index the array with -1 and throw.
        for (int i = 0; i < 64; i++) {
            if (i % 8 < main._memorygridsize && i / 8 < main._memorygridsize && app._anmmemory[i].answer == animal) {
                return i;
            }
        }
        return -1;
    }

    ImageViewWrapper cardShowing(int animal) {
        int cell = cellShowing(animal);
        return app._imvmemory[cell % 8][cell / 8];
    }

    void missOnce(int... answers) {
        // The 3000 ms wait lets the shaking show finish before the wrong tap is made.
        idle(3000);
        answerNextDialog(answers);
        tap(cardShowing(app._sequencedata.order[1]));
        idle(100);
    }

    @Test
    public void wholeSequenceLevelsUpAndAMissIsCounted() {
        // Yes answers the "Ready?" dialog. The default grid is 2. Shaking starts on order[0] and
        // reaches order[1] by 700 ms; about a second later it has stopped and the GO!!! toast
        // appears.
        answerNextDialog(YES);
        tap(app._btnsequence);
        idle(100);
        assertEquals("Ready?", latestDialogTitle());
        assertEquals(2, main._memorygridsize);
        assertEquals(cellShowing(app._sequencedata.order[0]), app._sequencedata.activeShaking);
        idle(700);
        assertEquals(cellShowing(app._sequencedata.order[1]), app._sequencedata.activeShaking);
        idle(1000);
        assertFalse(app._sequencedata.shaking);
        assertEquals("GO!!!", ShadowToast.getTextOfLatestToast());
        ImageViewWrapper first = cardShowing(app._sequencedata.order[0]);
        // Registered before the taps, because the second correct tap leads to a dialog.
        answerNextDialog(YES);
        tap(first);
        tap(cardShowing(app._sequencedata.order[1]));
        idle(600);
        // A card tapped correctly moves off the screen to left = screenx, and each of the two taps
        // adds one point.
        assertEquals((int) main._screenx, first.getLeft());
        assertEquals("Score: 2  Misses: 0   Free Play", app._lblmemoryscore.getText());
        idle(3000);
        assertEquals(1, app._sequencedata.level);
        // A miss opens two dialogs in turn, and both are answered yes; the next round then starts
        // with "Ready?" again.
        missOnce(YES, YES);
        assertEquals("Score: 2  Misses: 1   Free Play", app._lblmemoryscore.getText());
        assertEquals("Ready?", latestDialogTitle());
    }

    @Test
    public void marathonEndsOnTheThirdMiss() {
        // Item 1 of the mode list is the marathon, where the third miss ends the game; answering
        // no there returns to the main menu.
        int[] modeChecked = pickNextListItem(1);
        tap(app._btnsequence_mode);
        assertEquals(0, modeChecked[0]);
        answerNextDialog(YES);
        tap(app._btnsequence);
        idle(100);
        missOnce(YES, YES);
        missOnce(YES, YES);
        missOnce(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Oh No! Third miss", latestDialogTitle());
        idle(100);
        assertEquals(0, app._pnlmain.getLeft());
    }

    @Test
    public void everyThirdLevelGrowsTheSequenceOrTheGrid() throws Exception {
        // Item 1 of the level list starts on a grid of 3.
        int[] levelChecked = pickNextListItem(1);
        tap(app._btnsequence_matchsize);
        assertEquals(0, levelChecked[0]);
        answerNextDialog(YES);
        tap(app._btnsequence);
        idle(100);
        assertEquals(3, main._memorygridsize);
        // {mode, gridSize, matchSize} before a level up to level 3, then gridSize and matchSize after it.
        int[][] cases = {{0, 0, 2, 0, 3}, {1, 0, 2, 1, 2}, {1, 1, 2, 1, 3}, {1, 1, 3, 2, 3}, {0, 4, 18, 4, 19}};
        for (int[] c : cases) {
            // matchSize and level are set after _initsequence, so the values the case gives are
            // the ones _seedsequence sees when it levels up from 2 to 3. In mode 1, the case {1,
            // 0, 2} grows the grid to 1, while {1, 1, 2} grows the match size to 3.
            app._sequencedata.mode = c[0];
            app._sequencedata.gridSize = c[1];
            main._initsequence(c[1]);
            app._sequencedata.matchSize = c[2];
            app._sequencedata.level = 2;
            app._sequencedata.levelUp = true;
            // Seeding opens a Ready? dialog, so an answer is registered first.
            answerNextDialog(YES);
            main._seedsequence();
            assertEquals(c[3], app._sequencedata.gridSize);
            assertEquals(c[4], app._sequencedata.matchSize);
        }
    }
}
