package com.lordevan.app.ui.screens.home.component;

import androidx.compose.ui.geometry.Offset;

import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Bottom-bar tap handler whose fixed mode picks one of three blocks, all given the Default
 * dispatcher. The tap offset is not used.
 */
public final class ModeSwitchHandler implements Function1 {
	public final int mode;

	public final CoroutineScope scope;

	public final DocEditViewModel viewModel;

	public ModeSwitchHandler(CoroutineScope coroutineScope, DocEditViewModel docEditViewModel, int i) {
		this.mode = i;
		this.scope = coroutineScope;
		this.viewModel = docEditViewModel;
	}

	@Override
	public Object invoke(Object obj) {
		int mode = this.mode;
		Unit unit = Unit.INSTANCE;
		DocEditViewModel docEditViewModel = this.viewModel;
		CoroutineScope coroutineScope = this.scope;
		Offset offset = (Offset) obj;

		// The mode picks which bottom bar action is launched
		switch (mode) {
			case 0:
				BuildersKt.孙(coroutineScope, Dispatchers.getDefault(), null, new MyEditBottomKt$MyEditBottom$3$2$2$1$1$1(docEditViewModel, null), 2);
				return unit;
			case 1:
				BuildersKt.孙(coroutineScope, Dispatchers.getDefault(), null, new MyEditBottomKt$MyEditBottom$3$2$2$3$1$1(docEditViewModel, null), 2);
				return unit;
			// Any mode other than 0 or 1, including negatives, takes this branch.
			default:
				BuildersKt.孙(coroutineScope, Dispatchers.getDefault(), null, new MyEditBottomKt$MyEditBottom$3$2$2$5$1$1(docEditViewModel, null), 2);
				return unit;
		}
	}
}
