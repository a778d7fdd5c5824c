/*
 * Flattens a coil3 ComponentRegistry's pending list of Function0 suppliers into one ArrayList,
 * then replaces that list with EmptyList. classId 0 works on the 李 field, and any other value
 * works on the 周 field.
 */
package unnamed;

import coil3.ComponentRegistry;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class RegistryDrainAction implements Function0 {

    // resolves the lazily registered factories once and clears the pending list
    public final int classId;
    public final ComponentRegistry instance;

    public RegistryDrainAction(ComponentRegistry register, int n) {
        this.classId = n;
        this.instance = register;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                List list = this.instance.李;
                ArrayList arrayList = new ArrayList();
                int n = list.size();
                // Each supplier is invoked once, in list order, and its result must be a List or
                // the cast fails.
                for (int i = 0; i < n; i++) {
                    Object object = list.get(i);
                    Function0 getter = (Function0)object;
                    CollectionsKt.冯((List) getter.invoke(), arrayList);
                }
                // Because the field is replaced, a second invoke finds nothing and returns a new
                // empty ArrayList. The suppliers therefore never run twice through this action.
                this.instance.李 = EmptyList.INSTANCE;
                return arrayList;
            }


            default: {
                List list = this.instance.周;
                ArrayList arrayList = new ArrayList();
                int n = list.size();
                for (int i = 0; i < n; i++) {
                    Object object = list.get(i);
                    Function0 getter = (Function0)object;
                    CollectionsKt.冯((List) getter.invoke(), arrayList);
                }
                this.instance.周 = EmptyList.INSTANCE;
                return arrayList;
            }

        }
    }
}
