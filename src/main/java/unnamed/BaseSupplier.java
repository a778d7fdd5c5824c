/*
 * Abstract base for no-argument Kotlin function objects; it adds no members.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class BaseSupplier implements Function0 {
}
