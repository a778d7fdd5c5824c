/*
 * Immutable triple of user id, document serial and node serial, built by DocIdHelper.parseNodeId
 * from a node id of the form nodeSn.docSn.uid. All three fields take part in null-tolerant
 * equality and hashing, and toString lists them in uid, docSn, sn order.
 */
package com.lordevan.app.common.dto;

import java.util.Objects;

public final class NodeUidAndDocSnAndSn {
    private final Long uid;
    private final String docSn;
    private final String sn;

    public NodeUidAndDocSnAndSn(Long uid, String docSn, String sn) {
        this.uid = uid;
        this.docSn = docSn;
        this.sn = sn;
    }

    public String docSn()
    {
        return this.docSn;
    }

    @Override
    public final boolean equals(Object o)
    {
        if(o instanceof NodeUidAndDocSnAndSn) {
            NodeUidAndDocSnAndSn other = (NodeUidAndDocSnAndSn) o;

            return Objects.equals(this.uid, other.uid)
                    &&Objects.equals(this.docSn, other.docSn)
                    && Objects.equals(this.sn, other.sn);

        }

        return false;
    }

    @Override
    public final int hashCode()
    {
        // Folds the fields in declaration order as ((31*h(uid))+h(docSn))*31+h(sn), with 0 for any
        // null field, so swapping docSn and sn generally changes the hash.
        return (Objects.hashCode(uid) * 31 + Objects.hashCode(docSn)) * 31 + Objects.hashCode(sn);
    }

    public String sn() {
        return sn;
    }

    @Override
    public final String toString()
    {
        Object[] values = {uid, docSn, sn};
        String[] names;
        if ("uid;docSn;sn".length() == 0) {
            names = new String[0];
        } else {
            names = "uid;docSn;sn".split(";");
        }
        StringBuilder builder = new StringBuilder("NodeUidAndDocSnAndSn[");
        // Each name from the split string pairs by index with the values array, with a comma
        // separator after every entry except the last.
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

    public Long uid()
    {
        return this.uid;
    }

}
