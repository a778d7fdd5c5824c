/*
 * Provides an InputConnection for a Compose text field each time the platform asks for one. The
 * fields only hold constructor values. createInputConnection builds an edit-command scope over the
 * field state and wraps it, with the stored callbacks, in a session object. It then fills outAttrs
 * from the current text, selection, ImeOptions and optional mime types, and returns a
 * StatelessInputConnection bound to the session and outAttrs.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.compose.foundation.content.internal.ReceiveContentConfiguration;
import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.internal.AndroidTextInputSession_androidKt;
import androidx.compose.foundation.text.input.internal.AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1;
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager;
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController;
import androidx.compose.foundation.text.input.internal.DefaultImeEditCommandScope;
import androidx.compose.foundation.text.input.internal.EditorInfo_androidKt;
import androidx.compose.foundation.text.input.internal.StatelessInputConnection;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.input.ImeOptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextInputMethodRequest implements PlatformTextInputMethodRequest {
    public final TransformedTextFieldState state;
    public final ImeOptions imeOptions;
    public final ReceiveContentConfiguration receiveContentConfiguration;
    public final ComposeInputMethodManager inputMethodManager;
    public final Function1 keyEventHandler;
    public final CursorAnchorInfoController cursorAnchorInfoController;
    public final TextLayoutState textLayoutState;
    public final Function0 onFocus;
    public final ViewConfiguration viewConfiguration;
    /**
     * Passed to the session together with the other callbacks; no other code here calls it.
     */
    public final Function1 onEditCommands;

    public TextInputMethodRequest(TransformedTextFieldState transformedTextFieldState, ImeOptions imeOptions, ReceiveContentConfiguration receiveContentConfiguration, ComposeInputMethodManager composeInputMethodManager, Function1 keyEventHandler, CursorAnchorInfoController cursorAnchorInfoController, TextLayoutState textLayoutState, Function0 onFocus, ViewConfiguration viewConfiguration, Function1 onEditCommands) {
        this.state = transformedTextFieldState;
        this.imeOptions = imeOptions;
        this.receiveContentConfiguration = receiveContentConfiguration;
        this.inputMethodManager = composeInputMethodManager;
        this.keyEventHandler = keyEventHandler;
        this.cursorAnchorInfoController = cursorAnchorInfoController;
        this.textLayoutState = textLayoutState;
        this.onFocus = onFocus;
        this.viewConfiguration = viewConfiguration;
        this.onEditCommands = onEditCommands;
    }

    @Override // androidx.compose.ui.platform.PlatformTextInputMethodRequest
    public final InputConnection createInputConnection(EditorInfo outAttrs) {
        TransformedTextFieldState transformedTextFieldState = this.state;
        // A new scope and session are made on every call, so connections created one after another
        // never share them.
        DefaultImeEditCommandScope scope = new DefaultImeEditCommandScope(transformedTextFieldState);
        ReceiveContentConfiguration receiveContentConfiguration = this.receiveContentConfiguration;
        AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1 session = new AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1(scope, transformedTextFieldState, this.inputMethodManager, this.keyEventHandler, receiveContentConfiguration, this.cursorAnchorInfoController, this.textLayoutState, this.onFocus, this.viewConfiguration, this.onEditCommands);
        // Text and selection come from two separate calls of 吴() on the state, and the selection
        // is the long field 陈 of that result.
        TextFieldCharSequence text = transformedTextFieldState.吴();
        long selection = transformedTextFieldState.吴().陈;
        // mimeTypes is null whenever receiveContentConfiguration is null; otherwise it is the
        // array AndroidTextInputSession_androidKt.赵.
        String[] mimeTypes = receiveContentConfiguration != null ? AndroidTextInputSession_androidKt.赵 : null;
        // outAttrs is filled before the connection is built and is then handed to it, so the
        // connection sees the filled values.
        EditorInfo_androidKt.赵(outAttrs, text, selection, this.imeOptions, mimeTypes);
        return new StatelessInputConnection(session, outAttrs);
    }
}
