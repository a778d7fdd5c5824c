package com.lordevan.app.ui.screens.home.component;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Confirm action for adding a table. It passes the row, column and dialog-visibility state holders
 * (nameState, rowsState and colsState, in that order) to addTableFromInput with the Default dispatcher.
 */
public final class AddTableAction implements Function0
{
   public final CoroutineScope scope;
   public final MutableState nameState;
   public final MutableState rowsState;
   public final MutableState colsState;
   public final DocEditViewModel viewModel;
   public final State tableState;

   /**
    * The scope comes last here even though it is the first field, so callers pass the three
    * MutableStates first.
    */
   public AddTableAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, State state, DocEditViewModel docEditViewModel, CoroutineScope coroutineScope ) {
      this.scope = coroutineScope;
      this.nameState = mutableState;
      this.rowsState = mutableState2;
      this.colsState = mutableState3;
      this.viewModel = docEditViewModel;
      this.tableState = state;
   }

   @Override
   public final Object invoke() {
      // The block receives the state holders themselves, so it sees rows and cols as they
      // are when it reads them, not as they were at tap time.
      BuildersKt.launch( this.scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT,  (scope, continuation) -> AddTableFromInputKt.addTableFromInput( this.nameState, this.rowsState, this.colsState, this.viewModel, this.tableState, continuation ) );
      return Unit.INSTANCE;
   }
}
