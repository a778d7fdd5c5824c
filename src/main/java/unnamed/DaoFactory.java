/*
 * Builds a new data-access object bound to the stored database each time it is invoked; nothing is
 * cached, so two calls yield two distinct instances.
 */
package unnamed;

import com.lordevan.app.common.config.db.HomeDatabase_Impl;
import com.lordevan.app.infrastructure.repository.dao.DocsDao_Impl;
import com.lordevan.app.infrastructure.repository.dao.ImgDao_Impl;
import com.lordevan.app.infrastructure.repository.dao.NodesDao_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
    /**
     * 0 yields ImgDao_Impl, 1 yields DocsDao_Impl, and every other value yields NodesDao_Impl.
     */
    public final int variant;
    public final HomeDatabase_Impl database;

    public DaoFactory(HomeDatabase_Impl database, int variant) {
        this.variant = variant;
        this.database = database;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        HomeDatabase_Impl homeDatabase_Impl = this.database;
        switch (variant) {
            case 0:
                return new ImgDao_Impl(homeDatabase_Impl);
            case 1:
                return new DocsDao_Impl(homeDatabase_Impl);
            // As the default, this branch also catches unexpected variant codes such as 2 or -1.
            default:
                return new NodesDao_Impl(homeDatabase_Impl);
        }
    }
}
