/*
 * Tap callback that, for a fixed StructColor and document, builds a HomeBottomUpdateDoc block with
 * the home view model and hands it to BuildersKt.孙 on the IO dispatcher. The tap Offset is cast
 * and ignored.
 */
package com.lordevan.app.ui.screens.home.component;

import androidx.compose.ui.geometry.Offset;

import com.lordevan.app.infrastructure.repository.domain.MyDoc;
import com.lordevan.app.ui.screens.home.enums.BottomEnums;
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class UpdateDocHandler implements Function1
{
   public final CoroutineScope scope;
   public final BottomEnums.StructColor color;
   public final MyDoc doc;
   public final HomeMainViewModel viewModel;

   public UpdateDocHandler(CoroutineScope coroutineScope, BottomEnums.StructColor structColor, MyDoc myDoc,  HomeMainViewModel homeMainViewModel ) {
      this.scope = coroutineScope;
      this.color = structColor;
      this.doc = myDoc;
      this.viewModel = homeMainViewModel;
   }

   @Override
   public final Object invoke(  Object obj ) {
      Offset offset = (Offset)obj;
      // The color and document are fixed at construction, so every tap on this handler starts the
      // same block with the same color and MyDoc.
      BuildersKt.孙( this.scope, Dispatchers.getIO(), null,  new HomeBottomUpdateDocKt$HomeBottomUpdateDoc$1$3$2$1$2$2$1$1( this.color, this.doc, this.viewModel, null ), 2 );
      return Unit.INSTANCE;
   }
}
