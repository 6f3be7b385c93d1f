package textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * Stand-in for the drop-down end-icon delegate of a text field (as in Material Components'
 * DropdownMenuEndIconDelegate), not served under this name. Only the fields
 * app.accessibility.TouchExplorationListener reads.
 */
public class DropdownIconDelegate {

    public AutoCompleteTextView editText;

    public View endIconView;
}
