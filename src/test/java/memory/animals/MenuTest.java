/*
 * Checks the main menu as the harness starts it: the placement of the menu and the banner, the
 * slide of the info panel, the sound toggles, each exit path, the hardware keys and the more-games
 * link. The bounds 320 and 470 match Robolectric's default screen; one test sets its own screen
 * size.
 */
package memory.animals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class MenuTest extends AppTest {
    @Test
    public void startShowsTheMainMenu() {
        assertEquals(0, app._pnlmain.getLeft());
        assertEquals(View.VISIBLE, app._pnlmain.getObject().getVisibility());
        assertEquals("Play", app._btnplay.getObject().getText().toString());
        View more = app._btnwazumbi.getObject();
        // The more-games button must be shown and fit inside 320 by 470.
        assertTrue(more.isShown() && more.getRight() <= 320 && more.getBottom() <= 470);
        assertTrue(app._adview1.getObject().isShown());
    }

    @Test
    @Config(qualifiers = "w320dp-h900dp")
    public void bannerTakesTheBottomStripOfATallScreen() {
        // On a screen 900 high, the banner's top sits at 850.
        assertEquals(850, app._adview1.getObject().getTop());
    }

    @Test
    public void panelsSlideInfoInAndBack() {
        tap(app._btninfo);
        // The info panel is placed at -320 as soon as the tap is handled, then slides to 0 within
        // 100 ms while the main panel is hidden.
        assertEquals(-320, app._pnlinfo.getLeft());
        idle(100);
        assertEquals(0, app._pnlinfo.getLeft());
        assertFalse(app._pnlmain.getObject().isShown());
        // Index 3 of the info titles and instructions is the What's Next? entry.
        assertEquals("What's Next?", app._lblscvtitle[3].getText());
        assertTrue(app._lblscvinstructions[3].getText().startsWith("You are given a few seconds"));
        tap(app._btninfoexit);
        idle(100);
        assertEquals(0, app._pnlmain.getLeft());
        assertFalse(app._pnlinfo.getObject().isShown());
    }

    @Test
    public void soundIconsFlipTogether() throws Exception {
        // Tapping either sound icon flips main._playsound and sets the same image on both icons.
        tap(app._imvsound);
        assertFalse(main._playsound);
        assertTrue(app._imvsound.getBitmap().sameAs(asset("play-off.gif")));
        assertTrue(app._imvgamesound.getBitmap().sameAs(asset("play-off.gif")));
        tap(app._imvgamesound);
        assertTrue(main._playsound);
        assertTrue(app._imvsound.getBitmap().sameAs(asset("play-on.gif")));
    }

    @Test
    public void exitGameAsksAndReturnsToTheMenuOnYes() {
        tap(app._btnplay);
        idle(100);
        // The banner is hidden while a game panel is showing.
        assertFalse(app._adview1.getObject().isShown());
        // Each answer is registered before its tap. No leaves the game panel in place; yes returns
        // to the menu and brings the banner back.
        answerNextDialog(AlertDialog.BUTTON_NEGATIVE);
        tap(app._btnexitmemory);
        assertEquals("Exit Game?", latestDialogTitle());
        idle(100);
        assertEquals(0, app._pnlmemory.getLeft());
        answerNextDialog(AlertDialog.BUTTON_POSITIVE);
        tap(app._btnexitmemory);
        idle(100);
        assertEquals(0, app._pnlmain.getLeft());
        assertTrue(app._adview1.getObject().isShown());
    }

    @Test
    public void exitButtonEndsTheApp() {
        tap(app._btnexit);
        assertTrue(app.isFinishing());
    }

    @Test
    public void backKeyEndsTheApp() {
        app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(app.isFinishing());
    }

    @Test
    public void pauseEndsTheApp() {
        // Pausing the activity is enough to make it finish.
        controller.pause();
        assertTrue(app.isFinishing());
    }

    @Test
    public void volumeKeysStepTheMusicVolume() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Each volume key moves the music stream by one step: up, up, down leaves it one above
        // where it started, and no key press ends the app.
        app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertFalse(app.isFinishing());
    }

    @Test
    public void moreGamesOpensTheStoreSearch() {
        tap(app._btnwazumbi);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The link is a VIEW intent whose data contains a store search path.
        assertTrue(intent.getDataString().contains("store/search"));
    }
}
