/*
 * Computes one value from an AnchoredDraggableState on each call, with the kind fixed at
 * construction choosing which. Kinds 0 and 1 give a state value with an offset-based fallback, and
 * kind 2 gives a progress fraction between two anchors. Kind 3 gives the anchors from 周(), and any
 * other kind pairs those anchors with the value in 王. Each call rereads the state's
 * snapshot-backed fields, so results follow the latest offset and anchors.
 */
package unnamed;

import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.material3.internal.DraggableAnchors;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableLambda implements Function0 {
    public final int kind;
    public final AnchoredDraggableState state;

    public AnchoredDraggableLambda(AnchoredDraggableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // A non-null value in 蒋 wins outright; the fallback below runs only when it is
                // null.
                Object value = ((SnapshotMutableStateImpl) this.state.蒋).getValue();
                if (value == null) {
                    // The offset is the float read from 陈; NaN marks it as not yet set.
                    float offset = ((SnapshotMutableFloatStateImpl) this.state.陈).孙();
                    boolean offsetIsNaN = Float.isNaN(offset);
                    MutableState currentState = this.state.郑;
                    if (!offsetIsNaN) {
                        // With a real offset, the result comes from state.孙 with the offset, a
                        // zero second argument and the value held in 郑; a NaN offset skips this
                        // and returns the 郑 value as is.
                        value = this.state.孙(offset, 0.0f, ((SnapshotMutableStateImpl) currentState).getValue());
                    } else {
                        value = ((SnapshotMutableStateImpl) currentState).getValue();
                    }
                }
                return value;
            }
            case 1: {
                Object value = ((SnapshotMutableStateImpl) this.state.蒋).getValue();
                if (value == null) {
                    float offset = ((SnapshotMutableFloatStateImpl) this.state.陈).孙();
                    boolean offsetIsNaN = Float.isNaN(offset);
                    MutableState currentState = this.state.郑;
                    if (!offsetIsNaN) {
                        Object currentValue = ((SnapshotMutableStateImpl) currentState).getValue();
                        DraggableAnchors anchors = this.state.周();
                        float positionOf = anchors.positionOf(currentValue);
                        // A search runs only when the current anchor has a defined position that
                        // differs from the offset; for example, anchor at 0 and offset 40 gives
                        // closestAnchor(40, true), while offset -40 gives closestAnchor(-40,
                        // false).
                        if (positionOf != offset && !Float.isNaN(positionOf)) {
                            // Searches towards the direction of the offset from the current anchor.
                            if (positionOf < offset) {
                                value = anchors.closestAnchor(offset, true);
                                if (value != null) {
                                    return value;
                                }
                            } else {
                                value = anchors.closestAnchor(offset, false);
                                if (value != null) {
                                    return value;
                                }
                            }
                        }
                        // Reached when the positions match, the anchor has no position, or the
                        // search found nothing.
                        value = currentValue;
                    } else {
                        value = ((SnapshotMutableStateImpl) currentState).getValue();
                    }
                }
                return value;
            }
            case 2: {
                float progressTo = 0.0f;
                float positionOf2 = this.state.周().positionOf(((SnapshotMutableStateImpl) this.state.郑).getValue());
                float positionOf3 = this.state.周().positionOf(this.state.冯.getValue()) - positionOf2;
                float abs = Math.abs(positionOf3);
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    // Fraction of the way from the 郑 anchor position to the 冯 anchor position:
                    // with positions 100 and 300 and 郑() at 150, (150 - 100) / 200 = 0.25.
                    float offset = (this.state.郑() - positionOf2) / positionOf3;
                    // Quotients under 1e-6, negatives included, leave 0, and quotients over
                    // 0.999999 snap to 1; a NaN quotient passes both tests and is returned.
                    if (!(offset < 1.0E-6f)) {
                        if (!(offset > 0.999999f)) {
                            progressTo = offset;
                        } else {
                            progressTo = 1.0f;
                        }
                    }
                } else {
                    // Two anchors within 1e-6 of each other, or an undefined distance between
                    // them, count as complete.
                    progressTo = 1.0f;
                }
                return Float.valueOf(progressTo);
            }
            case 3:
                return this.state.周();
            default: {
                DraggableAnchors anchors = this.state.周();
                Object value = this.state.王.getValue();
                return new Pair<>(anchors, value);
            }
        }
    }
}
