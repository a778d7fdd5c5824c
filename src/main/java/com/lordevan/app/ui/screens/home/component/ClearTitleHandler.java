/*
 * Frame-title tap callback that blanks a shared text state and then starts applyFrameTitleStyle on
 * the Default dispatcher. It passes the edit state, the fixed FrameTitle, the view model and that
 * same text state. The order matters: the blank value is written on the calling thread before
 * launch. As a result, the block reads the cleared text unless something writes it again first.
 */
package com.lordevan.app.ui.screens.home.component;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;

import com.lordevan.app.ui.screens.home.enums.BottomEnums;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * A 外框标题 chip tap: clears textState (the open panel's name, so the panel closes), then applies
 * the frame title (applyFrameTitleStyle) with the Default dispatcher.
 */
public final class ClearTitleHandler implements Function1
{
   public final CoroutineScope scope;
   public final MutableState textState;
   public final State editState;
   public final BottomEnums.FrameTitle frameTitle;
   public final DocEditViewModel viewModel;

   public ClearTitleHandler(CoroutineScope coroutineScope, MutableState mutableState, State state, BottomEnums.FrameTitle frameTitle, DocEditViewModel docEditViewModel ) {
      this.scope = coroutineScope;
      this.textState = mutableState;
      this.editState = state;
      this.frameTitle = frameTitle;
      this.viewModel = docEditViewModel;
   }

   @Override
   public final Object invoke(Object obj ) {
      // The tap position is not used, but the cast still throws ClassCastException on a non-Offset
      // argument.
      Offset offset = (Offset)obj;
      this.textState.setValue( "" );
      // The lambda reads the fields through this when it runs. CoroutineStart.DEFAULT schedules it
      // on a Default-dispatcher thread rather than running it inline.
      BuildersKt.launch( this.scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT,  (scope, continuation) -> ApplyFrameTitleStyleKt.applyFrameTitleStyle( this.editState, this.frameTitle, this.viewModel, this.textState, continuation ) );
      return Unit.INSTANCE;
   }
}
