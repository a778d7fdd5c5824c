package com.lordevan.app.ui.screens.home;

import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Zero-argument callback that hands a new HomeMainScreen block for the view model to BuildersKt.孙
 * on the stored scope.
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
		HomeMainScreenKt$HomeMainScreen$6$1$1$1$1 block = new HomeMainScreenKt$HomeMainScreen$6$1$1$1$1(homeMainViewModel, null);
		BuildersKt.孙(this.scope, null, null, block, 3);
		return Unit.INSTANCE;
	}
}
