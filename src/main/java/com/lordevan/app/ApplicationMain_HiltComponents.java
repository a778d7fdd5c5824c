/*
 * Declares the abstract component classes that the generated Dagger code fills in, nested so that
 * each scope builds the next: the singleton component hands out the builder for the
 * activity-retained component, which in turn hands out the builder for the activity component,
 * while view models get their own component. Each class exists only to collect the entry-point
 * interfaces that the Hilt runtime casts a component to.
 */
package com.lordevan.app;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component types of the application's Hilt tree; DaggerApplicationMain_HiltComponents_SingletonC
 * implements them. Each component lists the entry points the Hilt runtime looks up on it. The app
 * has no Hilt fragments, views or services, so those components and builders carry no members.
 */
public final class ApplicationMain_HiltComponents {
    /**
     * Private constructor: the class only groups nested types and is never instantiated.
     */
    private ApplicationMain_HiltComponents() {
    }

    /**
     * Root component; besides the application's empty injector, it exposes the builder entry point
     * through which the retained-component manager creates ActivityRetainedC.
     */
    public abstract static class SingletonC implements ApplicationMain_GeneratedInjector,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            SingletonComponent, GeneratedComponent {
    }

    /**
     * Outlives configuration changes of an activity; its entry points give the builder for
     * ActivityC and the retained lifecycle object.
     */
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Per-activity component; MainActivity_GeneratedInjector lets MainActivity be injected, and
     * the two factory entry points supply the view-model factories the activity uses.
     */
    public abstract static class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            GeneratedComponent {
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * ViewModelFactoriesEntryPoint supplies the factories HiltViewModelFactory reads when it
     * constructs a Hilt view model.
     */
    public abstract static class ViewModelC implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * These Builder interfaces extend no builder type, so no instance of this or the following
     * components can be built.
     */
    public abstract static class FragmentC implements FragmentComponent, GeneratedComponent {
        interface Builder {
        }
    }

    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        interface Builder {
        }
    }

    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        interface Builder {
        }
    }

    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
        interface Builder {
        }
    }
}
