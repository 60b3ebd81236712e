/*
 * Launches main under Robolectric, as the host does, and lets the main looper run for 100 ms. It
 * then prints the visible view tree of the window to standard output and renders the same decor
 * view into a PNG file.
 */
package memory.animals;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app under Robolectric, doing the host's part only: Android's launch of main, with media
 * info for Robolectric's MediaPlayer. It prints each visible view of the first screen and saves it
 * as target/screen.png. Run: mvn -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void launch() throws Exception {
        // Robolectric's MediaPlayer needs media info for each data source; every source here gets
        // a 100 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        main activity = Robolectric.buildActivity(main.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View screen = activity.getWindow().getDecorView();
        print(screen, "");
        // The bitmap takes the size of the decor view, which setup() has already laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and try-with-resources closes the stream
        // even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    private static void print(View view, String indent) {
        // A view that is hidden, lies wholly left of x = 0, or starts at x = 2000 or beyond is
        // skipped together with all its children. As a result, panels slid off the screen are left
        // out of the dump.
        if (view.getVisibility() != View.VISIBLE || view.getRight() <= 0 || view.getLeft() >= 2000) {
            return;
        }
        int[] place = new int[2];
        view.getLocationInWindow(place);
        // Ids above 0x7f000000 are printed by their resource entry name. Any other id, including
        // NO_ID (-1), falls back to the view's class name.
        String name = view.getId() > 0x7f000000 ? view.getResources().getResourceEntryName(view.getId())
                : view.getClass().getSimpleName();
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + name + text + " at " + place[0] + "," + place[1] + " size "
                + view.getWidth() + "x" + view.getHeight());
        // Each level of nesting adds two spaces of indent, so the output shows the shape of the
        // view tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
