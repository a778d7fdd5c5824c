/*
 * Stores the arguments of one DatePickerKt call in final fields so Compose can repeat that call
 * later with a new Composer. Invoke forwards changedFlags and defaultFlags exactly as stored, with
 * no bit changes. Its second argument is never read or cast, so only the first argument has to
 * have the right type.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

// 闭包包装器：负责存储捕获的变量并委托给原始函数
public final class DatePickerLambda3 implements Function2 {
   // 闭包捕获的变量列表，按原函数参数顺序排列
   public final Long selectedDateMillis;
   public final long displayMillis;
   /**
    * Passed as the third argument, unchanged.
    */
   public final int dateFlags;
   /**
    * The two Function1 callbacks are forwarded in this order, onSelectedChange first, so swapping
    * them swaps their roles in the call.
    */
   public final Function1 onSelectedChange;
   public final Function1 onDisplayChange;
   public final CalendarModel calendarModel;
   public final IntRange yearRange;
   public final DatePickerFormatter dateFormatter;
   public final SelectableDates selectableDates;
   public final DatePickerColors colors;
   public final FocusRequester focusRequester;
   /**
    * Both flag ints are passed as given, in the last two argument positions.
    */
   public final int changedFlags;
   public final int defaultFlags;

   public DatePickerLambda3(Long selectedDateMillis, long displayMillis, int dateFlags, Function1 onSelectedChange, Function1 onDisplayChange, CalendarModel calendarModel, IntRange yearRange, DatePickerFormatter dateFormatter, SelectableDates selectableDates, DatePickerColors colors, FocusRequester focusRequester, int changedFlags, int defaultFlags) {
      this.selectedDateMillis = selectedDateMillis;
      this.displayMillis = displayMillis;
      this.dateFlags = dateFlags;
      this.onSelectedChange = onSelectedChange;
      this.onDisplayChange = onDisplayChange;
      this.calendarModel = calendarModel;
      this.yearRange = yearRange;
      this.dateFormatter = dateFormatter;
      this.selectableDates = selectableDates;
      this.colors = colors;
      this.focusRequester = focusRequester;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   // 委托给原始函数，当 Compose 再次调用 lambda 时执行
   @Override
   public final Object invoke(Object p1, Object p2) {
      // 将动态参数与捕获变量组合，调用原始函数
      DatePickerKt.赵(this.selectedDateMillis, this.displayMillis, this.dateFlags, this.onSelectedChange, this.onDisplayChange, this.calendarModel, this.yearRange, this.dateFormatter, this.selectableDates, this.colors, this.focusRequester, (Composer) p1, this.changedFlags, this.defaultFlags);
      // Always returns Unit.INSTANCE, whatever the delegated call does.
      return Unit.INSTANCE;
   }
}
