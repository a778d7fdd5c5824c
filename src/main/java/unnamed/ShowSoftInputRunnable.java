/*
 * Shows the soft keyboard for a View. Action 0 requests focus, then posts a new instance with
 * action 2, so the keyboard request runs in a later message after the focus change. Action 1 looks
 * up the input method service by name and passes flag 0; any other action looks it up by class and
 * passes flag 1.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowSoftInputRunnable implements Runnable {
    public final int action;
    public final View view;

    public ShowSoftInputRunnable(View view, int i) {
        this.action = i;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        View view = this.view;
        switch (i) {
            case 0:
                view.requestFocus();
                // Posting instead of calling showSoftInput here lets the focus request be
                // processed first.
                view.post(new ShowSoftInputRunnable(view, 2));
                return;
            case 1:
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
                inputMethodManager.showSoftInput(view, 0);
                return;
            default:
                InputMethodManager inputMethodManager2 = view.getContext().getSystemService(InputMethodManager.class);
                inputMethodManager2.showSoftInput(view, 1);
                return;
        }
    }
}
