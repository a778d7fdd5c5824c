/*
 * Callback interface for walking a jsoup node tree with a loop instead of recursion. 赵 runs on
 * entering each node with its depth, and 钱 runs on leaving it. 孙 drives the walk from a start node
 * at depth 0.
 */
package org.jsoup.select;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

@FunctionalInterface
public interface NodeVisitor {
    void 赵(int i, Node node);

    default void 钱(int i, Node node) {
    }

    // 深度优先遍历：进入节点时调用 赵()，离开节点时调用 钱()；回调中节点被移除或替换时从新位置继续
    default void 孙(Node node) {
        // Captured before any callback runs, so the depth-0 stopping point stays put even if the
        // callbacks change the tree.
        Node rootNext = node.许();
        int state = 0;
        int depth = 0;
        while (true) {
            if (state == 0) {
                Element parent = node.郑;
                Node next = node.许();
                // parent, next and index are read before 赵 runs, so the code can tell afterwards
                // whether 赵 moved node out from under parent.
                int index = parent != null ? node.戚() : 0;

                赵(depth, node);
                // 节点已被移出原父节点
                if (parent != null && node.郑 != parent) {
                    // Resumes at whatever now sits at the old index under parent, or null if that
                    // index is past the end.
                    node = index < parent.褚.size() ? (Node) parent.韩().get(index) : null;
                    // If nothing new took the old spot, the walk stops at depth 0. Otherwise it
                    // goes on to the saved next while that is still under parent, or climbs one
                    // level and finishes parent in state 2.
                    if (node == null || node == (depth == 0 ? rootNext : next)) {
                        if (depth == 0) {
                            return;
                        }
                        if (next != null && next.郑 == parent) {
                            node = next;
                            continue;
                        }
                        depth--; // 返回上一级
                        state = 2;
                        node = parent;
                        continue;
                    }
                }
                state = 1;
                continue;
            }
            // Only state 1 descends into a node's children. State 2, used when returning from
            // children, and childless nodes fall through to the exit branch.
            if (state == 1 && node.陈() > 0) { // 进入第一个子节点
                node = (Node) node.韩().get(0);
                depth++;
            } else {
                钱(depth, node);

                Node next = node.许();
                if (depth == 0) {
                    if (next == null || next == rootNext) {
                        return;
                    }
                } else if (next == null) { // 回到父节点
                    node = node.郑;
                    depth--;
                    state = 2;
                    continue;
                }
                node = next;
            }
            state = 0;
        }
    }
}
