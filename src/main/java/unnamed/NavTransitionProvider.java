/*
 * Picks the exit transition (type 0) or the enter transition (any other type) for an
 * AnimatedContent change between navigation back stack entries. The destination of the leaving
 * entry (钱()) or arriving entry (李()) is walked through the sequence from
 * NavDestination.Companion.钱. The first non-null transition supplied by a
 * ComposeNavigator.Destination in that sequence wins. Two booleans decide which destination field
 * is read and which fallback Function1 runs when nothing is supplied: the navigator's 孙 state and
 * the held state.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.compose.ComposeNavigator;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class NavTransitionProvider implements Function1 {
    /**
     * 0 selects the exit branch of invoke; every other value selects the enter branch.
     */
    public final int type;
    /**
     * Its 孙 field is read on every invoke as a SnapshotMutableStateImpl holding a Boolean.
     */
    public final ComposeNavigator navigator;
    /**
     * The fallback in both branches when either boolean is true and no destination supplies a
     * transition.
     */
    public final Function1 exitProvider;
    /**
     * The fallback in both branches when both booleans are false and no destination supplies a
     * transition.
     */
    public final Function1 popExitProvider;
    /**
     * Read as a Boolean next to the navigator's 孙. Only when both are false does invoke take the
     * first path of each branch.
     */
    public final MutableState state;

    public NavTransitionProvider(
            ComposeNavigator composeNavigator, Function1 exitProvider, Function1 popExitProvider,
            MutableState state, int type) {
        this.type = type;
        this.navigator = composeNavigator;
        this.exitProvider = exitProvider;
        this.popExitProvider = popExitProvider;
        this.state = state;
    }

    @Override
    public Object invoke(Object obj)
    {
        int i = this.type;
        Object transition = null;
        Function1 popExitProvider = this.popExitProvider;
        Function1 exitProvider = this.exitProvider;
        State state = this.state;
        ComposeNavigator composeNavigator = this.navigator;
        // The argument must be an AnimatedContentTransitionScope. The same object is passed to
        // every provider and fallback.
        Transition.Segment animatedContentTransitionScope = (AnimatedContentTransitionScope)obj;
        Function1 provider;
        switch (i) {
            case 0:
                // The entry's 王 is cast to ComposeNavigator.Destination, so an entry holding
                // another destination type throws ClassCastException here.
                ComposeNavigator.Destination exitingDestination = (ComposeNavigator.Destination)((NavBackStackEntry)animatedContentTransitionScope.钱()).王;
                // With both flags false, the walk reads 沈 and falls back to popExitProvider. If
                // either flag is true, the else path reads 杨 and falls back to exitProvider. For
                // example, navigator 孙 false and state true take the else path.
                if (!(Boolean)((SnapshotMutableStateImpl)composeNavigator.孙).getValue() && !(Boolean)state.getValue()) {
                    int destinationConstant = NavDestination.褚;
                    Iterator iterator = NavDestination.Companion.钱(exitingDestination).iterator();

                    // first transition defined along the destination hierarchy, else the fallback provider
                    do {
                        if (!iterator.hasNext()) {
                            // The loop only continues while transition is null. Running out of
                            // destinations therefore means none supplied one, and the fallback
                            // always runs; its result is returned even if it is null. An empty
                            // sequence goes straight to the fallback.
                            if (transition == null) {
                                // The result is cast to ExitTransition, so a fallback returning
                                // another non-null type throws ClassCastException.
                                transition = (ExitTransition)popExitProvider.invoke(animatedContentTransitionScope);
                            }

                            return (ExitTransition)transition;
                        }

                        NavDestination destination2 = (NavDestination) iterator.next();
                        // Destinations of any other type supply nothing, and the walk moves on.
                        if (destination2 instanceof ComposeNavigator.Destination) {
                            provider = ((ComposeNavigator.Destination)destination2).沈;
                        } else {
                            provider = null;
                        }

                        // A provider that returns null also lets the walk continue to the next
                        // destination.
                        if (provider != null) {
                            transition = provider.invoke(animatedContentTransitionScope);
                        } else {
                            transition = null;
                        }
                    } while (transition == null);

                    return (ExitTransition)transition;
                } else {
                    // Same walk as above, but it reads 杨 and ends in exitProvider.
                    int destinationConstant = NavDestination.褚;
                    Iterator iterator = NavDestination.Companion.钱(exitingDestination).iterator();

                    do {
                        if (!iterator.hasNext()) {
                            if (transition == null) {
                                transition = (ExitTransition)exitProvider.invoke(animatedContentTransitionScope);
                            }

                            return (ExitTransition)transition;
                        }

                        NavDestination destination = (NavDestination)iterator.next();
                        if (destination instanceof ComposeNavigator.Destination) {
                            provider  = ((ComposeNavigator.Destination)destination).杨;
                        } else {
                            provider  = null;
                        }

                        if (provider != null) {
                            transition = provider.invoke(animatedContentTransitionScope);
                        } else {
                            transition = null;
                        }
                    } while (transition == null);

                    return (ExitTransition)transition;
                }

            default:
                // The enter branch starts from the 李() entry. The same ClassCastException rule
                // applies to its 王.
                ComposeNavigator.Destination enteringDestination = (ComposeNavigator.Destination)((NavBackStackEntry)animatedContentTransitionScope.李()).王;
                // With both flags false, the walk reads 蒋 and falls back to popExitProvider.
                // Otherwise the walk below reads 韩 and falls back to exitProvider.
                if (!(Boolean)((SnapshotMutableStateImpl)composeNavigator.孙).getValue() && !(Boolean)state.getValue()) {
                    int destinationConstantA = NavDestination.褚;
                    Iterator iterator = NavDestination.Companion.钱(enteringDestination).iterator();

                    do {
                        if (!iterator.hasNext()) {
                            if (transition == null) {
                                // The fallback's result is cast to EnterTransition here, unlike
                                // the exit branch.
                                transition = (EnterTransition)popExitProvider.invoke(animatedContentTransitionScope);
                            }

                            return (EnterTransition)transition;
                        }

                        NavDestination destination2a = (NavDestination)iterator.next();
                        if (destination2a instanceof ComposeNavigator.Destination) {
                            provider = ((ComposeNavigator.Destination)destination2a).蒋;
                        } else {
                            provider = null;
                        }

                        if (provider != null) {
                            transition = provider.invoke(animatedContentTransitionScope);
                        } else {
                            transition = null;
                        }
                    } while (transition == null);

                    return (EnterTransition)transition;
                }

                // Reached only when either flag is true, because every path of the if above
                // returns.
                int destinationConstantA = NavDestination.褚;
                Iterator iteratora = NavDestination.Companion.钱(enteringDestination).iterator();

                do {
                    if (!iteratora.hasNext()) {
                        if (transition == null) {
                            transition = (EnterTransition)exitProvider.invoke(animatedContentTransitionScope);
                        }

                        return (EnterTransition)transition;
                    }

                    NavDestination destinationa = (NavDestination)iteratora.next();
                    if (destinationa instanceof ComposeNavigator.Destination) {
                        provider = ((ComposeNavigator.Destination)destinationa).韩;
                    } else {
                        provider = null;
                    }

                    if (provider != null) {
                        transition = provider.invoke(animatedContentTransitionScope);
                    } else {
                        transition = null;
                    }
                } while (transition == null);

                return (EnterTransition)transition;
        }

    }
}
