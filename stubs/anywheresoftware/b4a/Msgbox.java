// Replacement for the B4A runtime's Msgbox: shows a dialog modally, running the main thread's messages
// in a nested loop until the dialog is closed, as a blocking dialog needs.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    private static final ArrayList<Dialog> visible = new ArrayList<>();

    /** Shows the dialog and returns once it is dismissed; the dialog's listeners set the answer. */
    public static void showModal(Dialog dialog) {
        final boolean[] closed = {false};
        dialog.setOnDismissListener(d -> closed[0] = true);
        visible.add(dialog);
        dialog.show();
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (!closed[0]) {
                Message message = (Message) next.invoke(queue);
                if (message == null) {
                    break;
                }
                message.getTarget().dispatchMessage(message);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            visible.remove(dialog);
        }
    }

    /** Closes every modal dialog that is open, as when the activity pauses. */
    public static void dismiss(boolean addToCurrent) {
        isDismissing = true;
        for (Dialog dialog : new ArrayList<>(visible)) {
            dialog.dismiss();
        }
    }
}
