/*
 * Maps one value to another according to a fixed integer kind, serving as a Kotlin one-argument
 * function over document and node data. Kinds parse document and node id strings and pick out
 * their sn parts, convert between DocVO, NodeVO and DocsDO through DocsConvert and NodesConvert,
 * build an IdAndVersionRes from a MyDoc, read fields of DocsDO and NodeUidAndDocSnAndSn, or test a
 * single character. Several kinds repeat the same mapping.
 */
package unnamed;


import com.lordevan.app.common.convert.DocsConvert;
import com.lordevan.app.common.convert.NodesConvert;
import com.lordevan.app.common.dto.DocUidAndSn;
import com.lordevan.app.common.dto.NodeUidAndDocSnAndSn;
import com.lordevan.app.common.enums.DocDeletedEnums;
import com.lordevan.app.common.helper.DocIdHelper;
import com.lordevan.app.infrastructure.http.res.doc.DocVO;
import com.lordevan.app.infrastructure.http.res.doc.IdAndVersionRes;
import com.lordevan.app.infrastructure.http.res.doc.NodeVO;
import com.lordevan.app.infrastructure.repository.domain.MyDoc;
import com.lordevan.app.infrastructure.repository.model.DocsDO;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DocMappingFunction implements Function1 {
    /**
     * Chosen branch of invoke; kinds without a case, such as 18 to 23 and 26, fall to the default
     * character test.
     */
    public final int kind;

    public DocMappingFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Only case 11 can set this flag; for every other kind it stays false.
        boolean permanentlyDeleted = false;
        switch (i) {
            case 0:
                return DocIdHelper.parseDocId((String) obj).sn();
            case 1:
                return DocsConvert.Companion.toDocsDO((DocVO) obj);
            case 2:
                return NodesConvert.Companion.toNodesDO((NodeVO) obj);
            case 3: {
                DocUidAndSn docUidAndSn = DocIdHelper.parseDocId((String) obj);
                // When parseDocId returns null this mapping yields null instead of dereferencing
                // it; cases 6, 10 and 14 behave the same way.
                if (docUidAndSn != null) {
                    return docUidAndSn.sn();
                }
                return null;
            }
            case 4:
                return DocsConvert.Companion.toDocsDO((DocVO) obj);
            case 5:
                return NodesConvert.Companion.toNodesDO((NodeVO) obj);
            case 6: {
                DocUidAndSn docUidAndSn = DocIdHelper.parseDocId((String) obj);
                if (docUidAndSn != null) {
                    return docUidAndSn.sn();
                }
                return null;
            }
            case 7:
                NodeUidAndDocSnAndSn parseNodeId = DocIdHelper.parseNodeId((String) obj);
                // Node ids are handled the same way: a null parse gives null, otherwise the result
                // is the node's own sn rather than its document sn.
                if (parseNodeId != null) {
                    return parseNodeId.sn();
                }
                return null;
            case 8:
                return DocsConvert.Companion.toDocVOFromDO((DocsDO) obj);
            case 9:
                MyDoc myDoc = (MyDoc) obj;
                IdAndVersionRes idAndVersionRes = new IdAndVersionRes();
                // The id is rebuilt from the document's uid and sn with buildDocId, and v carries
                // its data version, so each result pairs one document id with its version.
                idAndVersionRes.setId(DocIdHelper.buildDocId(myDoc.getUid(), myDoc.getSn()));
                idAndVersionRes.setV(myDoc.getDataVersion());
                return idAndVersionRes;
            case 10: {
                DocUidAndSn docUidAndSn = DocIdHelper.parseDocId((String) obj);
                if (docUidAndSn != null) {
                    return docUidAndSn.sn();
                }
                return null;
            }
            case 11:
                Integer num = ((DocsDO) obj).deleted;
                // True only when deleted is non-null and equals the PermanentlyDelete value; a
                // null deleted gives false.
                if (num != null && num.intValue() == DocDeletedEnums.PermanentlyDelete.getValue()) {
                    permanentlyDeleted = true;
                }
                return Boolean.valueOf(permanentlyDeleted);
            case 12:
                return ((DocsDO) obj).sn;
            case 13:
                return DocsConvert.Companion.toDocVOFromDO((DocsDO) obj);
            case 14: {
                DocUidAndSn docUidAndSn = DocIdHelper.parseDocId((String) obj);
                if (docUidAndSn != null) {
                    return docUidAndSn.sn();
                }
                return null;
            }
            case 15:
                // Cases 15 to 17 can be chained: first parse a node id, then read either its docSn
                // or its sn.
                return DocIdHelper.parseNodeId((String) obj);
            case 16:
                return ((NodeUidAndDocSnAndSn) obj).docSn();
            case 17:
                return ((NodeUidAndDocSnAndSn) obj).sn();
            case 24:
                // Cases 24 and 25 ignore their argument and return Unit.
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 27:
                // Cases 27 and 28 test for a hyphen, so '-' gives true and '+' gives false.
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 28:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            default:
                // The default case casts the argument to Character and is true only for 'T' or
                // 't'; 'x' gives false, and an argument that is not a Character throws
                // ClassCastException.
                Character ch = (Character) obj;
                return Boolean.valueOf(ch.charValue() == 'T' || ch.charValue() == 't');
        }
    }
}
