/*
 * Accessibility command that moves a side sheet to the state fixed at construction whenever its
 * single method runs. It reports the command as handled by returning true regardless of the view
 * given.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetCommand implements AccessibilityViewCommand {
    public final SideSheetBehavior sideSheetBehavior;
    public final int targetState;

    public SideSheetCommand(SideSheetBehavior sideSheetBehavior, int i) {
        this.sideSheetBehavior = sideSheetBehavior;
        this.targetState = i;
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean 钱(View view) {
        SideSheetBehavior sideSheetBehavior = this.sideSheetBehavior;
        int i = SideSheetBehavior.魏;
        sideSheetBehavior.setState(this.targetState);
        return true;
    }
}
