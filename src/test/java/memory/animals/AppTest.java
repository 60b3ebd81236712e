package memory.animals;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import anywheresoftware.b4a.objects.ViewWrapper;

/** Starts main as Android would and drives it as a player does: taps, dialog answers and time. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    main app;

    @Before
    public void start() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Robolectric.buildActivity(main.class).setup();
        idle(100);
        app = main.mostCurrent;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void tap(ViewWrapper<?> view) {
        view.getObject().performClick();
        idle(0);
    }

    /** Answers the next dialog that opens with its button (AlertDialog.BUTTON_POSITIVE, ...). */
    static void answerNextDialog(int button) {
        new Handler(Looper.getMainLooper()).post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick());
    }

    /** Picks item index of the next list dialog that opens, and keeps the item it showed checked. */
    static int[] pickNextListItem(int index) {
        int[] checked = {-2};
        new Handler(Looper.getMainLooper()).post(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            checked[0] = dialog.getListView().getCheckedItemPosition();
            shadowOf(dialog).clickOnItem(index);
        });
        return checked;
    }

    static String latestDialogTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }
}
