/*
 * Adapts jsoup Evaluator objects to ToIntFunction by casting each argument and returning its int.
 */
package unnamed;

import java.util.function.ToIntFunction;

import org.jsoup.select.Evaluator;

public final class EvaluatorIntFunction implements ToIntFunction {
   @Override
   public final int applyAsInt(Object evaluator) {
      return ((Evaluator)evaluator).赵();
   }
}
