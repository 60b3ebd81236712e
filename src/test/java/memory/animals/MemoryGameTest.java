/*
 * Plays the memory game of pairs and triples through taps and looper time, reading the board from
 * app._anmmemory (the animal of each cell) and app._imvmemory (the card views). dealt, card and
 * partner find cards by cell index x + y * 8. matchAllPairs clears a whole board and answers the
 * dialog that ends it. Two tests write main's statics and call _setgriddimensions and
 * _checkmemorypair directly.
 */
package memory.animals;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.objects.ImageViewWrapper;

public class MemoryGameTest extends AppTest {
    /** The cells still dealt on the board, as indexes x + y * 8, in dealing order. */
    List<Integer> dealt() {
        List<Integer> cells = new ArrayList<>();
        // The loop runs x outside and y inside, so cells are listed column by column. answer > 0
        // leaves out empty cells, and the left-edge test drops matched cards that have moved off
        // the screen.
        for (int x = 0; x < main._memorygridsize; x++) {
            for (int y = 0; y < main._memorygridsize; y++) {
                if (app._anmmemory[x + y * 8].answer > 0 && card(x + y * 8).getLeft() < main._screenx) {
                    cells.add(x + y * 8);
                }
            }
        }
        return cells;
    }

    ImageViewWrapper card(int cell) {
        return app._imvmemory[cell % 8][cell / 8];
    }

    /**
     * Returns the first other dealt cell holding the same animal; get() throws if that cell's set
     * has already been cleared.
     */
    int partner(int cell) {
        return dealt().stream().filter(c -> c != cell && app._anmmemory[c].answer == app._anmmemory[cell].answer)
                .findFirst().get();
    }

    void matchAllPairs(int lastAnswer) {
        // The loop stops at two cards so the end-of-game answer can be registered before the last
        // match opens the dialog. The 1000 ms wait lets each matched pair leave the board before
        // dealt() runs again.
        while (dealt().size() > 2) {
            int first = dealt().get(0);
            tap(card(first));
            tap(card(partner(first)));
            idle(1000);
        }
        answerNextDialog(lastAnswer);
        int first = dealt().get(0);
        tap(card(first));
        tap(card(partner(first)));
        // Four seconds cover the last drive-off animation and the dialog answer.
        idle(4000);
    }

    @Test
    public void wholeGameOfPairs() {
        tap(app._btnplay);
        idle(100);
        assertEquals(0, app._pnlmemory.getLeft());
        List<Integer> cells = dealt();
        // The board deals eight cards, and cell 1 + 8 (x = 1, y = 1) stays empty with answer -1.
        assertEquals(8, cells.size());
        assertEquals(-1, app._anmmemory[1 + 8].answer);
        int first = cells.get(0);
        int miss = cells.stream().filter(c -> app._anmmemory[c].answer != app._anmmemory[first].answer).findFirst().get();
        tap(card(first));
        tap(card(miss));
        // At 300 ms the missed pair is still face up; by 1800 ms it is face down again and counted
        // as one try.
        idle(300);
        assertNotEquals(app._bmpmemorycard.getObject(), card(first).getBitmap());
        idle(1500);
        assertEquals(app._bmpmemorycard.getObject(), card(first).getBitmap());
        assertEquals("Tries: 1       Match Pairs", app._lblmemoryscore.getText());

        int pair = partner(first);
        tap(card(first));
        tap(card(pair));
        idle(500);
        assertFalse(dealt().contains(first) || dealt().contains(pair));
        // A match starts drive-off slot 0 with an image; 2000 ms after the taps the slot is
        // inactive and its bitmap is cleared.
        assertTrue(app._anmdriveoff[0].active && app._imvdriveoff[0].getObject().getDrawable() != null);
        idle(1500);
        assertFalse(app._anmdriveoff[0].active);
        assertNull(app._imvdriveoff[0].getBitmap());

        // Answering yes to "Great job!" deals a fresh board of eight and resets tries to 0.
        // Answering no after the second board returns to the main menu.
        matchAllPairs(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Great job!", latestDialogTitle());
        assertEquals(8, dealt().size());
        assertEquals("Tries: 0       Match Pairs", app._lblmemoryscore.getText());
        matchAllPairs(AlertDialog.BUTTON_NEGATIVE);
        idle(100);
        assertEquals(0, app._pnlmain.getLeft());
    }

    @Test
    public void triplesOnAFourByFourGrid() {
        // Item 1 of the match-size list switches to triples, as the toast confirms. The grid list
        // is then opened once to pick item 1, and once more only to be closed with Back.
        int[] pairsChecked = pickNextListItem(1);
        tap(app._btnmatchsize);
        assertEquals(0, pairsChecked[0]);
        assertEquals("You will have to match 3 animals at a time", ShadowToast.getTextOfLatestToast());
        int[] gridChecked = pickNextListItem(1);
        tap(app._btngridsize);
        assertEquals(0, gridChecked[0]);
        cancelNextDialog();
        tap(app._btngridsize);
        tap(app._btnplay);
        idle(100);
        assertEquals("Tries: 0       Match Triples", app._lblmemoryscore.getText());
        List<Integer> cells = dealt();
        // Sixteen cells hold five triples, which leaves one cell empty.
        assertEquals(15, cells.size());
        // copies is indexed by animal answer: slot 0 must stay 0, and animals 1 to 5 must appear
        // three times each.
        int[] copies = new int[6];
        for (int cell : cells) {
            copies[app._anmmemory[cell].answer]++;
        }
        assertArrayEquals(new int[] {0, 3, 3, 3, 3, 3}, copies);
        // Cells 10 to 14 are the last five in dealing order; seeing animals 1 to 5 there in that
        // order would mean the board was not shuffled.
        int[] lastColumns = new int[5];
        for (int i = 0; i < 5; i++) {
            lastColumns[i] = app._anmmemory[cells.get(10 + i)].answer;
        }
        assertFalse(java.util.Arrays.equals(new int[] {1, 2, 3, 4, 5}, lastColumns));
    }

    @Test
    public void gridDimensionsLeaveOneCellWhenTheSetsDoNotFit() throws Exception {
        // Each case is {gridSize, matchSize, expected sets, expected second value}. The sets are n
        // * n / matchSize rounded down, for example 16 / 3 = 5. When the sets leave one cell over,
        // the second value is n * n / 2 rounded down (9 gives 4, 16 gives 8, 49 gives 24); when
        // they fill the grid, as 16 / 2 and 36 / 3 do, it is -1.
        int[][] cases = {{3, 2, 4, 4}, {4, 2, 8, -1}, {4, 3, 5, 8}, {6, 3, 12, -1}, {7, 2, 24, 24}};
        for (int[] c : cases) {
            app._memorydata.gridSize = c[0];
            main._memorymatchsize = c[1];
            assertArrayEquals(new int[] {c[2], c[3]}, main._setgriddimensions());
        }
    }

    @Test
    public void checkMemoryPairMatchesOnlyWholeSets() throws Exception {
        tap(app._btnplay);
        idle(100);
        // Each case is {matchSize, animals of the selected cells..., expected correct answers}.
        // For example, {3, 5, 5, 6, 0} is a triple with one wrong card, so it scores nothing.
        int[][] cases = {{2, 5, 5, 0, 1}, {2, 5, 6, 0, 0}, {3, 5, 5, 5, 1}, {3, 5, 5, 6, 0}};
        int tries = 0;
        for (int[] c : cases) {
            main._memorymatchsize = c[0];
            main._memorycorrectanswers = 0;
            for (int i = 0; i < c[0]; i++) {
                app._anmmemory[i].answer = c[1 + i];
                main._memoryanswer[i] = i;
            }
            main._checkmemorypair();
            tries++;
            assertEquals(c[4], main._memorycorrectanswers);
            // Card 0's animation flag is expected to be on exactly when the set missed.
            assertEquals(c[4] == 0, app._anmmemory[0].active);
            // Every check adds one try whether it matched or not, so the label follows the loop
            // count.
            assertEquals("Tries: " + tries + "       Match " + (c[0] == 2 ? "Pairs" : "Triples"),
                    app._lblmemoryscore.getText());
        }
    }
}
