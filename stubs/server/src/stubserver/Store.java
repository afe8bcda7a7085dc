// Stand-in for the company's server (stubs/server), used by tests and the README's start command;
// not part of the app. Store: the seed data held in memory, and the work every endpoint does on it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    /** Refusal of a request: answered with HTTP 200, this Code and an empty Content of the endpoint's type. */
    static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Hidden field of every stored row: when it last changed (epoch ms). Never sent. */
    static final String CHANGED = "_changed";
    static final int PAGE = 10;

    /** Primary key of each table. */
    static final Map<String, String> KEYS = new LinkedHashMap<>();

    static {
        String[] pairs = {"DLDA", "DLDA_ZJ", "Khda", "KHDA_ZJ", "FJDA", "FJDA_ZJ", "FKGX", "FKGX_ZJ", "FYSQ", "FYSQ_ZJ",
                "Qrcode", "GLCID", "ZBJS", "ZBJS_ZJ", "SBDA", "SBDA_ZJ", "SBBYJH", "SBBYJH_ZJ", "SBGZJL", "SBGZJL_ZJ",
                "SBXCJL", "SBXCJL_ZJ", "WorkOrder", "YJ_ZJ", "Notice", "WYAPPGG_ZJ", "Contact", "LXFS_ZJ", "SKMX", "SKMX_ZJ"};
        for (int i = 0; i < pairs.length; i += 2) KEYS.put(pairs[i], pairs[i + 1]);
    }

    /** Envelope of each APPCALL endpoint: L = ResList, P = ResPojo, S = ResString, R = Res (multipart). */
    static final Map<String, Character> KINDS = new HashMap<>();

    static {
        for (String n : "GetWYAPPGGList GetAPPLXFS GetDCL GetCQGD GetLDSJXZ GetKHDA GetZYDA GetFJKHGX GetGDB_CLZ GetQFCXXZ GetSBDAXZ GetSBBYJHXZ GetSBWXJLXZ GetSBXCSJXZ GetZBSJXZ".split(" ")) KINDS.put(n, 'L');
        for (String n : "GetGDGGTPDZ APPLogin GetGDB_XQ GetGDB_WGFK GetZFEWMCX".split(" ")) KINDS.put(n, 'P');
        for (String n : "GetGDB_JD ChangePwd GetCharge ADDSBBYJHSJSC ADDSBWXJLSC ADDSBXCSJSC ADDZBSJSC".split(" ")) KINDS.put(n, 'S');
        KINDS.put("AddGDB", 'R');
    }

    final Path imgDir;
    final Map<String, byte[]> uploads = new HashMap<>();
    private final JsonArray companies;
    private final JsonObject appgg;
    private final JsonObject defaults;
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> projects = new ArrayList<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private int seq;

    Store(Path seedFile) throws IOException {
        JsonObject seed;
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(r).getAsJsonObject();
        }
        imgDir = seedFile.toAbsolutePath().getParent().resolve("img");
        companies = seed.getAsJsonArray("companies");
        appgg = seed.getAsJsonObject("appgg");
        defaults = seed.getAsJsonObject("defaults");
        for (JsonElement u : seed.getAsJsonArray("users")) users.add(u.getAsJsonObject());
        long seedTime = time(seed.get("seedTime").getAsString());
        for (String t : KEYS.keySet()) tables.put(t, new ArrayList<>());
        for (JsonElement pe : seed.getAsJsonArray("projects")) {
            JsonObject p = pe.getAsJsonObject();
            JsonObject ids = new JsonObject();
            for (String k : new String[]{"YXDID", "GLCID", "XMMC"}) ids.add(k, p.get(k));
            projects.add(ids);
            for (String t : KEYS.keySet()) {
                if (!p.has(t)) continue;
                for (JsonElement re : p.getAsJsonArray(t)) {
                    JsonObject row = fresh(t, ids);
                    merge(row, re.getAsJsonObject());
                    row.addProperty(CHANGED, seedTime);
                    tables.get(t).add(row);
                }
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    static String now() {
        return fmt(System.currentTimeMillis());
    }

    static String fmt(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(millis);
    }

    /** Device-local wall-clock text; this server runs on the app's machine, so its zone is the app's. */
    static long time(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (ParseException e) {
            throw new Refused(400, "bad time: " + text);
        }
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject obj(JsonElement body) {
        if (body == null || !body.isJsonObject()) throw new Refused(400, "a JSON object is expected");
        return body.getAsJsonObject();
    }

    static List<JsonObject> array(JsonElement body) {
        if (body == null || !body.isJsonArray()) throw new Refused(400, "a JSON array is expected");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray()) rows.add(obj(e));
        return rows;
    }

    static JsonObject ok(JsonElement content) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", 200);
        o.add("Content", content);
        return o;
    }

    static JsonObject ok(String content) {
        return ok(new JsonPrimitive(content));
    }

    /** The refusal envelope: Code != 200 and an empty Content of the endpoint's type. */
    static JsonObject refusal(char kind, int code) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", code);
        if (kind == 'L') o.add("Content", new JsonArray());
        else if (kind == 'P') o.add("Content", new JsonObject());
        else o.addProperty("Content", "");
        return o;
    }

    static JsonObject out(JsonObject row) {
        JsonObject c = row.deepCopy();
        c.remove(CHANGED);
        return c;
    }

    static JsonObject page(List<JsonObject> all, JsonObject req, int size) {
        JsonElement pe = req.get("Pageindex");
        int page;
        try {
            page = pe == null || pe.isJsonNull() ? 0 : pe.getAsInt();
        } catch (RuntimeException e) {
            throw new Refused(400, "bad Pageindex");
        }
        if (page < 0) throw new Refused(400, "bad Pageindex");
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) content.add(out(all.get(i)));
        JsonObject o = ok(content);
        o.addProperty("Count", all.size());
        return o;
    }

    private JsonObject fresh(String table, JsonObject project) {
        JsonObject row = defaults.has(table) ? defaults.getAsJsonObject(table).deepCopy() : new JsonObject();
        row.addProperty("GLCID", s(project, "GLCID"));
        row.addProperty("YXDID", s(project, "YXDID"));
        return row;
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet())
            if (!e.getValue().isJsonNull() && !e.getKey().equals(CHANGED) && !e.getKey().equals("GLCID") && !e.getKey().equals("YXDID"))
                into.add(e.getKey(), e.getValue().deepCopy());
    }

    private JsonObject project(JsonObject req) {
        for (JsonObject p : projects)
            if (s(p, "GLCID").equals(s(req, "GLCID")) && s(p, "YXDID").equals(s(req, "YXDID"))) return p;
        throw new Refused(404, "unknown project " + s(req, "GLCID") + "/" + s(req, "YXDID"));
    }

    private JsonObject user(String key) {
        for (JsonObject u : users) if (s(u, "YH_ZJ").equals(key) && !key.isEmpty()) return u;
        throw new Refused(404, "unknown user " + key);
    }

    /** The user of key YH_ZJ, who must be allowed in the project. */
    private JsonObject member(String key, JsonObject project) {
        JsonObject u = user(key);
        for (JsonElement g : u.getAsJsonArray("projects")) if (g.getAsString().equals(s(project, "GLCID"))) return u;
        throw new Refused(403, "user " + key + " has no access to " + s(project, "GLCID"));
    }

    private List<JsonObject> rows(String table, JsonObject project, Predicate<JsonObject> filter) {
        return tables.get(table).stream()
                .filter(r -> s(r, "GLCID").equals(s(project, "GLCID")) && s(r, "YXDID").equals(s(project, "YXDID")))
                .filter(filter).collect(Collectors.toList());
    }

    private JsonObject find(String table, JsonObject project, String key) {
        List<JsonObject> l = rows(table, project, r -> s(r, KEYS.get(table)).equals(key));
        return l.isEmpty() ? null : l.get(0);
    }

    /** Rows changed at or after the request's GXSJ (all rows when it sends none). */
    private static Predicate<JsonObject> since(JsonObject req) {
        long t = req.has("GXSJ") && !req.get("GXSJ").isJsonNull() ? time(s(req, "GXSJ")) : Long.MIN_VALUE;
        return r -> r.get(CHANGED).getAsLong() >= t;
    }

    /** Inserts or updates each row by the table's key within the row's project; all rows are checked first. */
    private List<JsonObject> upsert(String table, List<JsonObject> rows) {
        List<JsonObject> projectOf = new ArrayList<>();
        for (JsonObject row : rows) {
            if (s(row, KEYS.get(table)).isEmpty() || s(row, KEYS.get(table)).contains(","))
                throw new Refused(400, "row without a valid " + KEYS.get(table));
            projectOf.add(project(row));
        }
        List<JsonObject> stored = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = find(table, projectOf.get(i), s(rows.get(i), KEYS.get(table)));
            if (row == null) tables.get(table).add(row = fresh(table, projectOf.get(i)));
            merge(row, rows.get(i));
            row.addProperty(CHANGED, System.currentTimeMillis());
            stored.add(row);
        }
        return stored;
    }

    private static boolean overdue(JsonObject order) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s(order, "YJ_WCSX")).getTime() < System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }

    private List<JsonObject> openOrders(JsonObject req, boolean onlyOverdue) {
        JsonObject p = project(req);
        member(s(req, "YH_ZJ"), p);
        List<JsonObject> l = rows("WorkOrder", p, o -> s(o, "YJ_JDRDM").isEmpty() && (!onlyOverdue || overdue(o)));
        l.sort(Comparator.comparing((JsonObject o) -> s(o, "YJ_FSSJ")).reversed());
        return l;
    }

    // ---------------------------------------------------------------- endpoints

    /** The company directory (portal). */
    JsonObject portal(JsonElement body) {
        JsonObject o = new JsonObject();
        boolean good = body != null && body.isJsonObject() && s(body.getAsJsonObject(), "action").equals("TBSJ");
        o.addProperty("Code", good ? "200" : "400");
        o.add("Content", good ? companies.deepCopy() : new JsonArray());
        return o;
    }

    /** Every APPCALL endpoint but AddGDB. */
    JsonObject call(String name, JsonElement body) {
        switch (name) {
            case "GetGDGGTPDZ":
                return ok(appgg.deepCopy());
            case "APPLogin": {
                JsonObject req = obj(body);
                for (JsonObject u : users) {
                    if (!s(u, "DLZH").equals(s(req, "DLZH")) || !s(u, "DLMM").equals(s(req, "DLMM"))) continue;
                    JsonObject user = new JsonObject();
                    user.addProperty("YH_ZJ", s(u, "YH_ZJ"));
                    user.addProperty("YH_MC", s(u, "YH_MC"));
                    JsonArray data = new JsonArray();
                    for (JsonElement g : u.getAsJsonArray("projects"))
                        for (JsonObject p : projects) if (s(p, "GLCID").equals(g.getAsString())) data.add(p.deepCopy());
                    user.add("Data", data);
                    return ok(user);
                }
                throw new Refused(401, "wrong account or password");
            }
            case "ChangePwd": {
                JsonObject req = obj(body);
                JsonObject u = user(s(req, "YJ_JDRDM"));
                if (!s(u, "DLMM").equals(s(req, "OldPassword"))) throw new Refused(401, "wrong old password");
                if (s(req, "NewPassword").isEmpty()) throw new Refused(400, "empty new password");
                u.addProperty("DLMM", s(req, "NewPassword"));
                return ok("");
            }
            case "GetWYAPPGGList": {
                JsonObject req = obj(body);
                List<JsonObject> l = rows("Notice", project(req), r -> true);
                l.sort(Comparator.comparing((JsonObject o) -> s(o, "WYAPPGG_CJSJ")).reversed());
                return page(l, req, PAGE);
            }
            case "GetAPPLXFS": {
                JsonObject req = obj(body);
                req.remove("Pageindex");
                return page(rows("Contact", project(req), r -> true), req, Integer.MAX_VALUE);
            }
            case "GetDCL":
                return page(openOrders(obj(body), false), obj(body), PAGE);
            case "GetCQGD":
                return page(openOrders(obj(body), true), obj(body), PAGE);
            case "GetGDB_XQ": {
                JsonObject req = obj(body);
                JsonObject o = find("WorkOrder", project(req), s(req, "YJ_ZJ"));
                if (o == null) throw new Refused(404, "unknown order " + s(req, "YJ_ZJ"));
                return ok(out(o));
            }
            case "GetGDB_JD": {
                JsonObject req = obj(body);
                JsonObject p = project(req);
                JsonObject u = member(s(req, "YH_ZJ"), p);
                JsonObject o = find("WorkOrder", p, s(req, "YJ_ZJ"));
                if (o == null) throw new Refused(404, "unknown order " + s(req, "YJ_ZJ"));
                if (s(o, "YJ_JDRDM").isEmpty()) {
                    o.addProperty("YJ_JDRDM", s(u, "YH_ZJ"));
                    o.addProperty("YJ_JDRMC", s(req, "YH_MC").isEmpty() ? s(u, "YH_MC") : s(req, "YH_MC"));
                    o.addProperty("YJ_JDSJ", now());
                    o.addProperty("YJ_WCZT", "已完成0%");
                    o.addProperty("YJ_ZT", "处理中");
                    o.addProperty(CHANGED, System.currentTimeMillis());
                } else if (!s(o, "YJ_JDRDM").equals(s(u, "YH_ZJ"))) {
                    throw new Refused(409, "order already accepted by " + s(o, "YJ_JDRDM"));
                }
                return ok(s(o, "YJ_ZJ"));
            }
            case "GetLDSJXZ":
                return download("DLDA", obj(body));
            case "GetKHDA":
                return download("Khda", obj(body));
            case "GetZYDA":
                return download("FJDA", obj(body));
            case "GetFJKHGX":
                return download("FKGX", obj(body));
            case "GetSBDAXZ":
                return download("SBDA", obj(body));
            case "GetSBBYJHXZ":
                return download("SBBYJH", obj(body));
            case "GetSBWXJLXZ":
                return download("SBGZJL", obj(body));
            case "GetSBXCSJXZ":
                return download("SBXCJL", obj(body));
            case "GetZBSJXZ":
                return download("ZBJS", obj(body));
            case "GetGDB_CLZ": {
                JsonObject req = obj(body);
                JsonObject p = project(req);
                String me = s(member(s(req, "YH_ZJ"), p), "YH_ZJ");
                Set<String> overdueTaken = new HashSet<>(Arrays.asList(s(req, "DQGGDID").split("`")));
                overdueTaken.remove("");
                Predicate<JsonObject> changed = since(req);
                return page(rows("WorkOrder", p, o -> overdueTaken.contains(s(o, "YJ_ZJ"))
                        || s(o, "YJ_JDRDM").equals(me) && changed.test(o)), req, PAGE);
            }
            case "GetQFCXXZ": {
                JsonObject req = obj(body);
                JsonObject p = project(req);
                if (find("DLDA", p, s(req, "DLDA_ZJ")) == null) throw new Refused(404, "unknown building " + s(req, "DLDA_ZJ"));
                Set<String> rooms = keys(rows("FJDA", p, r -> s(r, "FJDA_LS").equals(s(req, "DLDA_ZJ"))), "FJDA_ZJ");
                Set<String> links = keys(rows("FKGX", p, r -> rooms.contains(s(r, "FKGX_FJWJ"))), "FKGX_ZJ");
                return page(rows("FYSQ", p, since(req).and(r -> links.contains(s(r, "FYSQ_FKGXWJ")))), req, PAGE);
            }
            case "GetZFEWMCX": {
                JsonObject p = project(obj(body));
                List<JsonObject> l = rows("Qrcode", p, r -> true);
                if (l.isEmpty()) throw new Refused(404, "no payment codes for " + s(p, "GLCID"));
                return ok(out(l.get(0)));
            }
            case "GetGDB_WGFK": {
                JsonArray data = new JsonArray();
                List<String> keys = new ArrayList<>();
                for (JsonObject o : upsert("WorkOrder", array(body))) {
                    o.addProperty("wgUpload", true);
                    keys.add(s(o, "YJ_ZJ"));
                    data.add(out(o));
                }
                JsonObject content = new JsonObject();
                content.addProperty("GDZJ", String.join(",", keys));
                content.add("Data", data);
                return ok(content);
            }
            case "GetCharge": {
                List<JsonObject> rows = array(body);
                for (JsonObject r : rows)
                    if (s(r, "SKMX_PZH").isEmpty() || s(r, "SKMX_PZH").contains(",")) throw new Refused(400, "receipt without a valid SKMX_PZH");
                Set<String> pzh = new LinkedHashSet<>();
                for (JsonObject r : upsert("SKMX", rows)) {
                    pzh.add(s(r, "SKMX_PZH"));
                    JsonObject p = project(r);
                    for (String fy : s(r, "SKMX_FYSQWJ").split("`")) {
                        JsonObject fee = fy.isEmpty() ? null : find("FYSQ", p, fy);
                        if (fee == null || fee.get("paid").getAsBoolean()) continue;
                        fee.addProperty("paid", true);
                        fee.addProperty(CHANGED, System.currentTimeMillis());
                    }
                }
                return ok(String.join(",", pzh));
            }
            case "ADDSBBYJHSJSC":
                return deviceUpload("SBBYJH", body, "SBBYJH_SBDAWJ");
            case "ADDSBWXJLSC":
                return deviceUpload("SBGZJL", body, "SBGZJL_ZJ");
            case "ADDSBXCSJSC":
                return deviceUpload("SBXCJL", body, "SBXCJL_ZJ");
            case "ADDZBSJSC": {
                List<JsonObject> rows = array(body);
                for (JsonObject m : rows) {
                    if (s(m, "ZBJS_ZJ").isEmpty()) throw new Refused(400, "reading without ZBJS_ZJ");
                    project(m);
                }
                List<String> stored = new ArrayList<>();
                for (JsonObject m : rows) {
                    JsonObject z = find("ZBJS", project(m), s(m, "ZBJS_ZJ"));
                    if (z == null) continue;
                    String[][] map = {{"BYDS", "ZBJS_BYDS"}, {"BYXD", "ZBJS_BYXD"}, {"SFHB", "ZBJS_HBBZ"}, {"XBDS", "ZBJS_XBQSDS"}, {"JBZZDS", "ZBJS_JBZZDS"}};
                    for (String[] f : map) if (m.has(f[0]) && !m.get(f[0]).isJsonNull()) z.add(f[1], m.get(f[0]).deepCopy());
                    String cbsj = s(m, "CBSJ");
                    if (cbsj.length() >= 10) z.addProperty("ZBJS_SCLRRQ", cbsj.substring(0, 10));
                    z.addProperty(CHANGED, System.currentTimeMillis());
                    stored.add(s(z, "ZBJS_ZJ"));
                }
                return ok(String.join(",", stored));
            }
            default:
                throw new Refused(404, "unknown endpoint " + name);
        }
    }

    private JsonObject download(String table, JsonObject req) {
        return page(rows(table, project(req), since(req)), req, PAGE);
    }

    /** Stores the rows and answers with each one's {@code answered} value, comma-joined. */
    private JsonObject deviceUpload(String table, JsonElement body, String answered) {
        List<String> keys = new ArrayList<>();
        for (JsonObject r : upsert(table, array(body))) {
            r.addProperty("upload", false);
            keys.add(s(r, answered));
        }
        return ok(String.join(",", keys));
    }

    private static Set<String> keys(List<JsonObject> rows, String field) {
        return rows.stream().map(r -> s(r, field)).collect(Collectors.toSet());
    }

    /** /AddGDB: a new unaccepted order from the RepairBean in part "data", photos from parts tp1/tp2. */
    JsonObject addOrder(JsonObject req, Map<String, byte[]> photos, String base) {
        JsonObject p = project(req);
        if (s(req, "MX").trim().isEmpty()) throw new Refused(400, "repair request without MX");
        String customer = "";
        if (!s(req, "FKGX_ZJ").isEmpty()) {
            JsonObject link = find("FKGX", p, s(req, "FKGX_ZJ"));
            if (link == null) throw new Refused(404, "unknown FKGX_ZJ " + s(req, "FKGX_ZJ"));
            JsonObject kh = find("Khda", p, s(link, "FKGX_KHWJ"));
            customer = kh == null ? "" : s(kh, "KHDA_KHMC");
        }
        String key;
        do key = String.format("GDA%05d", ++seq); while (find("WorkOrder", p, key) != null);
        long t = System.currentTimeMillis();
        JsonObject o = fresh("WorkOrder", p);
        String[][] values = {{"YJ_ZJ", key}, {"YJ_DH", "APP" + new SimpleDateFormat("yyyyMMddHHmmss").format(t) + seq},
                {"YJ_RWXXLX", "报修"}, {"YJ_FSSJ", fmt(t)}, {"YJ_ZT", "待接单"}, {"YJ_RWDXDZ", s(req, "FJDA_FJID")},
                {"YJ_FJR", s(req, "LX")}, {"YJ_LXRXM", customer}, {"YJ_LXRYDDH", s(req, "SJ")},
                {"YJ_YDGZSJ", fmt(t + 12 * 3600_000L)}, {"YJ_WCSX", fmt(t + 24 * 3600_000L)}, {"YJ_YJNR", s(req, "MX")},
                {"YJ_FKGXWJ", s(req, "FKGX_ZJ")}};
        for (String[] v : values) o.addProperty(v[0], v[1]);
        for (String part : new String[]{"tp1", "tp2"}) {
            byte[] img = photos.get(part);
            if (img == null || img.length == 0) continue;
            boolean png = img.length > 3 && img[1] == 'P' && img[2] == 'N' && img[3] == 'G';
            String name = key + "_" + part + (png ? ".png" : ".jpg");
            uploads.put(name, img);
            o.addProperty(part.equals("tp1") ? "WBSJ_TP1" : "WBSJ_TP2", base + "/img/" + name);
        }
        o.addProperty(CHANGED, t);
        tables.get("WorkOrder").add(o);
        return ok(key);
    }

    /** The report page of one project, computed from the stored rows; null for an unknown project. */
    String report(String yxdid, String glcid) {
        JsonObject req = new JsonObject();
        req.addProperty("YXDID", yxdid);
        req.addProperty("GLCID", glcid);
        JsonObject p;
        try {
            p = project(req);
        } catch (Refused e) {
            return null;
        }
        List<JsonObject> unpaid = rows("FYSQ", p, r -> !r.get("paid").getAsBoolean());
        BigDecimal owed = unpaid.stream().map(r -> new BigDecimal(s(r, "FYSQ_HJJE"))).reduce(BigDecimal.ZERO, BigDecimal::add);
        List<JsonObject> receipts = rows("SKMX", p, r -> true);
        BigDecimal paid = receipts.stream().map(r -> new BigDecimal(s(r, "ZJE").isEmpty() ? "0" : s(r, "ZJE"))).reduce(BigDecimal.ZERO, BigDecimal::add);
        List<JsonObject> orders = rows("WorkOrder", p, r -> true);
        Object[][] lines = {
                {"楼栋", rows("DLDA", p, r -> true).size()}, {"房间", rows("FJDA", p, r -> true).size()},
                {"客户", rows("Khda", p, r -> true).size()}, {"未缴费用(笔)", unpaid.size()}, {"未缴金额", owed},
                {"收款凭证", keys(receipts, "SKMX_PZH").size()}, {"收款金额", paid},
                {"待接工单", orders.stream().filter(o -> s(o, "YJ_JDRDM").isEmpty()).count()},
                {"超期未接工单", orders.stream().filter(o -> s(o, "YJ_JDRDM").isEmpty() && overdue(o)).count()},
                {"处理中工单", orders.stream().filter(o -> !s(o, "YJ_JDRDM").isEmpty() && !s(o, "YJ_WCZT").equals("已完成100%")).count()},
                {"已完工工单", orders.stream().filter(o -> s(o, "YJ_WCZT").equals("已完成100%")).count()},
                {"设备", rows("SBDA", p, r -> true).size()}, {"表具", rows("ZBJS", p, r -> true).size()}};
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>报表</title></head><body><h3>")
                .append(s(p, "XMMC").replace("<", "&lt;")).append(" 报表</h3><p>").append(now()).append("</p><table border=\"1\">");
        for (Object[] l : lines) html.append("<tr><td>").append(l[0]).append("</td><td>").append(l[1]).append("</td></tr>");
        return html.append("</table></body></html>").toString();
    }
}
