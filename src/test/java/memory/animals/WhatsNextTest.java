package memory.animals;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;

import org.junit.Test;

import anywheresoftware.b4a.objects.ImageViewWrapper;

public class WhatsNextTest extends AppTest {
    String board() {
        StringBuilder sb = new StringBuilder();
        for (int y = 0; y < main._memorygridsize; y++) {
            for (int x = 0; x < main._memorygridsize; x++) {
                int a = app._anmmemory[x + y * 8].answer;
                ImageViewWrapper v = app._imvmemory[x][y];
                sb.append(a).append(v.getObject().getVisibility() == 0 ? "v" : "h").append(v.getWidth()).append(' ');
            }
            sb.append("| ");
        }
        return sb.toString();
    }

    @Test
    public void playRound() {
        tap(app._btnguessadded);
        idle(100);
        System.out.println("t0 " + board() + " mode " + app._suckimage.mode + " label " + app._lblmemoryscore.getText());
        idle(600);
        System.out.println("t1 " + board() + " mode " + app._suckimage.mode + " counting " + app._guessdata.countingDown + " imv@" + app._quickpick.imv.getLeft());
        idle(3000);
        System.out.println("t2 " + board() + " mode " + app._suckimage.mode + " counting " + app._guessdata.countingDown);
        idle(1500);
        System.out.println("t3 " + board() + " mode " + app._suckimage.mode + " counting " + app._guessdata.countingDown + " answer " + app._guessdata.answer[0] + " label " + app._lblmemoryscore.getText());
        int target = app._guessdata.answer[0];
        for (int i = 0; i < 64; i++) {
            if (app._guessdata.current[i] == target && app._anmmemory[i].answer == target) {
                answerNextDialog(AlertDialog.BUTTON_POSITIVE);
                tap(app._imvmemory[i % 8][i / 8]);
                break;
            }
        }
        System.out.println("t4 " + app._lblmemoryscore.getText() + " paw@" + app._guessdata.imvGuess[0].getLeft());
        idle(3000);
        System.out.println("t5 " + latestDialogTitle() + " " + board() + " mode " + app._suckimage.mode);
    }
}
