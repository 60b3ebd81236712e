package memory.animals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

public class MenuTest extends AppTest {
    @Test
    public void startShowsTheMainMenu() {
        assertEquals(0, app._pnlmain.getLeft());
        assertEquals(View.VISIBLE, app._pnlmain.getObject().getVisibility());
        assertEquals("Play", app._btnplay.getObject().getText().toString());
        assertTrue(app._btnwazumbi.getObject().getRight() <= 320 && app._btnwazumbi.getObject().getBottom() <= 470);
        assertEquals(View.VISIBLE, app._adview1.getObject().getVisibility());
    }

    @Test
    public void infoSlidesInAndBack() {
        tap(app._btninfo);
        idle(100);
        assertEquals(0, app._pnlinfo.getLeft());
    }
}
