/*
 * Click listener that calls 张 on the stored DefaultTrailingLoadStateAdapter, typed here as
 * LoadStateAdapter. Both selector branches make the same call, so every click does the same thing
 * whatever selector holds.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter4.loadState.LoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;

public final class RetryClickListener implements View.OnClickListener {

    /**
     * Not null-checked, so a null adapter throws NullPointerException on click.
     */
    public final DefaultTrailingLoadStateAdapter adapter;
    public final int selector;

    public RetryClickListener(DefaultTrailingLoadStateAdapter defaultTrailingLoadStateAdapter, int n) {
        this.selector = n;
        this.adapter = defaultTrailingLoadStateAdapter;
    }

    @Override
    public final void onClick(View view) {
        LoadStateAdapter loadStateAdapter = this.adapter;
        switch (this.selector) {
            case 0: {
                loadStateAdapter.张();
                return;
            }
            default: {
                loadStateAdapter.张();
                return;
            }
        }
    }
}
