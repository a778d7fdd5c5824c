package com.lordevan.app.ui.screens.home;

import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Zero-argument callback (the home list's pull-to-refresh) that launches a new HomeMainScreen block
 * for the view model (syncAllDocAndNotify) on the stored scope.
 */
public final class HomeMainInitAction implements Function0 {
	public final HomeMainViewModel viewModel;

	public final CoroutineScope scope;

	public HomeMainInitAction(CoroutineScope coroutineScope, HomeMainViewModel homeMainViewModel) {
		this.scope = coroutineScope;
		this.viewModel = homeMainViewModel;
	}

	@Override
	public Object invoke() {
		HomeMainViewModel homeMainViewModel = this.viewModel;
		// A fresh block is built on every call, so repeated invocations each pass their own block.
		BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
				(scope, continuation) -> HomeMainScreenKt.syncAllDocAndNotify(homeMainViewModel, continuation));
		return Unit.INSTANCE;
	}
}
