// Stand-in for the ad service's banner view. The ad service is not rebuilt: this is a plain visible
// strip that asks no network for anything.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<TextView> {
    public void Initialize(BA ba, String eventName, String adUnitId) {
        TextView strip = new TextView(ba.context);
        strip.setBackgroundColor(Color.DKGRAY);
        strip.setTextColor(Color.WHITE);
        strip.setGravity(Gravity.CENTER);
        innerInitialize(ba, eventName, strip);
    }

    /** Shows the stand-in's own text in place of an ad. */
    public void LoadAd() {
        getObject().setText("Ad banner (stand-in)");
    }
}
