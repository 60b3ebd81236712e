// Replacement for the B4A runtime's Timer: while enabled, raises <eventName>_tick every interval
// milliseconds on the main thread.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (enabled) {
                // Posted before the event, so a sub that disables the timer removes it again.
                BA.handler.postDelayed(this, interval);
                ba.raiseEvent(Timer.this, event);
            }
        }
    };

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
    }

    /** Disabling a timer that was never initialized does nothing. */
    public void setEnabled(boolean enabled) {
        if (ba == null || enabled == this.enabled) {
            return;
        }
        this.enabled = enabled;
        BA.handler.removeCallbacks(tick);
        if (enabled) {
            BA.handler.postDelayed(tick, interval);
        }
    }
}
