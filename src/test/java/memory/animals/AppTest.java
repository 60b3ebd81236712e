package memory.animals;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.time.Duration;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ViewWrapper;

/** Starts main as Android would and drives it as a player does: taps, dialog answers and time. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    ActivityController<main> controller;
    main app;

    @Before
    public void start() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        controller = Robolectric.buildActivity(main.class).setup();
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

    /**
     * Answers the next dialogs that open, whether a tap or a timer opens them, each with its button
     * (AlertDialog.BUTTON_POSITIVE, ...): a watcher thread waits for each and posts the click.
     */
    static void answerNextDialog(int... buttons) {
        java.util.List<Consumer<AlertDialog>> answers = new java.util.ArrayList<>();
        for (int button : buttons) {
            answers.add(dialog -> dialog.getButton(button).performClick());
        }
        whenNextDialogsShow(answers);
    }

    /** Picks item index of the next list dialog; returns a cell that receives the item it showed checked. */
    static int[] pickNextListItem(int index) {
        int[] checked = {-2};
        whenNextDialogsShow(java.util.List.of(dialog -> {
            checked[0] = dialog.getListView().getCheckedItemPosition();
            shadowOf(dialog).clickOnItem(index);
        }));
        return checked;
    }

    /** Closes the next dialog that opens with the Back key, as a player who changes their mind. */
    static void cancelNextDialog() {
        whenNextDialogsShow(java.util.List.of(AlertDialog::onBackPressed));
    }

    private static void whenNextDialogsShow(java.util.List<Consumer<AlertDialog>> answers) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        Thread watcher = new Thread(() -> {
            AlertDialog last = before;
            for (Consumer<AlertDialog> answer : answers) {
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                while (dialog == null || dialog == last || !dialog.isShowing()) {
                    try {
                        Thread.sleep(2);
                    } catch (InterruptedException e) {
                        return;
                    }
                    dialog = ShadowAlertDialog.getLatestAlertDialog();
                }
                AlertDialog shown = dialog;
                new Handler(Looper.getMainLooper()).post(() -> answer.accept(shown));
                last = dialog;
            }
        });
        watcher.setDaemon(true);
        watcher.start();
    }

    static Bitmap asset(String name) throws Exception {
        return Common.LoadBitmap(Common.File.getDirAssets(), name).getObject();
    }

    static String latestDialogTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }
}
