/*
 * Builds and parses dot-joined ids: a document id is docSn.userId and a node id is
 * nodeSn.docSn.userId, with the user id always the last segment.
 */
package com.lordevan.app.common.helper;

import com.lordevan.app.common.dto.DocUidAndSn;
import com.lordevan.app.common.dto.NodeUidAndDocSnAndSn;

public class DocIdHelper {

    public static DocUidAndSn parseDocId(String docId)
    {
        String[] parts = docId.split("\\.");
        // Exactly two segments are required, e.g. "ab.12" gives uid 12 and sn "ab"; any other
        // count returns null, and a non-numeric last segment makes Long.parseLong throw
        // NumberFormatException.
        if(parts.length == 2) {

            return new DocUidAndSn(Long.parseLong(parts[1]), parts[0]);
        }

        return null;
    }

    public static NodeUidAndDocSnAndSn parseNodeId(String nodeId)
    {
        String[] parts = nodeId.split("\\.");

        if(parts.length == 3) {

            return new NodeUidAndDocSnAndSn(Long.parseLong(parts[2]), parts[1], parts[0]);
        }

        return null;
    }

    public  static String buildNodeId(Long userId, String docSn, String nodeSn)
    {
        // 节点id的组成：节点sn.文档sn.用户id
        return nodeSn + "." + docSn + "." + userId;
    }

    public static String buildDocId(Long userId, String docSn)
    {
        // 文档id的组成：文档sn.用户id
        return docSn + "." + userId;
    }
}
