// Replacement for the B4A runtime's ButtonWrapper: a button.
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends ViewWrapper<Button> {
}
