// Replacement for the B4A runtime's Common: the keywords that memory.animals.main calls, over real
// Android classes. Msgbox2 and InputList are modal: they return the answer.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    private static final Random random = new Random();

    public static class KeyCodes {
        public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
        public static final int KEYCODE_VOLUME_UP = KeyEvent.KEYCODE_VOLUME_UP;
        public static final int KEYCODE_VOLUME_DOWN = KeyEvent.KEYCODE_VOLUME_DOWN;
    }

    public static class Gravity {
        public static final int FILL = android.view.Gravity.FILL;
        public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
        public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
        public static final int LEFT = android.view.Gravity.LEFT;
        public static final int TOP = android.view.Gravity.TOP;
    }

    public static class Colors {
        public static final int Blue = android.graphics.Color.BLUE;
        public static final int White = android.graphics.Color.WHITE;

        public static int ARGB(int alpha, int red, int green, int blue) {
            return android.graphics.Color.argb(alpha, red, green, blue);
        }
    }

    public static class Bit {
        public static int Or(int a, int b) {
            return a | b;
        }
    }

    /**
     * Holds only Width and Height, while B4A's LayoutValues also carries Scale, so the device
     * scale cannot be read from here.
     */
    public static class LayoutValues {
        public int Width;
        public int Height;
    }

    /** A random whole number from min up to max, max excluded. */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    /**
     * Multiplies by BALayout's stored factor, which stays 1 until setDeviceScale is called,
     * whereas B4A scales by the screen density.
     */
    public static int DipToCurrent(int length) {
        return (int) (length * BALayout.getDeviceScale());
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics metrics = ba.context.getResources().getDisplayMetrics();
        LayoutValues values = new LayoutValues();
        values.Width = metrics.widthPixels;
        values.Height = metrics.heightPixels;
        return values;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        bitmap.Initialize(dir, fileName);
        return bitmap;
    }

    /** Shows a message with up to three buttons (an empty text shows none) and returns the DialogResponse. */
    public static int Msgbox2(Object message, Object title, String positive, String cancel, String negative,
            Bitmap icon, BA ba) {
        final int[] answer = {DialogResponse.CANCEL};
        DialogInterface.OnClickListener listener = (dialog, which) -> answer[0] = which;
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.context)
                .setTitle(String.valueOf(title)).setMessage(String.valueOf(message));
        if (positive.length() > 0) {
            builder.setPositiveButton(positive, listener);
        }
        if (cancel.length() > 0) {
            builder.setNeutralButton(cancel, listener);
        }
        if (negative.length() > 0) {
            builder.setNegativeButton(negative, listener);
        }
        if (icon != null) {
            builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        }
        Msgbox.showModal(builder.create());
        return answer[0];
    }

    /** Shows the items with the given one checked and returns the index picked, or DialogResponse.CANCEL. */
    public static int InputList(List items, CharSequence title, int checkedItem, BA ba) {
        final int[] answer = {DialogResponse.CANCEL};
        CharSequence[] texts = new CharSequence[items.getObject().size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.getObject().get(i));
        }
        AlertDialog dialog = new AlertDialog.Builder(ba.context).setTitle(title)
                .setSingleChoiceItems(texts, checkedItem, (d, which) -> {
                    answer[0] = which;
                    d.dismiss();
                }).create();
        Msgbox.showModal(dialog);
        return answer[0];
    }

    public static List ArrayToList(Object[] array) {
        List list = new List();
        java.util.Collections.addAll(list.getObject(), array);
        return list;
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Finishes the activity in front and ends the process. */
    public static void ExitApplication() {
        Activity activity = BA.currentActivity();
        if (activity != null) {
            activity.finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Accepts only an Intent: an activity name or module, which B4A's StartActivity also takes,
     * fails the cast with ClassCastException.
     */
    public static void StartActivity(BA ba, Object intent) {
        ba.context.startActivity((Intent) intent);
    }

    public static Object Sender(BA ba) {
        return ba.getSender();
    }

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        java.text.NumberFormat format = java.text.NumberFormat.getInstance();
        format.setMinimumIntegerDigits(minimumIntegers);
        format.setMaximumFractionDigits(maximumFractions);
        return format.format(number);
    }
}
