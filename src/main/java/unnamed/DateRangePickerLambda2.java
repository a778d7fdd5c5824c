/*
 * Stores the arguments of one DateRangePickerKt call in final fields so Compose can repeat that
 * call later with a new Composer. The call takes a single flags int and no separate defaults
 * value. Invoke reads only its first argument and forwards every stored value in its stored order.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

// 闭包包装器：负责存储捕获的变量并委托给原始函数
public final class DateRangePickerLambda2 implements Function2 {
   // 闭包捕获的变量列表，按原函数参数顺序排列
   public final LazyListState listState;
   /**
    * Both range ends are boxed Longs, so either one may be null and is forwarded as null.
    */
   public final Long startDateMillis;
   public final Long endDateMillis;
   /**
    * Forwarded fourth, before onDateSelected, matching the order the call expects.
    */
   public final Function2 yearContent;
   public final Function1 onDateSelected;
   public final CalendarModel calendarModel;
   public final IntRange yearRange;
   public final DatePickerFormatter dateFormatter;
   public final SelectableDates selectableDates;
   public final DatePickerColors colors;
   /**
    * The only flags value here, passed unchanged as the last argument.
    */
   public final int changedFlags;

   public DateRangePickerLambda2(LazyListState listState, Long startDateMillis, Long endDateMillis, Function2 yearContent, Function1 onDateSelected, CalendarModel calendarModel, IntRange yearRange, DatePickerFormatter dateFormatter, SelectableDates selectableDates, DatePickerColors colors, int changedFlags) {
      this.listState = listState;
      this.startDateMillis = startDateMillis;
      this.endDateMillis = endDateMillis;
      this.yearContent = yearContent;
      this.onDateSelected = onDateSelected;
      this.calendarModel = calendarModel;
      this.yearRange = yearRange;
      this.dateFormatter = dateFormatter;
      this.selectableDates = selectableDates;
      this.colors = colors;
      this.changedFlags = changedFlags;
   }

   // 委托给原始函数，当 Compose 再次调用 lambda 时执行
   @Override
   public final Object invoke(Object p1, Object p2) {
      // 将动态参数与捕获变量组合，调用原始函数
      DateRangePickerKt.钱(this.listState, this.startDateMillis, this.endDateMillis, this.yearContent, this.onDateSelected, this.calendarModel, this.yearRange, this.dateFormatter, this.selectableDates, this.colors, (Composer) p1, this.changedFlags);
      // Always returns Unit.INSTANCE.
      return Unit.INSTANCE;
   }
}
