/*
 * Immutable value pair of a numeric user id and a document serial string, as produced by
 * DocIdHelper.parseDocId from an id of the form sn.uid. Equality and hashing compare both fields
 * with null-tolerant Objects helpers, so instances can serve as map or set keys.
 */
package com.lordevan.app.common.dto;

import java.util.Objects;

public final class DocUidAndSn {
    private final Long uid;
    private final String sn;

    public DocUidAndSn(Long uid, String sn) {
        this.uid = uid;
        this.sn = sn;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DocUidAndSn) {
            DocUidAndSn other = (DocUidAndSn) o;
            return Objects.equals(this.uid, other.uid)
                    && Objects.equals(this.sn, other.sn);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines as 31*hash(uid)+hash(sn), where a null field contributes 0, so (null, null)
        // hashes to 0.
        return Objects.hashCode(uid) * 31 + Objects.hashCode(sn);
    }

    public String sn() {
        return sn;
    }

    @Override
    public final String toString() {
        Object[] values = {uid, sn};
        String[] names;
        if ("uid;sn".length() == 0) {
            names = new String[0];
        } else {
            names = "uid;sn".split(";");
        }
        StringBuilder builder = new StringBuilder("DocUidAndSn[");
        // Each name from the split string lines up by index with the values array, giving e.g.
        // DocUidAndSn[uid=7, sn=a1].
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }

    public Long uid() {
        return uid;
    }
}
