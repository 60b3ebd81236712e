// Replacement for the B4A runtime's BA class, written from what memory.animals.main calls: it finds the
// class's static _name subs and raises events by calling them.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static Context applicationContext;
    private static SharedProcessBA processShared;

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final SharedProcessBA sharedProcessBA;

    /** State that the process BA and every activity BA made from it share. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        final HashMap<String, Method> subs = new HashMap<>();
        Object sender;
        boolean isActivityPaused;
    }

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        applicationContext = context.getApplicationContext();
        if (processBA == null) {
            sharedProcessBA = new SharedProcessBA();
            processShared = sharedProcessBA;
        } else {
            sharedProcessBA = processBA.sharedProcessBA;
        }
    }

    /** The activity in front, as the last activity BA of the process recorded it, or null. */
    public static Activity currentActivity() {
        BA ba = processShared == null || processShared.activityBA == null ? null : processShared.activityBA.get();
        return ba == null ? null : ba.activity;
    }

    /** Each static method named _sub is the handler of the event "sub". */
    public void loadHtSubs(Class<?> cls) {
        for (Method method : cls.getDeclaredMethods()) {
            if (method.getName().startsWith("_") && Modifier.isStatic(method.getModifiers())) {
                sharedProcessBA.subs.put(method.getName().substring(1), method);
            }
        }
    }

    public boolean subExists(String event) {
        return sharedProcessBA.subs.containsKey(event.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the sub of the event with the given arguments and returns its result; a missing sub is skipped. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        if (sharedProcessBA.isActivityPaused && !allowDuringPause) {
            return null;
        }
        Method sub = sharedProcessBA.subs.get(event.toLowerCase(cul));
        if (sub == null) {
            if (throwErrorIfMissingSub) {
                throw new RuntimeException("Sub " + event + " was not found.");
            }
            return null;
        }
        sharedProcessBA.sender = sender;
        try {
            return sub.invoke(null, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public Object getSender() {
        return sharedProcessBA.sender;
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
    }

    /** No activity is started for a result here, so no result has anyone waiting for it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    /** Whole numbers are written without ".0". */
    public static String NumberToString(double value) {
        if (value == Math.floor(value) && !Double.isInfinite(value)) {
            return Long.toString((long) value);
        }
        return Double.toString(value);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        return Double.parseDouble(String.valueOf(o));
    }

    /** The index of the first value equal to test, or -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (test instanceof Number && values[i] instanceof Number
                    ? ((Number) test).doubleValue() == ((Number) values[i]).doubleValue()
                    : test.equals(values[i])) {
                return i;
            }
        }
        return -1;
    }

    /** Lists the public fields of a record type as [name=value, ...]. */
    public static String TypeToString(Object o, boolean unused) {
        StringBuilder sb = new StringBuilder("[");
        for (Field field : o.getClass().getFields()) {
            if (sb.length() > 1) {
                sb.append(", ");
            }
            try {
                sb.append(field.getName()).append('=').append(field.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }
}
