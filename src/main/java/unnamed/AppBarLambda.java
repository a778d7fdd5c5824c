/*
 * Holds a fixed snapshot of twenty arguments and replays them. Each invoke(Composer, Integer) call
 * hands all twenty stored values to AppBarKt.孙, with the received Composer placed between height
 * and changed. Being a Function2 lets it be passed to code that calls back with a composer and an
 * int. All fields are final and set once in the constructor, so every replay sees the same values.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppBarLambda implements Function2 {
    public final Modifier modifier;
    public final FloatProducer producer;
    /**
     * The four colors are stored as raw longs, the packed form Compose uses for Color values, and
     * are passed on in the same order.
     */
    public final long containerColor;
    public final long scrolledContainerColor;
    public final long navigationIconContentColor;
    public final long actionIconContentColor;
    public final Function2 title;
    public final TextStyle titleStyle;
    public final Function2 actions;
    public final TextStyle subtitleStyle;
    public final Function0 onNavigationClick;
    public final Arrangement.Vertical verticalArrangement;
    public final Alignment.Horizontal horizontalAlignment;
    public final int flags;
    public final boolean expanded;
    public final Function2 content;
    public final Function2 bottomContent;
    public final float height;
    /**
     * changed and changedMask reach AppBarKt.孙 exactly as stored. Unlike the other lambdas in this
     * document, nothing ORs bit 0 into them or passes them through updateChangedFlags.
     */
    public final int changed;
    public final int changedMask;

    public AppBarLambda(Modifier modifier, FloatProducer producer, long containerColor, long scrolledContainerColor, long navigationIconContentColor, long actionIconContentColor, Function2 title, TextStyle titleStyle, Function2 actions, TextStyle subtitleStyle, Function0 onNavigationClick, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, int flags, boolean expanded, Function2 content, Function2 bottomContent, float height, int changed, int changedMask) {
        this.modifier = modifier;
        this.producer = producer;
        this.containerColor = containerColor;
        this.scrolledContainerColor = scrolledContainerColor;
        this.navigationIconContentColor = navigationIconContentColor;
        this.actionIconContentColor = actionIconContentColor;
        this.title = title;
        this.titleStyle = titleStyle;
        this.actions = actions;
        this.subtitleStyle = subtitleStyle;
        this.onNavigationClick = onNavigationClick;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.flags = flags;
        this.expanded = expanded;
        this.content = content;
        this.bottomContent = bottomContent;
        this.height = height;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only the Composer is used. The Integer is checked with getClass, which throws
        // NullPointerException on null, and its value is never read.
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Arguments are positional and several neighbours share a type (four long colors, two
        // TextStyles, four Function2 values), so swapping any of them would still compile but
        // would hand the wrong value to AppBarKt.孙.
        AppBarKt.孙(this.modifier, this.producer, this.containerColor, this.scrolledContainerColor, this.navigationIconContentColor, this.actionIconContentColor, this.title, this.titleStyle, this.actions, this.subtitleStyle, this.onNavigationClick, this.verticalArrangement, this.horizontalAlignment, this.flags, this.expanded, this.content, this.bottomContent, this.height, composer, this.changed, this.changedMask);
        return Unit.INSTANCE;
    }
}
