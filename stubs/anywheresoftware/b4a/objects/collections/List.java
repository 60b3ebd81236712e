// Replacement for the B4A runtime's List: a list of objects.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class List {
    private final java.util.List<Object> items = new ArrayList<>();

    public java.util.List<Object> getObject() {
        return items;
    }
}
