/*
 * A frame-time callback for a SeekableTransitionState that receives a Long frame time on each
 * call. Selector 0 only records that time in 蒋. Any other selector turns the time since the last
 * recorded frame into a scaled step and advances the animations in 沈 and the current animation in
 * 韩 by that step. It then drops entries of 沈 flagged by 孙 and clears 韩 once its 李 reaches exactly
 * 1.0. The stepping branch measures from whatever 蒋 holds, so 蒋 should be recorded before the
 * first step.
 */
package unnamed;

import androidx.collection.ObjectList;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.Transition;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class SeekableTransitionPlaytimeUpdater implements Function1 {
    public final int selector;
    public final SeekableTransitionState transitionState;

    public SeekableTransitionPlaytimeUpdater(SeekableTransitionState seekableTransitionState, int i) {
        this.selector = i;
        this.transitionState = seekableTransitionState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SeekableTransitionState transitionState = this.transitionState;
        // The Long is unboxed, so a null argument throws NullPointerException.
        long frameTimeNanos = (Long) obj;
        switch (this.selector) {
            case 0:
                transitionState.蒋 = frameTimeNanos;
                return unit;
            default:
                {
                    long elapsed = frameTimeNanos - transitionState.蒋;
                    transitionState.蒋 = frameTimeNanos;
                    // Elapsed time is divided by 朱 and rounded: 16000000 elapsed with 朱 at 2.0
                    // gives a step of 8000000.
                    long scaledElapsed = MathKt.roundToLong((double) elapsed / transitionState.朱);
                    ObjectList animations = transitionState.沈;
                    // The list entries are stepped and compacted only when 沈.周() holds; otherwise
                    // only the current animation below is handled.
                    if (animations.周()) {
                        Object[] content = animations.赵;
                        int size = animations.钱;
                        int removedCount = 0;
                        for (int index = 0; index < size; index++) {
                            SeekableTransitionState.SeekingAnimationState animation = (SeekableTransitionState.SeekingAnimationState) content[index];
                            SeekableTransitionState.蒋(animation, scaledElapsed);
                            // Every stepped entry gets 孙 set to true, which is the flag the
                            // compaction below uses to drop entries.
                            animation.孙 = true;
                        }
                        Transition transition = transitionState.周;
                        if (transition != null) {
                            transition.杨();
                        }
                        int currentSize = animations.钱;
                        Object[] currentContent = animations.赵;
                        IntProgression range = RangesKt.王(0, currentSize);
                        int position = range.郑;
                        int last = range.王;
                        // compact the list, dropping finished animations
                        if (position <= last) {
                            while (true) {
                                // Each entry moves left by the number of flagged entries before
                                // it: with [A, B, C] and only B flagged, C overwrites B, giving
                                // [A, C] plus a stale C in the last slot.
                                currentContent[position - removedCount] = currentContent[position];
                                if (((SeekableTransitionState.SeekingAnimationState) currentContent[position]).孙) {
                                    removedCount++;
                                }
                                if (position == last) {
                                    break;
                                }
                                position++;
                            }
                        }
                        // Nulling the vacated tail slots and lowering 钱 by the removed count keeps
                        // the list's size in step with its contents and drops references to
                        // removed entries.
                        Arrays.fill(currentContent, currentSize - removedCount, currentSize, null);
                        animations.钱 -= removedCount;
                    }
                    SeekableTransitionState.SeekingAnimationState currentAnimation = transitionState.韩;
                    if (currentAnimation != null) {
                        // The current animation's 郑 is refreshed from the state's 吴 before it is
                        // stepped by the same scaled amount, and its 李 is then passed to
                        // transitionState.杨.
                        currentAnimation.郑 = transitionState.吴;
                        SeekableTransitionState.蒋(currentAnimation, scaledElapsed);
                        transitionState.杨(currentAnimation.李);
                        // Only an exact 1.0F clears the current animation, and 韩() is called
                        // whether or not it was cleared.
                        if (currentAnimation.李 == 1.0F) {
                            transitionState.韩 = null;
                        }
                        transitionState.韩();
                    }
                    return unit;
                }
        }
    }
}
