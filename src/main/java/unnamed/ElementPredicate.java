/*
 * Passes only jsoup nodes that are Element instances; a non-Node argument fails the cast and
 * throws.
 */
package unnamed;

import java.util.function.Predicate;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

public final class ElementPredicate implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object node) {
        return Element.class.isInstance((Node) node);
    }
}
