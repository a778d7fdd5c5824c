/*
 * Produces a starting value chosen by an integer kind, for use wherever a Kotlin no-argument
 * factory is expected. Most kinds return the result of SnapshotStateKt.周 or SnapshotIntStateKt.赵
 * applied to an empty string, false, true, 0 or a field of ApplicationMain's user info. Other
 * kinds return new random numbers or UUIDs, BenefitUtilization values, static fields of Material 3
 * override classes, a memory cache, a SolidColor, or a map of CharDirectionality entries. The kind
 * is fixed at construction, so every invoke on one instance takes the same branch.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.text.AutofillHighlightKt;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.BottomAppBarDefaults;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.navigation.NavHostController;

import coil3.memory.MemoryCache;

import com.lordevan.app.ApplicationMain;
import com.lordevan.app.common.dto.BenefitUtilization;

import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.text.CharDirectionality;

public final class DefaultStateSupplier implements Function0 {
    /**
     * Selects the branch of invoke; each value from 0 to 28 has its own branch.
     */
    public final int kind;

    public DefaultStateSupplier(int i) {
        this.kind = i;
    }

    public DefaultStateSupplier(ClickableAppBarItem clickableAppBarItem, AppBarMenuState appBarMenuState) {
        this.kind = 29;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 16 to 28 are tested first, then 11 to 15, then 6, 0 and the rest; each kind
        // matches exactly one branch.
        int i = this.kind;
        if (i == 16) {
            return SnapshotStateKt.周("");
        }
        if (i == 17) {
            return SnapshotStateKt.周("");
        }
        if (i == 18) {
            return SnapshotIntStateKt.赵(0);
        }
        if (i == 19) {
            return SnapshotStateKt.周(Boolean.FALSE);
        }
        if (i == 20) {
            return SnapshotStateKt.周("");
        }
        if (i == 21) {
            // the unused static reads in this method only force class initialization
            NavHostController controller = ApplicationMain.navController;
            // The phone is read from the user info when invoke runs, not when the supplier is
            // built, so the value reflects the user info held at that moment.
            return SnapshotStateKt.周(ApplicationMain.Companion.getUserInfo().getPhone());
        }
        if (i == 22) {
            return SnapshotStateKt.周("");
        }
        if (i == 23) {
            return SnapshotStateKt.周("");
        }
        if (i == 24) {
            return SnapshotStateKt.周("");
        }
        if (i == 25) {
            NavHostController controller = ApplicationMain.navController;
            // Starting value is the user info's hasPwd value as read when invoke runs.
            return SnapshotStateKt.周(ApplicationMain.Companion.getUserInfo().getHasPwd());
        }
        if (i == 26) {
            return SnapshotStateKt.周(Boolean.TRUE);
        }
        if (i == 27) {
            return SnapshotIntStateKt.赵(0);
        }
        if (i == 28) {
            EnumEntries entries = CharDirectionality.陈;
            // The initial capacity is derived from the entry count and then floored at 16; a
            // computed value of 5 becomes 16, while 20 stays 20.
            int capacity = MapsKt.周(CollectionsKt.秦(entries, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            // keyed by each directionality's numeric value
            for (Object entry : (AbstractList) entries) {
                CharDirectionality charDirectionality = (CharDirectionality) entry;
                linkedHashMap.put(Integer.valueOf(charDirectionality.郑), charDirectionality);
            }
            // A new map is built on every invoke, so separate calls never share one instance.
            return linkedHashMap;
        } else if (i == 11) {
            // Kinds 11, 12 and 13 delegate to three different BenefitUtilization factory methods.
            return BenefitUtilization.initialValue();
        } else {
            if (i == 12) {
                return BenefitUtilization.initialSecondValue();
            }
            if (i == 13) {
                return BenefitUtilization.initialThirdValue();
            }
            if (i == 14) {
                BottomAppBarDefaults defaults = BottomAppBarDefaults.INSTANCE;
                // Kind 14 returns TRUE regardless of the BottomAppBarDefaults read.
                return Boolean.TRUE;
            }
            if (i == 15) {
                return SnapshotStateKt.周(Boolean.FALSE);
            }
            if (i == 6) {
                NavHostController controller = ApplicationMain.navController;
                // Kind 6 never returns a value; every call throws IllegalStateException.
                throw new IllegalStateException("未初始化");
            } else if (i != 0) {
                if (i == 1) {
                    // Kind 1 adds 65536 to the result of Random.王.周 called with 2147418112, so
                    // each call can give a different number.
                    return Integer.valueOf(Random.王.周(2147418112) + 65536);
                }
                if (i == 2) {
                    // Kind 2 returns a new UUID as a string, while kind 9 returns the UUID object
                    // itself.
                    return UUID.randomUUID().toString();
                }
                if (i == 3) {
                    PaddingValuesImpl dialogPadding = AlertDialogKt.赵;
                    // Kinds 3, 4 and 5 return the 赵 field of the dialog, single-row and two-row
                    // top app bar override classes respectively.
                    return DefaultBasicAlertDialogOverride.赵;
                }
                if (i == 4) {
                    float appBarValue = AppBarKt.赵;
                    return DefaultSingleRowTopAppBarOverride.赵;
                }
                if (i == 5) {
                    float appBarValue = AppBarKt.赵;
                    return DefaultTwoRowsTopAppBarOverride.赵;
                }
                if (i == 7) {
                    NavHostController controller = ApplicationMain.navController;
                    MemoryCache.Builder builder = new MemoryCache.Builder();
                    // Kind 7 stores a MemoryCacheLambda of kind 9 in the builder's 赵 field before
                    // calling the builder's 赵 method; a new builder is made on each call.
                    builder.赵 = new MemoryCacheLambda(9);
                    return builder.赵();
                } else if (i == 8) {
                    DynamicProvidableCompositionLocal highlightLocal = AutofillHighlightKt.赵;
                    // Kind 8 wraps the result of ColorKt.钱 in a new SolidColor on each call.
                    return new SolidColor(ColorKt.钱(1308617531));
                } else {
                    if (i == 9) {
                        return UUID.randomUUID();
                    }
                    if (i == 10) {
                        StaticProvidableCompositionLocal textLocal = BasicText_androidKt.赵;
                        // Kind 10 returns null.
                        return null;
                    }
                    throw null;
                }
            } else {
                // Kind 0 reaches this branch and returns the result of SnapshotStateKt.周 applied
                // to FALSE.
                return SnapshotStateKt.周(Boolean.FALSE);
            }
        }
    }
}
