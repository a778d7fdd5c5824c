/*
 * Binds one TextFieldSelectionState and, by the kind fixed at construction, performs one action on
 * it each time it is invoked. Kinds 0 to 5 and 7 return values read or computed from the state,
 * kinds 6 and 8 call a method and return Unit, and any other kind runs the optional function held
 * in 韩. Kind 4 checks that the toolbar state matches the selection shape and that two further
 * state checks pass. It then builds a rectangle from the cursor or selection handle positions and
 * returns its overlap with the visible bounds, or null.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextSelectionToolbarLambda implements Function0 {
    public final int kind;
    public final TextFieldSelectionState selectionState;

    public TextSelectionToolbarLambda(TextFieldSelectionState textFieldSelectionState, int i) {
        this.kind = i;
        this.selectionState = textFieldSelectionState;
    }

    @Override
    public final Object invoke() {
        TextFieldSelectionState textFieldSelectionState = this.selectionState;
        switch (this.kind) {
            case 0:
                TextFieldDecorator textFieldDecorator = BasicTextFieldKt.赵;
                // Kinds 1 and 2 both call 秦 and differ only in its first argument, true versus
                // false.
                return textFieldSelectionState.卫(false).赵;
            case 1:
                TextFieldDecorator textFieldDecorator2 = BasicTextFieldKt.赵;
                return textFieldSelectionState.秦(true, false);
            case 2:
                TextFieldDecorator textFieldDecorator3 = BasicTextFieldKt.赵;
                return textFieldSelectionState.秦(false, false);
            case 3:
                return (Rect) textFieldSelectionState.严.getValue();
            case 4: {
                MutableState mutableState = textFieldSelectionState.吕;
                TransformedTextFieldState transformedTextFieldState = textFieldSelectionState.赵;
                // collapsed is TextRange.李 applied to the packed selection; when true the toolbar
                // must be in Cursor, when false in Selection, or the method returns null.
                boolean collapsed = TextRange.李(transformedTextFieldState.吴().陈);
                // 工具栏状态与选区一致时，返回内容区域与可见区域的交集
                if ((collapsed && (TextToolbarState) ((SnapshotMutableStateImpl) mutableState).getValue() == TextToolbarState.Cursor
                        || !collapsed && (TextToolbarState) ((SnapshotMutableStateImpl) mutableState).getValue() == TextToolbarState.Selection)
                        && textFieldSelectionState.沈() == null
                        && ((Boolean) ((SnapshotMutableStateImpl) textFieldSelectionState.沈).getValue()).booleanValue()) {
                    // 尤() is read again below as textCoordinates. Only that second read reaches
                    // the error path when it is null; a null here just skips to return null.
                    LayoutCoordinates coordinates = textFieldSelectionState.尤();
                    if (coordinates != null) {
                        Rect bounds = SelectionManagerKt.孙(coordinates);
                        Rect visibleRect = RectKt.赵(coordinates.彭(bounds.陈()), bounds.冯());
                        LayoutCoordinates textCoordinates = textFieldSelectionState.尤();
                        if (textCoordinates != null) {
                            // The selection is one long holding two offsets. For example, (3L <<
                            // 32) | 9 carries 3 in the high half, used for the start, and 9 in the
                            // low half, used for the end.
                            long selection = transformedTextFieldState.吴().陈;
                            Rect contentRect;
                            if (TextRange.李(selection)) {
                                // With a collapsed selection the rectangle is the cursor rectangle
                                // placed through 彭 on the text coordinates, and the handle math
                                // below is skipped.
                                Rect cursorRect = textFieldSelectionState.蒋();
                                contentRect = RectKt.赵(textCoordinates.彭(cursorRect.陈()), cursorRect.冯());
                            } else {
                                long startHandle = textCoordinates.彭(textFieldSelectionState.朱(true));
                                long endHandle = textCoordinates.彭(textFieldSelectionState.朱(false));
                                TextLayoutResult layoutResult = textFieldSelectionState.钱.孙();
                                if (layoutResult == null) {
                                    // Without a layout result the content rectangle falls back to
                                    // Rect.周 rather than null, so the overlap test below still
                                    // runs.
                                    contentRect = Rect.周;
                                } else {
                                    float startTop = layoutResult.孙((int) (selection >> 32)).钱;
                                    // Each line top is packed as a point with 0.0f in the high 32
                                    // bits and the top in the low 32 bits, mapped through 彭, and
                                    // its low half read back. For example, a top of 12.5f has bits
                                    // 0x41480000, giving the packed long 0x0000000041480000.
                                    long zeroBits = Float.floatToRawIntBits(0.0F);
                                    float startY = Float.intBitsToFloat((int) (textCoordinates.彭(Float.floatToRawIntBits(startTop)
                                            & 0xffffffffL | zeroBits << 32) & 0xffffffffL));
                                    float endTop = layoutResult.孙((int) (selection & 0xffffffffL)).钱;
                                    float endY = Float.intBitsToFloat((int) (textCoordinates.彭((long) Float.floatToRawIntBits(0.0F)
                                            << 32 | Float.floatToRawIntBits(endTop) & 0xffffffffL) & 0xffffffffL));
                                    // Handle points keep x in the high 32 bits and y in the low 32
                                    // bits, which is why x is read with >> 32 and y with &
                                    // 0xffffffffL.
                                    int startXBits = (int) (startHandle >> 32);
                                    float startX = Float.intBitsToFloat(startXBits);
                                    int endXBits = (int) (endHandle >> 32);
                                    // min and max keep left not greater than right whichever
                                    // handle comes first: handle x values 80 and 20 give left 20
                                    // and right 80.
                                    float left = Math.min(startX, Float.intBitsToFloat(endXBits));
                                    float right = Math.max(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(endXBits));
                                    // The top edge comes from the mapped line tops, while the
                                    // bottom edge comes from the handle y values, so the box spans
                                    // from the higher line top down to the lower handle.
                                    float top = Math.min(startY, endY);
                                    float bottom = Math.max(Float.intBitsToFloat((int) (startHandle & 0xffffffffL)),
                                            Float.intBitsToFloat((int) (endHandle & 0xffffffffL)));
                                    contentRect = new Rect(left, top, right, bottom);
                                }
                            }
                            // When 蒋 reports false for the visible rectangle, control falls
                            // through to return null.
                            if (contentRect.蒋(visibleRect)) {
                                return contentRect.褚(visibleRect);
                            }
                        } else {
                            InlineClassHelperKt.李("textLayoutCoordinates should not be null.");
                            Unreachable.fail();
                        }
                    }
                }
                return null;
            }
            case 5:
                return textFieldSelectionState.赵.吴();
            case 6:
                textFieldSelectionState.李();
                return Unit.INSTANCE;
            case 7:
                // Returns the negation of the boolean held in the 施 snapshot state.
                return Boolean.valueOf(!((Boolean) ((SnapshotMutableStateImpl) textFieldSelectionState.施).getValue()).booleanValue());
            case 8:
                textFieldSelectionState.张();
                return Unit.INSTANCE;
            default: {
                // 韩 may be null, in which case nothing runs; Unit.INSTANCE is returned either way.
                Function0 function = textFieldSelectionState.韩;
                if (function != null) {
                    function.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
