/*
 * Application base class that creates the singleton component on demand. componentManager holds a
 * supplier that builds SingletonCImpl around an ApplicationContextModule for this Application.
 * onCreate checks once that the component has the expected injector type and then calls the
 * superclass.
 */
package com.lordevan.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ApplicationMain extends Application implements GeneratedComponentManagerHolder {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
            ApplicationContextModule module = new ApplicationContextModule(Hilt_ApplicationMain.this);
            return new DaggerApplicationMain_HiltComponents_SingletonC.SingletonCImpl(module);
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * Ensures the component lookup and cast in onCreate run only once.
     */
    public boolean injected = false;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            // The cast throws ClassCastException if the component does not implement
            // ApplicationMain_GeneratedInjector.
            ApplicationMain_GeneratedInjector injector = (ApplicationMain_GeneratedInjector) componentManager.generatedComponent();
            ApplicationMain main = (ApplicationMain) this;
            // nothing is injected; the component is only required to be present
            injector.getClass();
        }
        super.onCreate();
    }
}
