package unnamed

import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

/** Records the start of the first match and the end of the last match, replacing each match with "". */
class MatchRangeTracker(
    val first: Ref.IntRef,
    val last: Ref.IntRef,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val matchResult = value as MatchResult
        when (this.kind) {
            0 -> {
                // -1 marks "no match yet", so only the first match sets the start.
                if (first.element == -1) {
                    first.element = matchResult.range.first;
                }
                // Stores an exclusive end: a match at range 3..5 gives 6, so last minus first is
                // the span length.
                last.element = matchResult.range.last + 1;
                return "";
            }
            else -> {
                if (first.element == -1) {
                    first.element = matchResult.range.first;
                }
                last.element = matchResult.range.last + 1;
                return "";
            }
        }

    }
}
