package com.lordevan.app;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects MainActivity once, when its context first becomes available.
 */
class Hilt_MainActivity$1 implements OnContextAvailableListener {
    public final MainActivity activity;

    public Hilt_MainActivity$1(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void 赵() {
        Hilt_MainActivity hilt_MainActivity = this.activity;
        if (hilt_MainActivity.injected) {
            return;
        }
        // The flag is set before the component lookup, so a repeated callback returns early.
        hilt_MainActivity.injected = true;
        // the injector has no members to inject; the cast only checks the component type
        ((MainActivity_GeneratedInjector) hilt_MainActivity.generatedComponent()).getClass();
    }
}
