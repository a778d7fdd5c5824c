/*
 * Touch filter that turns two quick presses into a switch to edit mode. It compares each
 * ACTION_DOWN, outside EDIT mode, with the time and position of the previous press held in
 * lastTapTime and lastTapPosition. A matching second press from VIEW or COVER sets EDIT and hides
 * the toolbar. It then hands a MyEditTitle block to BuildersKt.孙 and clears the stored press. Any
 * other press becomes the new stored one. The Boolean result tells the caller whether the event
 * was consumed.
 */
package com.lordevan.app.ui.screens.home.component;

import android.view.MotionEvent;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Offset;

import com.lordevan.app.ui.screens.home.enums.EditTypeEnums;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class DoubleTapDetector implements Function1 {
	public final DocEditViewModel viewModel;

	public final CoroutineScope scope;

	public final State editState;

	public final MutableLongState lastTapTime;

	public final MutableState lastTapPosition;

	public final MutableState selectedState;

	public final State coverState;

	public final FocusRequester focusRequester;

	public DoubleTapDetector(DocEditViewModel docEditViewModel, CoroutineScope coroutineScope, State state, MutableLongState mutableLongState, MutableState mutableState, MutableState mutableState2, State state2, FocusRequester focusRequester) {
		this.viewModel = docEditViewModel;
		this.scope = coroutineScope;
		this.editState = state;
		this.lastTapTime = mutableLongState;
		this.lastTapPosition = mutableState;
		this.selectedState = mutableState2;
		this.coverState = state2;
		this.focusRequester = focusRequester;
	}

	@Override
	public Object invoke(Object obj) {
		MotionEvent motionEvent = (MotionEvent) obj;
		boolean consumed = false;
		// An action of 0 is MotionEvent.ACTION_DOWN, so move and up events, and every event in
		// EDIT mode, skip all of this and return false.
		if ((EditTypeEnums) this.editState.getValue() != EditTypeEnums.EDIT && motionEvent.getAction() == 0) {
			long currentTimeMillis = System.currentTimeMillis();
			// Pack the touch position into an Offset's long value
			long xBits = (long) Float.floatToRawIntBits(motionEvent.getX());
			// The mask keeps only the low 32 bits, so a y bit pattern with its sign bit set cannot
			// spread into the x half.
			long yBits = 4294967295L & (long) Float.floatToRawIntBits(motionEvent.getY());
			// For example, x = 1.0f (bits 0x3F800000) with y = 0.0f packs to 0x3F80000000000000.
			long xHigh = xBits << 32;
			long lastTime = this.lastTapTime.getLongValue();
			// After a reset to 0, elapsed equals the current epoch milliseconds, far above 300, so
			// the next press can only be stored.
			long elapsed = currentTimeMillis - lastTime;
			// When Offset.孙 on the stored value and 0 is false, distance comes from Offset.吴 and
			// Offset.李 applied to the new and stored positions. Otherwise distance is positive
			// infinity, which always fails the 50 px test.
			float distance = (!Offset.孙(((Offset) this.lastTapPosition.getValue()).赵, 0) ? Offset.李(Offset.吴(xHigh | yBits, ((Offset) this.lastTapPosition.getValue()).赵)) : Float.POSITIVE_INFINITY);
			// A second tap within 300 ms and 50 px of the previous one counts as a double tap
			if (elapsed < 300 && distance < (float) 50) {
				// From any non-EDIT state other than VIEW or COVER, a quick second press only
				// clears the stored press.
				if ((EditTypeEnums) this.editState.getValue() == EditTypeEnums.VIEW || (EditTypeEnums) this.editState.getValue() == EditTypeEnums.COVER) {
					this.viewModel.setEditType(EditTypeEnums.EDIT);
					this.viewModel.hideToolbar();
					// The block gets the raw MotionEvent, selectedState, coverState and
					// focusRequester, and 孙 is given the Default dispatcher.
					BuildersKt.孙(this.scope, Dispatchers.getDefault(), null, new MyEditTitleKt$MyEditTitle$3$1$1(this.selectedState, motionEvent, this.coverState, this.focusRequester, null), 2);
				}
				// Clearing both time and position stops a third quick press from pairing with the
				// second one.
				this.lastTapTime.setLongValue(0);
				this.lastTapPosition.setValue(new Offset(0));
			} else {
				this.lastTapTime.setLongValue(currentTimeMillis);
				// Each press that is not a double tap becomes the reference for the next press.
				this.lastTapPosition.setValue(new Offset(xHigh | yBits));
			}
			// editState is read again here, after any mode change above, and a down event in COVER
			// is reported as consumed.
			if ((EditTypeEnums) this.editState.getValue() == EditTypeEnums.COVER) {
				consumed = true;
			}
		}
		// The result is false for non-down events, for EDIT, and for every state other than COVER.
		return Boolean.valueOf(consumed);
	}
}
