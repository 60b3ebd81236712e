// Replacement for the B4A runtime's ActivityWrapper: the activity's own BALayout. LoadLayout inflates
// a layout resource into it and binds each view that has an id to the activity's field "_" + its
// lowercased id, raising the view's clicks as <id>_click.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    public ActivityWrapper(BA ba, String name) {
        setObject(ba.vg);
    }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        Context context = ba.context;
        ViewGroup root = getObject();
        int first = root.getChildCount();
        LayoutInflater.from(context).inflate(
                context.getResources().getIdentifier(layoutFile, "layout", context.getPackageName()), root, true);
        for (int i = first; i < root.getChildCount(); i++) {
            bind(ba, root.getChildAt(i));
        }
    }

    @SuppressWarnings("unchecked")
    private static void bind(BA ba, View view) throws Exception {
        if (view.getId() != View.NO_ID) {
            String name = view.getResources().getResourceEntryName(view.getId()).toLowerCase(BA.cul);
            ViewWrapper<View> wrapper = (ViewWrapper<View>) ba.activity.getClass().getField("_" + name).get(ba.activity);
            wrapper.innerInitialize(ba, name, view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bind(ba, group.getChildAt(i));
            }
        }
    }
}
