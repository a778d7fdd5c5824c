/*
 * Captures the full set of inputs for a frame-title paragraph. When invoked with a Composer and an
 * Integer, it passes all nineteen values plus those two to either frameTitleContent (type 0) or
 * frameTitleLayout (any other type). Both targets receive the same arguments in the same order, so
 * the two branches differ only in the function called. The State and MutableState fields are
 * handles whose current values the callee can read when it runs. fontSize, lineHeight and
 * textOffset are plain floats fixed when the object is built.
 */
package unnamed;

import androidx.compose.foundation.content.ReceiveContentListener;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.TextStyle;

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle;
import com.lordevan.app.ui.screens.home.paragraph.vo.FrameTitleParagraphKt;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FrameTitleParagraphContent implements Function2 {
    /**
     * 0 selects frameTitleContent; every other value, including negatives, selects
     * frameTitleLayout.
     */
    public final int type;
    public final ParagraphDataFrameTitle data;
    public final State paraState;
    public final State offsetAnimFinish;
    public final State slideOffsetAnim;
    public final State slideOffset;
    public final State isSelected;
    public final State rendering;
    public final CoroutineScope scope;
    public final DocEditViewModel viewModel;
    public final TextStyle textStyle;
    public final FocusRequester focusRequester;
    public final ReceiveContentListener receiveContentListener;
    public final State offset3;
    public final float fontSize;
    public final float lineHeight;
    public final float textOffset;
    public final State offset3Anim;
    /**
     * Only these two handles are MutableState, so they are the only captured handles a callee can
     * write through; the rest are read-only State.
     */
    public final MutableState triggerAsRenderedAsync;
    public final MutableState isEditAsync;

    /**
     * type is the last parameter, after the nineteen captured values, and is the only field not
     * forwarded to the callees.
     */
    public FrameTitleParagraphContent(ParagraphDataFrameTitle data,
                                      State paraState, State offsetAnimFinish,
                                      State slideOffsetAnim, State slideOffset,
                                      State isSelected, State rendering,
                                      CoroutineScope scope, DocEditViewModel viewModel,
                                      TextStyle textStyle, FocusRequester focusRequester,
                                      ReceiveContentListener receiveContentListener,
                                      State offset3, float fontSize, float lineHeight, float textOffset,
                                      State offset3Anim, MutableState triggerAsRenderedAsync,
                                      MutableState isEditAsync, int type) {
        this.type = type;
        this.data = data;
        this.paraState = paraState;
        this.offsetAnimFinish = offsetAnimFinish;
        this.slideOffsetAnim = slideOffsetAnim;
        this.slideOffset = slideOffset;
        this.isSelected = isSelected;
        this.rendering = rendering;
        this.scope = scope;
        this.viewModel = viewModel;
        this.textStyle = textStyle;
        this.focusRequester = focusRequester;
        this.receiveContentListener = receiveContentListener;
        this.offset3 = offset3;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.textOffset = textOffset;
        this.offset3Anim = offset3Anim;
        this.triggerAsRenderedAsync = triggerAsRenderedAsync;
        this.isEditAsync = isEditAsync;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.type) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // The Integer is unboxed, so a null o1 throws NullPointerException before the
                    // call; otherwise it is forwarded as the last argument.
                    int intValue = (Integer) o1;
                    return FrameTitleParagraphKt.frameTitleContent(data, paraState, offsetAnimFinish,
                            slideOffsetAnim, slideOffset, isSelected, rendering, scope, viewModel, textStyle,
                            focusRequester, receiveContentListener, offset3, fontSize, lineHeight, textOffset,
                            offset3Anim, triggerAsRenderedAsync, isEditAsync, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return FrameTitleParagraphKt.frameTitleLayout(data, paraState, offsetAnimFinish,
                            slideOffsetAnim, slideOffset, isSelected, rendering, scope, viewModel, textStyle,
                            focusRequester, receiveContentListener, offset3, fontSize, lineHeight, textOffset,
                            offset3Anim, triggerAsRenderedAsync, isEditAsync, composer, intValue);
                }
        }
    }
}
