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
import kotlinx.coroutines.Dispatchers;

/**
 * Clears the title text, then hands a MyEditBottom block to BuildersKt.孙 with the Default
 * dispatcher.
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
      Offset offset = (Offset)obj;
      // The text is emptied synchronously before the block is built, so the block starts from an
      // empty textState unless something writes it first.
      this.textState.setValue( "" );
      BuildersKt.孙( this.scope, Dispatchers.getDefault(), null,  new MyEditBottomKt$MyEditBottom$3$2$3$1$2$1$1( this.editState, this.frameTitle, this.viewModel, this.textState, null ), 2 );
      return Unit.INSTANCE;
   }
}
