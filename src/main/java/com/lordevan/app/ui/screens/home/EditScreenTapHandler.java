/*
 * Tap callback that acts only while the edit state holds EditTypeEnums.VIEW. In that mode it
 * builds a MyEditScreen block from the view model and the shared table list and hands it to
 * BuildersKt.孙 on the stored scope. In any other mode the tap does nothing.
 */
package com.lordevan.app.ui.screens.home;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.geometry.Offset;

import com.lordevan.app.ui.screens.home.enums.EditTypeEnums;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class EditScreenTapHandler implements Function1 {
	public final DocEditViewModel viewModel;

	public final CoroutineScope scope;

	public final State editState;

	public final SnapshotStateList tableList;

	public EditScreenTapHandler(CoroutineScope coroutineScope, State state, DocEditViewModel docEditViewModel, SnapshotStateList snapshotStateList) {
		this.scope = coroutineScope;
		this.editState = state;
		this.viewModel = docEditViewModel;
		this.tableList = snapshotStateList;
	}

	@Override
	public Object invoke(Object obj) {
		// The Offset is cast but never read, so a non-Offset argument throws ClassCastException.
		Offset offset = (Offset) obj;
		if ((EditTypeEnums) this.editState.getValue() == EditTypeEnums.VIEW) {
			DocEditViewModel docEditViewModel = this.viewModel;
			MyEditScreenKt$MyEditScreen$7$1$1$1$4$1$1$1$1 block = new MyEditScreenKt$MyEditScreen$7$1$1$1$4$1$1$1$1(docEditViewModel, this.tableList, null);
			BuildersKt.孙(this.scope, null, null, block, 3);
		}
		// Unit is returned in every mode because Function1 needs a result.
		return Unit.INSTANCE;
	}
}
