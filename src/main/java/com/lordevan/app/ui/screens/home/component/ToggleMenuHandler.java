/*
 * Tap callback that flips menuVisible on every tap and then branches on the edit mode. In STRUCT
 * mode it builds a MyEditTopBar block from the fixed x and y, the struct view model, the context,
 * the text measurer and the width state, and hands it to BuildersKt.孙 on the stored scope. In
 * every other mode it calls setMoveMode(true) on the home view model.
 */
package com.lordevan.app.ui.screens.home.component;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.TextMeasurer;

import com.lordevan.app.ui.screens.home.enums.EditTypeEnums;
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;
import com.lordevan.app.ui.screens.struct.vm.StructViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleMenuHandler implements Function1
{
   public final CoroutineScope scope;
   public final HomeMainViewModel viewModel;
   public final MutableState menuVisible;
   public final State editState;
   public final float x;
   public final float y;
   public final StructViewModel structViewModel;
   public final Context context;
   public final TextMeasurer textMeasurer;
   public final State widthState;

   public ToggleMenuHandler(CoroutineScope coroutineScope,  HomeMainViewModel homeMainViewModel, MutableState mutableState, State state, float f, float f2, StructViewModel structViewModel, Context context,  TextMeasurer textMeasurer, State state2 ) {
      this.scope = coroutineScope;
      this.viewModel = homeMainViewModel;
      this.menuVisible = mutableState;
      this.editState = state;
      this.x = f;
      this.y = f2;
      this.structViewModel = structViewModel;
      this.context = context;
      this.textMeasurer = textMeasurer;
      this.widthState = state2;
   }

   @Override
   public final Object invoke(  Object obj ) {
      // The tap position is unused; x and y come from construction instead.
      Offset offset = (Offset)obj;
      // The flip unboxes the current value, so menuVisible must hold a non-null Boolean or this
      // throws.
      this.menuVisible.setValue( !((Boolean)this.menuVisible.getValue()).booleanValue() );
      if ((EditTypeEnums)this.editState.getValue() == EditTypeEnums.STRUCT) {
         BuildersKt.孙( this.scope, null, null,  new MyEditTopBarKt$MyEditTopBar$2$2$17$2$2$1$1$1$1( this.x, this.y, this.structViewModel, this.context, this.textMeasurer, this.widthState, null ), 3 );
      }
      else {
         // Move mode is only ever set to true here, so repeated taps outside STRUCT leave it on
         // while the menu keeps flipping.
         this.viewModel.setMoveMode( true );
      }
      return Unit.INSTANCE;
   }
}
