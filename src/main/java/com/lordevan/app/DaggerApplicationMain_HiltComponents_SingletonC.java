/*
 * Wires the app's objects together for Hilt. SingletonCImpl owns application-wide providers for
 * the Room database, its four DAOs, four repositories and two view models. Each of these is
 * wrapped in DoubleCheck, so it is built once, on first request, and then shared.
 * ActivityRetainedCImpl and ActivityCImpl are made through their builders, and ActivityCImpl hands
 * Hilt's view model factory two things: a map of class-name keys and a ViewModelCBuilder. The
 * factory checks a requested class against those keys and then takes the instance from the
 * provider map of a fresh ViewModelCImpl. Every SwitchingProvider maps an integer id to one
 * construction branch and pulls dependencies from the singleton's providers at get() time.
 */
package com.lordevan.app;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.room.Room;

import com.google.common.collect.ImmutableMap;
import com.lordevan.app.common.config.db.HomeDatabase;
import com.lordevan.app.infrastructure.repository.DocTagsRepository;
import com.lordevan.app.infrastructure.repository.DocsRepository;
import com.lordevan.app.infrastructure.repository.ImgRepository;
import com.lordevan.app.infrastructure.repository.NodesRepository;
import com.lordevan.app.infrastructure.repository.dao.DocTagsDao;
import com.lordevan.app.infrastructure.repository.dao.DocsDao;
import com.lordevan.app.infrastructure.repository.dao.ImgDao;
import com.lordevan.app.infrastructure.repository.dao.NodesDao;
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel;
import com.lordevan.app.ui.components.event.EventVm;
import com.lordevan.app.ui.components.filter_cover.CoverViewModel;
import com.lordevan.app.ui.components.filter_cover.FilterViewModel;
import com.lordevan.app.ui.components.guide.vm.GuideVm;
import com.lordevan.app.ui.components.img.vm.ImgViewModel;
import com.lordevan.app.ui.components.message.vm.MessageViewModel;
import com.lordevan.app.ui.components.pay.vm.BenefitModelView;
import com.lordevan.app.ui.components.recycle_bin.vm.RecycleBinVM;
import com.lordevan.app.ui.components.search.vm.SearchModelView;
import com.lordevan.app.ui.components.selectDir.vm.SelectDirModelView;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;
import com.lordevan.app.ui.screens.mine.vm.UserRedDotVM;
import com.lordevan.app.ui.screens.mine.vm.UserTaskVM;
import com.lordevan.app.ui.screens.mine.vm.UserViewModel;
import com.lordevan.app.ui.screens.struct.vm.StructViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

@DaggerGenerated
public final class DaggerApplicationMain_HiltComponents_SingletonC {

    public static final class Builder {
    }

    /**
     * Collects the SavedStateHandleHolder before build(). build() requires the holder to be set,
     * but it constructs the retained component from the singleton alone.
     */
    public static final class ActivityRetainedCBuilder implements ApplicationMain_HiltComponents.ActivityRetainedC.Builder {
        /**
         * Parent component shared by every retained component this builder creates.
         */
        public final SingletonCImpl singletonCImpl;

        public SavedStateHandleHolder savedStateHandleHolder;

        public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public final ActivityRetainedComponentBuilder savedStateHandleHolder(
                SavedStateHandleHolder savedStateHandleHolder) {
            // Stored only so build() can verify that it was supplied; returning this allows
            // chained setter calls.
            this.savedStateHandleHolder = savedStateHandleHolder;
            return this;
        }

        @Override
        public final ActivityRetainedComponent build() {
            // Throws IllegalStateException if savedStateHandleHolder() was not called first, so
            // the setter must always come before build().
            Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    /**
     * Builds an activity component that shares both the singleton and the retained component this
     * builder came from. The Activity must be supplied through activity() before build().
     */
    public static final class ActivityCBuilder implements ApplicationMain_HiltComponents.ActivityC.Builder {
        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public Activity activity;

        public ActivityCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            // The retained component is passed down so that ViewModelCBuilders made by the
            // activity component share it.
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public final ActivityComponentBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public final ActivityComponent build() {
            // Fails fast when activity() was skipped. The Activity is only checked and is not
            // stored in ActivityCImpl.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
        }
    }

    public static final class FragmentCBuilder implements ApplicationMain_HiltComponents.FragmentC.Builder {
    }

    public static final class ViewWithFragmentCBuilder implements ApplicationMain_HiltComponents.ViewWithFragmentC.Builder {
    }

    public static final class ViewCBuilder implements ApplicationMain_HiltComponents.ViewC.Builder {
    }

    /**
     * Each instance produces one ViewModelCImpl. Both setters must be called before build(), which
     * checks them in order and throws on the first missing value. The handle and lifecycle are
     * checked but not passed into the new component.
     */
    public static final class ViewModelCBuilder implements ApplicationMain_HiltComponents.ViewModelC.Builder {
        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public SavedStateHandle savedStateHandle;

        public ViewModelLifecycle viewModelLifecycle;

        public ViewModelCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // Replaces any handle set earlier. Only the most recent value is checked in build().
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = viewModelLifecycle;
            return this;
        }

        @Override
        public final ViewModelComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Every build() makes a new ViewModelCImpl and with it a new set of view-model
            // SwitchingProviders. Nothing is reused between builds except the singleton-scoped
            // entries.
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
        }
    }

    public static final class ServiceCBuilder implements ApplicationMain_HiltComponents.ServiceC.Builder {
    }

    public static final class ViewCImpl extends ApplicationMain_HiltComponents.ViewC {
    }

    public static final class ViewWithFragmentCImpl extends ApplicationMain_HiltComponents.ViewWithFragmentC {
    }

    public static final class FragmentCImpl extends ApplicationMain_HiltComponents.FragmentC {
    }

    /**
     * Tells Hilt which view model classes it can create and supplies the factory that builds them
     * through a ViewModelCBuilder.
     */
    public static final class ActivityCImpl extends ApplicationMain_HiltComponents.ActivityC {
        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // The key map and the builder go into the factory together. The keys say which class
            // names are Hilt view models, and the builder yields a ViewModelCImpl that holds their
            // providers.
            Map map = getViewModelKeys();
            ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
            // A new builder is made on each call, so each factory gets its own builder rather than
            // sharing one.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(map, builder);
        }

        @Override
        public final Map getViewModelKeys() {
            ImmutableMap.Builder builder = ImmutableMap.builder();
            // One shared Boolean instance is used for every entry, since only the presence of a
            // key matters.
            Boolean b = Boolean.TRUE;
            builder.put("com.lordevan.app.ui.components.pay.vm.BenefitModelView", b);
            builder.put("com.lordevan.app.ui.components.filter_cover.CoverViewModel", b);
            builder.put("com.lordevan.app.ui.screens.home.vm.DocEditViewModel", b);
            builder.put("com.lordevan.app.ui.components.event.EventVm", b);
            builder.put("com.lordevan.app.ui.components.filter_cover.FilterViewModel", b);
            builder.put("com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel", b);
            builder.put("com.lordevan.app.ui.components.guide.vm.GuideVm", b);
            builder.put("com.lordevan.app.ui.screens.home.vm.HomeMainViewModel", b);
            builder.put("com.lordevan.app.ui.components.img.vm.ImgViewModel", b);
            builder.put("com.lordevan.app.ui.components.message.vm.MessageViewModel", b);
            builder.put("com.lordevan.app.ui.components.recycle_bin.vm.RecycleBinVM", b);
            builder.put("com.lordevan.app.ui.components.search.vm.SearchModelView", b);
            builder.put("com.lordevan.app.ui.components.selectDir.vm.SelectDirModelView", b);
            builder.put("com.lordevan.app.ui.screens.struct.vm.StructViewModel", b);
            builder.put("com.lordevan.app.ui.screens.mine.vm.UserRedDotVM", b);
            builder.put("com.lordevan.app.ui.screens.mine.vm.UserTaskVM", b);
            builder.put("com.lordevan.app.ui.screens.mine.vm.UserViewModel", b);
            // ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate key, so
            // each class name may appear only once.
            ImmutableMap map = builder.build();
            return LazyClassKeyMap.of(map);
        }

        @Override
        public final ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Each call returns a new builder bound to this activity's singleton and retained
            // components.
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }
    }

    /**
     * Holds unscoped providers for 15 view models. GlobalConfirmDialogViewModel and UserViewModel
     * come instead from the singleton's DoubleCheck providers, so those two are shared app-wide,
     * while every other get() builds a new object.
     */
    public static final class ViewModelCImpl extends ApplicationMain_HiltComponents.ViewModelC {
        public final SingletonCImpl singletonCImpl;

        public final Provider<BenefitModelView> benefitModelViewProvider;

        public final Provider<CoverViewModel> coverViewModelProvider;

        public final Provider<DocEditViewModel> docEditViewModelProvider;

        public final Provider<EventVm> eventVmProvider;

        public final Provider<FilterViewModel> filterViewModelProvider;

        public final Provider<GuideVm> guideVmProvider;

        public final Provider<HomeMainViewModel> homeMainViewModelProvider;

        public final Provider<ImgViewModel> imgViewModelProvider;

        public final Provider<MessageViewModel> messageViewModelProvider;

        public final Provider<RecycleBinVM> recycleBinVMProvider;

        public final Provider<SearchModelView> searchModelViewProvider;

        public final Provider<SelectDirModelView> selectDirModelViewProvider;

        public final Provider<StructViewModel> structViewModelProvider;

        public final Provider<UserRedDotVM> userRedDotVMProvider;

        public final Provider<UserTaskVM> userTaskVMProvider;

        public ViewModelCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            // Ids 0 to 14 must match the case labels in SwitchingProvider.get(); for example, id 6
            // yields a HomeMainViewModel. An id with no case throws AssertionError only when get()
            // runs, not here.
            this.benefitModelViewProvider = new SwitchingProvider<>(singletonCImpl, 0);
            this.coverViewModelProvider = new SwitchingProvider<>(singletonCImpl, 1);
            this.docEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, 2);
            this.eventVmProvider = new SwitchingProvider<>(singletonCImpl, 3);
            this.filterViewModelProvider = new SwitchingProvider<>(singletonCImpl, 4);
            this.guideVmProvider = new SwitchingProvider<>(singletonCImpl, 5);
            this.homeMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, 6);
            this.imgViewModelProvider = new SwitchingProvider<>(singletonCImpl, 7);
            this.messageViewModelProvider = new SwitchingProvider<>(singletonCImpl, 8);
            this.recycleBinVMProvider = new SwitchingProvider<>(singletonCImpl, 9);
            this.searchModelViewProvider = new SwitchingProvider<>(singletonCImpl, 10);
            this.selectDirModelViewProvider = new SwitchingProvider<>(singletonCImpl, 11);
            this.structViewModelProvider = new SwitchingProvider<>(singletonCImpl, 12);
            this.userRedDotVMProvider = new SwitchingProvider<>(singletonCImpl, 13);
            this.userTaskVMProvider = new SwitchingProvider<>(singletonCImpl, 14);
        }

        @Override
        public final Map getHiltViewModelMap() {
            ImmutableMap.Builder builder = ImmutableMap.builder();
            builder.put("com.lordevan.app.ui.components.pay.vm.BenefitModelView", benefitModelViewProvider);
            builder.put("com.lordevan.app.ui.components.filter_cover.CoverViewModel", coverViewModelProvider);
            builder.put("com.lordevan.app.ui.screens.home.vm.DocEditViewModel", docEditViewModelProvider);
            builder.put("com.lordevan.app.ui.components.event.EventVm", eventVmProvider);
            builder.put("com.lordevan.app.ui.components.filter_cover.FilterViewModel", filterViewModelProvider);
            builder.put("com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel", singletonCImpl.globalConfirmDialogViewModelProvider);
            builder.put("com.lordevan.app.ui.components.guide.vm.GuideVm", guideVmProvider);
            builder.put("com.lordevan.app.ui.screens.home.vm.HomeMainViewModel", homeMainViewModelProvider);
            builder.put("com.lordevan.app.ui.components.img.vm.ImgViewModel", imgViewModelProvider);
            builder.put("com.lordevan.app.ui.components.message.vm.MessageViewModel", messageViewModelProvider);
            builder.put("com.lordevan.app.ui.components.recycle_bin.vm.RecycleBinVM", recycleBinVMProvider);
            builder.put("com.lordevan.app.ui.components.search.vm.SearchModelView", searchModelViewProvider);
            builder.put("com.lordevan.app.ui.components.selectDir.vm.SelectDirModelView", selectDirModelViewProvider);
            builder.put("com.lordevan.app.ui.screens.struct.vm.StructViewModel", structViewModelProvider);
            builder.put("com.lordevan.app.ui.screens.mine.vm.UserRedDotVM", userRedDotVMProvider);
            builder.put("com.lordevan.app.ui.screens.mine.vm.UserTaskVM", userTaskVMProvider);
            builder.put("com.lordevan.app.ui.screens.mine.vm.UserViewModel", singletonCImpl.userViewModelProvider);
            ImmutableMap map = builder.build();
            return LazyClassKeyMap.of(map);
        }

        @Override
        public final Map getHiltViewModelAssistedMap() {
            // Returns an empty map because no view model here is registered for assisted creation.
            return ImmutableMap.of();
        }

        /**
         * Dispatches on id to build a view model on each get() call. Its dependencies come from
         * the singleton's scoped providers, so all view models share the same repository and
         * database instances.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;

            public final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public final T get() {
                // Each case constructs a new object. Nothing is cached at this level; caching
                // happens only in the singleton's DoubleCheck providers.
                switch (id) {
                    case 0: // com.lordevan.app.ui.components.pay.vm.BenefitModelView
                    return (T) new BenefitModelView();

                    case 1: // com.lordevan.app.ui.components.filter_cover.CoverViewModel
                    return (T) new CoverViewModel();

                    case 2: // com.lordevan.app.ui.screens.home.vm.DocEditViewModel
                    {
                        // the image and tag repositories are resolved but not passed on
                        singletonCImpl.imgRepositoryProvider.get();
                        // On the first request in the app, the image repository call above has
                        // already triggered the whole chain ImgRepository (id 0), then ImgDao (id
                        // 1), then HomeDatabase (id 2). DocsRepository here then reuses that same
                        // database through its DAOs.
                        DocsRepository docsRepository = singletonCImpl.docsRepositoryProvider.get();
                        NodesRepository nodesRepository = singletonCImpl.nodesRepositoryProvider.get();
                        singletonCImpl.docTagsRepositoryProvider.get();
                        return (T) new DocEditViewModel(docsRepository, nodesRepository);
                    }

                    case 3: // com.lordevan.app.ui.components.event.EventVm
                    return (T) new EventVm();

                    case 4: // com.lordevan.app.ui.components.filter_cover.FilterViewModel
                    {
                        // the docs repository is resolved but not passed on
                        singletonCImpl.docsRepositoryProvider.get();
                        // NodesRepository reaches NodesDao, which opens HomeDatabase if no earlier
                        // request has done so.
                        return (T) new FilterViewModel(singletonCImpl.nodesRepositoryProvider.get());
                    }

                    case 5: // com.lordevan.app.ui.components.guide.vm.GuideVm
                    return (T) new GuideVm();

                    case 6: // com.lordevan.app.ui.screens.home.vm.HomeMainViewModel
                    {
                        // the image and tag repositories are resolved but not passed on
                        singletonCImpl.imgRepositoryProvider.get();
                        DocsRepository docsRepository = singletonCImpl.docsRepositoryProvider.get();
                        NodesRepository nodesRepository = singletonCImpl.nodesRepositoryProvider.get();
                        singletonCImpl.docTagsRepositoryProvider.get();
                        // Receives the same DocsRepository and NodesRepository instances as
                        // DocEditViewModel, because both come from singleton-scoped providers.
                        return (T) new HomeMainViewModel(docsRepository, nodesRepository);
                    }

                    case 7: // com.lordevan.app.ui.components.img.vm.ImgViewModel
                    // ImgRepository is singleton id 0, and it reaches the database through ImgDao.
                    return (T) new ImgViewModel(singletonCImpl.imgRepositoryProvider.get());

                    case 8: // com.lordevan.app.ui.components.message.vm.MessageViewModel
                    return (T) new MessageViewModel();

                    case 9: // com.lordevan.app.ui.components.recycle_bin.vm.RecycleBinVM
                    // Shares the single DocsRepository with every other view model that takes it.
                    return (T) new RecycleBinVM(singletonCImpl.docsRepositoryProvider.get());

                    case 10: // com.lordevan.app.ui.components.search.vm.SearchModelView
                    // Argument order matters: the docs repository comes first and the nodes
                    // repository second.
                    return (T) new SearchModelView(singletonCImpl.docsRepositoryProvider.get(), singletonCImpl.nodesRepositoryProvider.get());

                    case 11: // com.lordevan.app.ui.components.selectDir.vm.SelectDirModelView
                    return (T) new SelectDirModelView(singletonCImpl.docsRepositoryProvider.get());

                    case 12: // com.lordevan.app.ui.screens.struct.vm.StructViewModel
                    return (T) new StructViewModel(singletonCImpl.docsRepositoryProvider.get(), singletonCImpl.nodesRepositoryProvider.get());

                    case 13: // com.lordevan.app.ui.screens.mine.vm.UserRedDotVM
                    {
                        // the repositories are resolved but not passed on
                        singletonCImpl.docsRepositoryProvider.get();
                        singletonCImpl.nodesRepositoryProvider.get();
                        return (T) new UserRedDotVM();
                    }

                    case 14: // com.lordevan.app.ui.screens.mine.vm.UserTaskVM
                    {
                        // the repositories are resolved but not passed on
                        singletonCImpl.docsRepositoryProvider.get();
                        singletonCImpl.nodesRepositoryProvider.get();
                        return (T) new UserTaskVM();
                    }

                    // Reached only for an id outside 0 to 14. The AssertionError carries the bad
                    // id.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Sits between the singleton and the activity components. Every ActivityCBuilder it makes
     * shares this instance and therefore its single retained lifecycle.
     */
    public static final class ActivityRetainedCImpl extends ApplicationMain_HiltComponents.ActivityRetainedC {
        /**
         * Same object as this; it is passed to each ActivityCBuilder.
         */
        public final ActivityRetainedCImpl activityRetainedCImpl = this;

        public final SingletonCImpl singletonCImpl;

        public final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
            // DoubleCheck makes the RetainedLifecycleImpl a single instance per retained
            // component, created on the first getActivityRetainedLifecycle() call.
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>());
        }

        @Override
        public final ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Repeated calls return the same lifecycle object for this component.
            return provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * Has only one branch, so it needs neither an id nor a component reference.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            @SuppressWarnings("unchecked")
            @Override
            public final T get() {
                return (T) new RetainedLifecycleImpl();
            }
        }
    }

    public static final class ServiceCImpl extends ApplicationMain_HiltComponents.ServiceC {
    }

    /**
     * One per application. The database, each DAO and each repository are DoubleCheck-scoped here,
     * so each is built once on first request and then shared by every view model.
     */
    public static final class SingletonCImpl extends ApplicationMain_HiltComponents.SingletonC {
        /**
         * Field initializers run before the constructor body, so this reference is already set
         * when the providers below capture it.
         */
        public final SingletonCImpl singletonCImpl = this;

        public final ApplicationContextModule applicationContextModule;

        public final Provider<HomeDatabase> provideHiltDatabaseProvider;

        public final Provider<ImgDao> imgDaoProvider;

        public final Provider<ImgRepository> imgRepositoryProvider;

        public final Provider<DocsDao> docsDaoProvider;

        public final Provider<NodesDao> nodesDaoProvider;

        public final Provider<DocsRepository> docsRepositoryProvider;

        public final Provider<NodesRepository> nodesRepositoryProvider;

        public final Provider<DocTagsDao> docTagsDaoProvider;

        public final Provider<DocTagsRepository> docTagsRepositoryProvider;

        public final Provider<GlobalConfirmDialogViewModel> globalConfirmDialogViewModelProvider;

        public final Provider<UserViewModel> userViewModelProvider;

        public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
            this.applicationContextModule = applicationContextModuleParam;
            // Nothing is built here; providers reach one another only through fields at get()
            // time, so the order of these assignments does not change behaviour. Each id must
            // match its case label, for example id 2 builds HomeDatabase.
            this.provideHiltDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<HomeDatabase>(singletonCImpl, 2));
            this.imgDaoProvider = DoubleCheck.provider(new SwitchingProvider<ImgDao>(singletonCImpl, 1));
            this.imgRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ImgRepository>(singletonCImpl, 0));
            this.docsDaoProvider = DoubleCheck.provider(new SwitchingProvider<DocsDao>(singletonCImpl, 4));
            this.nodesDaoProvider = DoubleCheck.provider(new SwitchingProvider<NodesDao>(singletonCImpl, 5));
            this.docsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DocsRepository>(singletonCImpl, 3));
            this.nodesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NodesRepository>(singletonCImpl, 6));
            this.docTagsDaoProvider = DoubleCheck.provider(new SwitchingProvider<DocTagsDao>(singletonCImpl, 8));
            this.docTagsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DocTagsRepository>(singletonCImpl, 7));
            this.globalConfirmDialogViewModelProvider = DoubleCheck.provider(new SwitchingProvider<GlobalConfirmDialogViewModel>(singletonCImpl, 9));
            this.userViewModelProvider = DoubleCheck.provider(new SwitchingProvider<UserViewModel>(singletonCImpl, 10));
        }

        @Override
        public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        /**
         * Builds the object for one id. Because the constructor wraps every instance in
         * DoubleCheck, each branch runs at most once per SingletonCImpl.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;

            public final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public final T get() {
                switch (id) {
                    case 0: // com.lordevan.app.infrastructure.repository.ImgRepository
                    // Resolving ImgDao triggers id 1, which in turn triggers id 2 to open the
                    // database if it has not been built yet.
                    return (T) new ImgRepository(singletonCImpl.imgDaoProvider.get());

                    case 1: // com.lordevan.app.infrastructure.repository.dao.ImgDao
                    {
                        ImgDao dao = singletonCImpl.provideHiltDatabaseProvider.get().imgDao();
                        // Throws NullPointerException if the database returns a null DAO, so a
                        // null is never cached by DoubleCheck.
                        Preconditions.checkNotNullFromProvides(dao);
                        return (T) dao;
                    }

                    case 2: // com.lordevan.app.common.config.db.HomeDatabase
                    {
                        // Takes the context held by ApplicationContextModule, which was given the
                        // Application, so the database is not bound to any Activity.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        // Room.databaseBuilder rejects a blank name, pointing to inMemoryDatabaseBuilder.
                        return (T) Room.databaseBuilder(context, HomeDatabase.class, "app_database").build();
                    }

                    case 3: // com.lordevan.app.infrastructure.repository.DocsRepository
                    // DocsRepository needs both DocsDao and NodesDao, so its first call resolves
                    // ids 4 and 5. Both of those reuse the single database from id 2.
                    return (T) new DocsRepository(singletonCImpl.docsDaoProvider.get(), singletonCImpl.nodesDaoProvider.get());

                    case 4: // com.lordevan.app.infrastructure.repository.dao.DocsDao
                    {
                        DocsDao dao = singletonCImpl.provideHiltDatabaseProvider.get().docsDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return (T) dao;
                    }

                    case 5: // com.lordevan.app.infrastructure.repository.dao.NodesDao
                    {
                        NodesDao dao = singletonCImpl.provideHiltDatabaseProvider.get().nodesDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return (T) dao;
                    }

                    case 6: // com.lordevan.app.infrastructure.repository.NodesRepository
                    // Gets the same NodesDao instance that DocsRepository received.
                    return (T) new NodesRepository(singletonCImpl.nodesDaoProvider.get());

                    case 7: // com.lordevan.app.infrastructure.repository.DocTagsRepository
                    return (T) new DocTagsRepository(singletonCImpl.docTagsDaoProvider.get());

                    case 8: // com.lordevan.app.infrastructure.repository.dao.DocTagsDao
                    {
                        // Same pattern as the other DAO branches: take the DAO from the scoped
                        // database, then null-check it.
                        DocTagsDao dao = singletonCImpl.provideHiltDatabaseProvider.get().docTagsDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return (T) dao;
                    }

                    case 9: // com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
                    return (T) new GlobalConfirmDialogViewModel();

                    case 10: // com.lordevan.app.ui.screens.mine.vm.UserViewModel
                    // UserViewModel receives the database itself in addition to the two
                    // repositories. Because this provider is singleton-scoped, its constructor
                    // runs once for the whole app.
                    return (T) new UserViewModel(singletonCImpl.provideHiltDatabaseProvider.get(), singletonCImpl.docsRepositoryProvider.get(), singletonCImpl.nodesRepositoryProvider.get());

                    // Ids 0 to 10 are covered; any other id fails with AssertionError.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
