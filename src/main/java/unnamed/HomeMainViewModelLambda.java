/*
 * Holds three two-argument callbacks bound to one HomeMainViewModel, with the switched index fixed
 * at construction choosing which one runs. Index 0 renders FirstMenuActions with a Composer and
 * changed flags. Index 1 moves one document within the list held in the view model's state flow,
 * then publishes a copied state through compare-and-set. Every other index passes both ints to
 * moveFinished.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.lordevan.app.common.session.MySessionInfo;
import com.lordevan.app.ui.screens.home.HomeMainScreenKt;
import com.lordevan.app.ui.screens.home.state.IndexDocsState;
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class HomeMainViewModelLambda implements Function2 {
   public final int switched;
   public final HomeMainViewModel viewModel;

   // 构造器：接收 ViewModel 实例和分支编号
   public HomeMainViewModelLambda(HomeMainViewModel viewModel, int switched) {
      this.switched = switched;
      this.viewModel = viewModel;
   }

   // 根据 switched 调用 viewModel 的对应方法
   @Override
   public Object invoke(Object first, Object second) {
      int method = this.switched;
      Unit u = Unit.INSTANCE;
      HomeMainViewModel vel = this.viewModel;
      switch (method) {
         case 0:
            // The second argument carries the changed flags as a Number, and FirstMenuActions'
            // result is returned directly.
            return HomeMainScreenKt.FirstMenuActions(vel, (Composer) first, ((Number) second).intValue());
         case 1:
            int from = ((Number) first).intValue();
            int to = ((Number) second).intValue();
            // The move is skipped when to is at or past the size of MySessionInfo.docList, for
            // example size 5 with to 5. The from index is not checked here, so remove throws if it
            // is out of range.
            if (to < MySessionInfo.docList.size()) {
               MutableStateFlow stateFlow = vel.mutableDocsState;
               Object oldValue, newValue;
               // The MutableStateFlow update loop reads the state, builds a new value, and retries
               // when compareAndSet finds the state has changed in between.
               do {
                  oldValue = stateFlow.getValue();
                  IndexDocsState currentState = (IndexDocsState) oldValue;
                  // 在原列表中把 from 位置的元素移到 to 位置
                  List docsList = currentState.result;
                  // The list inside the current state is changed in place. Because remove shifts
                  // later items left, moving from 1 to 3 in [a,b,c,d] gives [a,c,d,b].
                  Object docsState = docsList.remove(from);
                  docsList.add(to, docsState);
                  newValue = IndexDocsState.copy$default(
                          currentState,
                          null,
                          System.nanoTime(),
                          3
                  );
                  // 复制状态并写入当前时间戳
               } while (!stateFlow.compareAndSet(oldValue, newValue));
            }
            return u;
         default:
            // Used for every index other than 0 and 1.
            vel.moveFinished(((Number) first).intValue(), ((Number) second).intValue());
            return u;
      }

   }
}
