/*
 * Sets the toggled button's state description to the expanded or collapsed Material string,
 * resolved through the split button's resources.
 */
package unnamed;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialSplitButton;

public final class SplitButtonCheckListener implements MaterialButton.OnCheckedChangeListener {

    public final MaterialSplitButton splitButton;

    public SplitButtonCheckListener(MaterialSplitButton button) {
        this.splitButton = button;
    }

    @Override
    public final void onCheckedChanged(MaterialButton materialButton, boolean isChecked) {
        int i = MaterialSplitButton.秦;
        // Rewritten on each change, so it follows the latest checked state.
        materialButton.setStateDescription(this.splitButton.getResources().getString(isChecked ? R.string.mtrl_button_expanded_content_description : R.string.mtrl_button_collapsed_content_description));
    }
}
