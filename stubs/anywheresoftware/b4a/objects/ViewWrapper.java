// Replacement for the B4A runtime's ViewWrapper: wraps a real view, places it through its
// BALayout.LayoutParams and raises <eventName>_click when it is clicked.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
    public static int lastId;
    private T view;

    public T getObject() {
        return view;
    }

    public void setObject(T view) {
        this.view = view;
    }

    /**
     * Wraps the view, numbers it unless a layout resource gave it an id and, where the sub exists,
     * raises eventName_click on each click.
     */
    public void innerInitialize(final BA ba, String eventName, T view) {
        this.view = view;
        if (view.getId() == View.NO_ID) {
            view.setId(++lastId);
        }
        final String event = eventName.toLowerCase(BA.cul) + "_click";
        if (ba.subExists(event)) {
            view.setOnClickListener(v -> ba.raiseEvent(v, event));
        }
    }

    private BALayout.LayoutParams place() {
        return (BALayout.LayoutParams) view.getLayoutParams();
    }

    private void resize(int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        lp.height = height;
        view.requestLayout();
    }

    public int getLeft() {
        return place().left;
    }

    public void setLeft(int left) {
        place().left = left;
        view.requestLayout();
    }

    public int getTop() {
        return place().top;
    }

    public void setTop(int top) {
        place().top = top;
        view.requestLayout();
    }

    public int getWidth() {
        return view.getLayoutParams().width;
    }

    public void setWidth(int width) {
        resize(width, view.getLayoutParams().height);
    }

    public int getHeight() {
        return view.getLayoutParams().height;
    }

    public void setHeight(int height) {
        resize(view.getLayoutParams().width, height);
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    public Object getTag() {
        return view.getTag();
    }

    public void setTag(Object tag) {
        view.setTag(tag);
    }

    public void BringToFront() {
        view.bringToFront();
    }
}
