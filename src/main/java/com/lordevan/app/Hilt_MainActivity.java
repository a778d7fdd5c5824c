package com.lordevan.app;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Objects;

/**
 * Hilt base for MainActivity. The constructor casts this to MainActivity, so any other subclass
 * fails with ClassCastException on construction.
 */
public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so the double-checked read in getComponentManager never sees a partly built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set once by the context-available listener so a second callback does not inject again.
     */
    public boolean injected = false;

    public Hilt_MainActivity() {
        // Registered in the constructor so the listener is in place before ComponentActivity
        // reports its context available.
        this.addOnContextAvailableListener(new Hilt_MainActivity$1((MainActivity) this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate has completed.
        getComponentManager().钱();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder may be null; its field is cleared only when one exists.
        SavedStateHandleHolder savedStateHandleHolder = getComponentManager().褚;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.赵 = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: at most one manager is ever created, and later calls skip the lock.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory = ((DefaultViewModelFactories.ActivityEntryPoint) EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class)).赵();
        // Fails fast with NullPointerException before building the Hilt factory around a null
        // default.
        Objects.requireNonNull(defaultViewModelProviderFactory);
        return new HiltViewModelFactory(internalFactoryFactory.赵, defaultViewModelProviderFactory, internalFactoryFactory.钱);
    }
}
