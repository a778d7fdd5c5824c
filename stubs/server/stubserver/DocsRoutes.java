/*
 * STAND-IN for the maker's server (part of StubServer): the document endpoints and the sync
 * protocol as the app's client expects it. Docs are keyed by "sn.uid", nodes by
 * "nodeSn.docSn.uid"; every record carries the client's version `v`, which is stored as given;
 * comparison, create and update keep the record with the larger `v`. Content stays opaque.
 */
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;

import java.util.*;

import static stubserver.StubServer.*;

class DocsRoutes {
    static Object route(StubServer s, HttpExchange ex, String path, JsonObject req) {
        switch (path) {
            case "/v1/doc/doc_templates": s.user(ex); return s.data.get("templates").toString();
            case "/v1/doc/must_read_4_newcomers": s.user(ex); return s.data.get("mustRead").toString();
            default:
        }
        long uid = s.user(ex).get("id").getAsLong();
        Map<String, JsonObject> docs = s.docsOf(uid), nodes = s.nodesOf(uid);
        Set<String> tombs = s.tombstones.computeIfAbsent(uid, k -> new HashSet<>());
        switch (path) {
            case "/v1/doc/docList": {
                String psn = str(req, "psn");
                JsonArray out = new JsonArray();
                for (JsonObject d : docs.values()) if (Objects.equals(psn, str(d, "psn")) && deleted(d) == 0) out.add(d);
                return out;
            }
            case "/v1/doc/versionList": {
                JsonArray out = new JsonArray();
                for (JsonObject d : docs.values()) out.add(idV(str(d, "id"), v(d)));
                return out;
            }
            case "/v1/doc/get": {
                JsonObject d = docs.get(own(need(req, "docId"), uid));
                if (d == null) throw new Reply(4, "文档不存在");
                return d;
            }
            case "/v1/doc/create": {
                String id = own(need(req, "docId"), uid);
                JsonObject d = new JsonObject();
                for (Map.Entry<String, JsonElement> e : req.entrySet()) if (!e.getKey().equals("docId")) d.add(e.getKey(), e.getValue());
                d.addProperty("id", id);
                rename(d, "ct", "createTime");
                rename(d, "ut", "updateTime");
                if (!d.has("type")) d.addProperty("type", 0);
                JsonObject old = docs.get(id);
                if (old == null || v(old) <= v(d)) docs.put(id, d);
                tombs.remove(id);
                return true;
            }
            case "/v1/doc/update": {
                String id = own(need(req, "docId"), uid);
                JsonObject d = docs.get(id);
                if (d == null) throw new Reply(4, "文档不存在");
                for (Map.Entry<String, JsonElement> e : req.entrySet())
                    if (!e.getKey().equals("docId") && !e.getValue().isJsonNull()) d.add(e.getKey(), e.getValue());
                return true;
            }
            case "/v1/doc/server_sync_batch_del_docs": {
                for (String id : strings(req, "docIdList")) {
                    JsonObject d = docs.get(own(id, uid));
                    if (d != null && deleted(d) == 0) d.addProperty("deleted", 1);
                }
                for (String id : strings(req, "permanentlyDeleteDocIdList")) {
                    String docId = own(id, uid);
                    docs.remove(docId);
                    nodes.values().removeIf(n -> docId.equals(docOf(str(n, "id"))));
                    tombs.add(docId);
                }
                return true;
            }
            case "/v1/doc/sync_batch_download_docs": {
                Set<String> ids = new HashSet<>();
                for (String id : strings(req, "docIdList")) ids.add(own(id.contains(".") ? id : id + "." + uid, uid));
                JsonArray docList = new JsonArray(), nodeList = new JsonArray();
                for (String id : ids) if (docs.containsKey(id)) docList.add(docs.get(id));
                for (JsonObject n : nodes.values()) if (ids.contains(docOf(str(n, "id")))) nodeList.add(n);
                JsonObject out = new JsonObject();
                out.add("docList", docList);
                out.add("nodeList", nodeList);
                return out;
            }
            case "/v1/doc/sync_batch_create_docs": {
                JsonArray delDocs = new JsonArray(), delNodes = new JsonArray();
                for (JsonObject d : objects(req, "docList")) {
                    String id = own(str(d, "id"), uid);
                    if (tombs.contains(id)) delDocs.add(id);
                    else {
                        if (!d.has("type")) d.addProperty("type", 0); // as /v1/doc/create: a doc sent without a type is a document
                        upsert(docs, id, d);
                    }
                }
                for (JsonObject n : objects(req, "nodeList")) {
                    String id = own(str(n, "id"), uid);
                    if (tombs.contains(docOf(id))) delNodes.add(id);
                    else upsert(nodes, id, n);
                }
                JsonObject out = new JsonObject();
                out.add("clientDelDocIdList", delDocs);
                out.add("clientDelNodeIdList", delNodes);
                return out;
            }
            case "/v1/doc/sync_batch_comparison_docs": {
                JsonArray clientDocs = new JsonArray(), clientNodes = new JsonArray(), serverDocs = new JsonArray(), serverNodes = new JsonArray();
                Set<String> docIds = new HashSet<>();
                for (JsonObject iv : objects(req, "docIdVersionList")) {
                    String id = own(str(iv, "id"), uid);
                    docIds.add(id);
                    compare(docs.get(id), id, v(iv), clientDocs, serverDocs);
                }
                compareNodes(nodes, docIds, objects(req, "nodeIdVersionList"), uid, clientNodes, serverNodes);
                JsonObject out = new JsonObject();
                out.add("clientUpdateDocList", clientDocs);
                out.add("clientUpdateNodeList", clientNodes);
                out.add("serverUpdateDocIdList", serverDocs);
                out.add("serverUpdateNodeIdList", serverNodes);
                return out;
            }
            case "/v1/doc/sync_batch_comparison_nodes": {
                JsonArray clientNodes = new JsonArray(), serverNodes = new JsonArray();
                compareNodes(nodes, Set.of(own(need(req, "docId"), uid)), objects(req, "nodeIdVersionList"), uid, clientNodes, serverNodes);
                JsonObject out = new JsonObject();
                out.add("clientUpdateNodeList", clientNodes);
                out.add("serverUpdateNodeIdList", serverNodes);
                return out;
            }
            case "/v1/doc/sync_batch_update_docs":
                for (JsonObject d : objects(req, "docList")) upsert(docs, own(str(d, "id"), uid), d);
                for (JsonObject n : objects(req, "nodeList")) upsert(nodes, own(str(n, "id"), uid), n);
                return new JsonObject();
            case "/v1/doc/sync_batch_update_nodes":
                for (JsonObject n : objects(req, "nodeList")) upsert(nodes, own(str(n, "id"), uid), n);
                return new JsonObject();
            default:
                throw new Reply(10, "不支持的接口 " + path);
        }
    }

    /** Nodes of the listed docs: the newer side gets the other's record; nodes the client lacks go to it. */
    static void compareNodes(Map<String, JsonObject> nodes, Set<String> docIds, List<JsonObject> versions, long uid, JsonArray toClient, JsonArray toServer) {
        Set<String> listed = new HashSet<>();
        for (JsonObject iv : versions) {
            String id = own(str(iv, "id"), uid);
            listed.add(id);
            compare(nodes.get(id), id, v(iv), toClient, toServer);
        }
        for (JsonObject n : nodes.values())
            if (docIds.contains(docOf(str(n, "id"))) && !listed.contains(str(n, "id"))) toClient.add(n);
    }

    static void compare(JsonObject server, String id, long clientV, JsonArray toClient, JsonArray toServer) {
        if (server == null || clientV > v(server)) toServer.add(id);
        else if (v(server) > clientV) toClient.add(server);
    }

    static void upsert(Map<String, JsonObject> map, String id, JsonObject o) {
        JsonObject old = map.get(id);
        if (old == null || v(o) >= v(old)) map.put(id, o);
    }

    /** Ids end with the owner's uid; another user's id is refused. */
    static String own(String id, long uid) {
        if (id == null || !id.endsWith("." + uid)) throw new Reply(7, "无权限");
        return id;
    }

    static String docOf(String nodeId) {
        int i = nodeId == null ? -1 : nodeId.indexOf('.');
        return i < 0 ? "" : nodeId.substring(i + 1);
    }

    static long v(JsonObject o) { return o != null && o.has("v") && !o.get("v").isJsonNull() ? o.get("v").getAsLong() : 0L; }

    static JsonObject idV(String id, long v) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("v", v);
        return o;
    }

    static void rename(JsonObject o, String from, String to) { if (o.has(from)) o.add(to, o.remove(from)); }

    static List<String> strings(JsonObject req, String key) {
        List<String> out = new ArrayList<>();
        if (req.has(key) && req.get(key).isJsonArray()) for (JsonElement e : req.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    static List<JsonObject> objects(JsonObject req, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (req.has(key) && req.get(key).isJsonArray()) for (JsonElement e : req.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }
}
