package com.lordevan.app.ui.screens.home.component;

import androidx.compose.ui.geometry.Offset;

import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Align panel list-button tap handler whose fixed mode picks one of three list toggles (0 ol,
 * 1 ol2, else ul), all given the Default dispatcher. The tap offset is not used.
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
				BuildersKt.launch(coroutineScope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> ToggleOrderedListKt.toggleOrderedList(docEditViewModel, continuation));
				return unit;
			case 1:
				BuildersKt.launch(coroutineScope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> ToggleSecondOrderedListKt.toggleSecondOrderedList(docEditViewModel, continuation));
				return unit;
			// Any mode other than 0 or 1, including negatives, takes this branch.
			default:
				BuildersKt.launch(coroutineScope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> ToggleUnorderedListKt.toggleUnorderedList(docEditViewModel, continuation));
				return unit;
		}
	}
}
