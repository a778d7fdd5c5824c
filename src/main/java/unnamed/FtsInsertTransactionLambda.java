/*
 * Applies one full-text-search write for a single NodeFtsDO on the SQLiteConnection it is given,
 * using the adapters held by NodesDao_Impl. caseIndex fixes the operation for each instance: 0
 * updates, 1 deletes and any other value inserts. Every call returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.lordevan.app.infrastructure.repository.dao.NodesDao_Impl;
import com.lordevan.app.infrastructure.repository.model.NodeFtsDO;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FtsInsertTransactionLambda implements Function1 {
    public final int caseIndex;
    public final NodesDao_Impl dao;
    public final NodeFtsDO nodeFtsEntity;

    public FtsInsertTransactionLambda(NodesDao_Impl nodesDao_Impl, NodeFtsDO nodeFtsDO, int n) {
        this.caseIndex = n;
        this.dao = nodesDao_Impl;
        this.nodeFtsEntity = nodeFtsDO;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object object2 = this.nodeFtsEntity;
        Object object3 = this.dao;
        object = (SQLiteConnection)object;
        // Case 0 has no body and falls out of the switch to the update call below. Unexpected
        // indices such as 2 or -1 land in default and therefore insert.
        switch (n) {
            default: {
                ((NodesDao_Impl)object3).__insertNodeFts.insert((SQLiteConnection)object, (NodeFtsDO)object2);
                return unit;
            }
            case 1: {
                ((NodesDao_Impl)object3).__deleteNodeFts.handle((SQLiteConnection)object, (NodeFtsDO)object2);
                return unit;
            }
            case 0: 
        }
        ((NodesDao_Impl)object3).__updateNodeFts.handle((SQLiteConnection)object, (NodeFtsDO)object2);
        return unit;
    }
}
