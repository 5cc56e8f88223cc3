// Stands in for the app's backend (the server behind YuanMengApi): a small working replacement
// that keeps everything in memory and runs on this machine only. It serves each endpoint that a
// presenter calls at "/" + the YuanMengApi method name; requests are JSON bodies (deleteErrorWords
// takes the query parameter jsonIdList), replies are the JSON the app's beans read. Every reply is
// computed from what earlier requests stored; getHuati lists the topics of the data file named by
// the system property stub.huati (default stubs/server/huati.txt).
package com.teltenex.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class StubServer {

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final JsonArray huati;
    private int nextId = 1;

    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> classes = new ArrayList<>();
    private final List<JsonObject> bookClasses = new ArrayList<>();
    private final List<JsonObject> books = new ArrayList<>();
    private final List<JsonObject> layers = new ArrayList<>();
    private final List<JsonObject> contents = new ArrayList<>();
    private final List<JsonObject> courses = new ArrayList<>();
    private final List<JsonObject> tasks = new ArrayList<>();
    private final List<JsonObject> dictations = new ArrayList<>();
    private final List<JsonObject> errorWords = new ArrayList<>();

    private StubServer(int port) throws IOException {
        huati = loadHuati(System.getProperty("stub.huati", "stubs/server/huati.txt"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the loopback interface; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("StubServer listening on http://localhost:" + server.port() + "/");
        Thread.currentThread().join();
    }

    /** The topics of the data file, one a line (# starts a comment line); null if it is missing. */
    private static JsonArray loadHuati(String file) throws IOException {
        if (!Files.exists(Paths.get(file))) {
            return null;
        }
        JsonArray out = new JsonArray();
        for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
                JsonObject o = new JsonObject();
                o.addProperty("content", line.trim());
                out.add(o);
            }
        }
        return out;
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String json;
        try {
            String path = ex.getRequestURI().getPath();
            JsonObject p = params(ex);
            synchronized (this) {
                JsonElement reply = dispatch(path.substring(path.lastIndexOf('/') + 1), p);
                json = reply == null ? null : gson.toJson(reply);
            }
            if (json == null) {
                status = 404;
                json = gson.toJson(fail("no such endpoint: " + path));
            }
        } catch (RuntimeException e) {
            status = 400;
            json = gson.toJson(fail(String.valueOf(e)));
        }
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The JSON object of the body (if any) plus the query parameters. */
    private static JsonObject params(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        JsonElement body = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
        if (body.isJsonObject()) {
            p = body.getAsJsonObject();
        }
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    p.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return p;
    }

    private JsonElement dispatch(String name, JsonObject p) {
        switch (name) {
            case "registe": return registe(p);
            case "getUserInfo": return ok(match(users, "uid", s(p, "uid")));
            case "updateUserInfo": return updateUserInfo(p);
            case "getSchool": return ok(distinct(classes, "schoolS", null, null));
            case "getGrade": return ok(distinct(classes, "gradeS", s(p, "school"), null));
            case "getClasss": return ok(distinct(classes, "classS", s(p, "school"), s(p, "grade")));
            case "insertSchollInfo": return insertSchollInfo(p);
            case "getClassInfo": return getClassInfo(p);
            case "insertClassInfo": return insertClassInfo(p);
            case "exitClass": return exitClass(p);
            case "selectClassInfoByArea": return ok(match(classes, "area", s(p, "area")));
            case "getClassforMyGongxian": return ok(where(match(classes, "userId", s(p, "userId")), p, "isNewCreated"));
            case "addBookClass": return addBookClass(p);
            case "updateBookClass": return updateBookClass(p);
            case "addNewJiaocai": return addNewJiaocai(p);
            case "getTeachingBookAll": return ok(sameBooks(p));
            case "getTeachingBook": return getTeachingBook(p);
            case "getLayer1": return ok(layerRows(1, "teachingBook", s(p, "teachingBook")));
            case "addLayer1": return addLayer(1, p);
            case "uploadLayer2": return addLayer(2, p);
            case "uploadLayer3": return addLayer(3, p);
            case "uploadLayer4": return addLayer(4, p);
            case "getLayer12": return ok(tree(2, s(p, "teachingBook")));
            case "getLayer123": return ok(tree(3, s(p, "teachingBook")));
            case "getLayer1234": return ok(tree(4, s(p, "teachingBook")));
            case "addNewPro": return addNewPro(p);
            case "getContent": return ok(where(contents, p, "str1", "teachingBook", "createBy"));
            case "uploadCourse": insert(courses, p.deepCopy()); return ok();
            case "pushTask": return pushTask(p);
            case "getTaskInfo": return getTaskInfo(p);
            case "getTaskInfoForSearch": return getTaskInfoForSearch(p);
            case "getListenTaskByCreateBy": return ok(match(tasks, "createBy", s(p, "createBy")));
            case "submitCuocui": return submitCuocui(p);
            case "getErrorWords": return ok(match(errorWords, "userId", s(p, "userId")));
            case "deleteErrorWords": return deleteErrorWords(p);
            case "getMyStudyInfo": return getMyStudyInfo(p);
            case "getHuati": return huati == null ? fail("no topic file") : ok(list(huati));
            default: return null;
        }
    }

    // ---- users ----

    private JsonObject registe(JsonObject p) {
        if (s(p, "uid") != null && !match(users, "uid", s(p, "uid")).isEmpty()) {
            return fail("用户已存在");
        }
        JsonObject u = pick(p, "uid", "username", "iconUrl", "accessToken", "city", "utype",
                "faceAuthid", "voiceAuthid", "ugroupInfo");
        if (!u.has("ugroupInfo")) {
            u.addProperty("ugroupInfo", "[]");
        }
        u.addProperty("createTime", System.currentTimeMillis());
        insert(users, u);
        if (s(p, "schoolS") != null && s(p, "gradeS") != null && s(p, "classS") != null) {
            JsonObject c = ensureClass(p, u.get("id"));
            join(u, s(c, "ugroupInfo"));
        }
        return ok(s(u, "id"));
    }

    private JsonObject updateUserInfo(JsonObject p) {
        JsonObject u = byId(users, s(p, "id"));
        if (u == null) {
            return fail("用户不存在");
        }
        for (String k : new String[]{"username", "faceAuthid", "voiceAuthid"}) {
            if (p.has(k)) {
                u.add(k, p.get(k));
            }
        }
        return ok();
    }

    /** Adds a class ("school;grade:class") to the user's ugroupInfo; false if already there. */
    private boolean join(JsonObject u, String key) {
        List<String> groups = names(s(u, "ugroupInfo"));
        if (groups.contains(key)) {
            return false;
        }
        groups.add(key);
        u.addProperty("ugroupInfo", gson.toJson(groups));
        return true;
    }

    // ---- classes ----

    private static String classKey(String school, String grade, String cls) {
        return school + ";" + grade + ":" + cls;
    }

    private static String strip(String s) {
        return s == null ? null : s.replace(";", "").replace(":", "");
    }

    private JsonObject ensureClass(JsonObject p, JsonElement creator) {
        String key = classKey(s(p, "schoolS"), s(p, "gradeS"), s(p, "classS"));
        List<JsonObject> found = match(classes, "ugroupInfo", key);
        if (!found.isEmpty()) {
            return found.get(0);
        }
        JsonObject c = pick(p, "schoolS", "gradeS", "classS", "area", "schoolType", "isNewCreated", "userType");
        c.add("userId", creator);
        c.addProperty("ugroupInfo", key);
        c.addProperty("classInfo", strip(key));
        return insert(classes, c);
    }

    private JsonArray distinct(List<JsonObject> rows, String field, String school, String grade) {
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject c : rows) {
            if ((school == null || school.equals(s(c, "schoolS"))) && (grade == null || grade.equals(s(c, "gradeS")))) {
                seen.add(s(c, field));
            }
        }
        JsonArray out = new JsonArray();
        for (String v : seen) {
            JsonObject o = new JsonObject();
            o.addProperty(field, v);
            out.add(o);
        }
        return out;
    }

    private JsonObject insertSchollInfo(JsonObject p) {
        JsonObject u = byId(users, s(p, "id"));
        if (u == null || s(p, "schoolS") == null || s(p, "gradeS") == null || s(p, "classS") == null) {
            return fail("参数不全");
        }
        join(u, s(ensureClass(p, u.get("id")), "ugroupInfo"));
        return ok();
    }

    /** With "search": every class (filtered by searchContent); without: the user's classes. */
    private JsonObject getClassInfo(JsonObject p) {
        String userId = s(p, "userId");
        JsonObject u = byId(users, userId);
        List<JsonObject> rows = new ArrayList<>();
        if (p.has("search")) {
            String q = s(p, "searchContent");
            for (JsonObject c : classes) {
                if (q == null || s(c, "classInfo").contains(strip(q)) || s(c, "ugroupInfo").contains(q)) {
                    rows.add(c);
                }
            }
        } else if (u != null) {
            for (String key : names(s(u, "ugroupInfo"))) {
                rows.addAll(match(classes, "ugroupInfo", key));
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : rows) {
            JsonObject b = pick(c, "schoolS", "gradeS", "classS", "ugroupInfo", "classInfo");
            b.addProperty("classId", s(c, "id"));
            b.addProperty("isManager", Objects.equals(userId, s(c, "userId")) ? 1 : 0);
            int teachers = 0, students = 0;
            for (JsonObject m : users) {
                if (names(s(m, "ugroupInfo")).contains(s(c, "ugroupInfo"))) {
                    if ("1".equals(s(m, "utype"))) teachers++; else students++;
                }
            }
            b.addProperty("teacherNums", teachers);
            b.addProperty("studentNums", students);
            b.add("bookClass", list(match(match(bookClasses, "classInfo", s(c, "classInfo")), "del_flag", "0")));
            out.add(b);
        }
        return ok(out);
    }

    private JsonObject insertClassInfo(JsonObject p) {
        JsonObject u = byId(users, s(p, "id"));
        JsonObject c = byId(classes, s(p, "classid"));
        if (c == null && s(p, "ugroupInfo") != null) {
            List<JsonObject> found = match(classes, "ugroupInfo", s(p, "ugroupInfo"));
            c = found.isEmpty() ? null : found.get(0);
        }
        if (u == null || c == null) {
            return fail("班级或用户不存在");
        }
        return join(u, s(c, "ugroupInfo")) ? ok() : ok("已经属于这个班级了");
    }

    private JsonObject exitClass(JsonObject p) {
        JsonObject u = byId(users, s(p, "id"));
        if (u == null) {
            return fail("用户不存在");
        }
        JsonObject c = byId(classes, s(p, "classId"));
        List<String> groups = names(s(u, "ugroupInfo"));
        boolean removed = groups.remove(s(p, "classInfo")) || (c != null && groups.remove(s(c, "ugroupInfo")));
        u.addProperty("ugroupInfo", gson.toJson(groups));
        return removed ? ok() : fail("不在这个班级");
    }

    private JsonObject addBookClass(JsonObject p) {
        if (s(p, "book") == null || s(p, "classInfo") == null) {
            return fail("参数不全");
        }
        if (!match(match(match(bookClasses, "classInfo", s(p, "classInfo")), "book", s(p, "book")), "del_flag", "0").isEmpty()) {
            return fail("已经关联这个教材了");
        }
        JsonObject link = pick(p, "book", "classInfo");
        link.addProperty("del_flag", 0);
        insert(bookClasses, link);
        return ok();
    }

    private JsonObject updateBookClass(JsonObject p) {
        JsonObject link = byId(bookClasses, s(p, "id"));
        if (link == null || !p.has("del_flag")) {
            return fail("关联不存在");
        }
        link.add("del_flag", p.get("del_flag"));
        return ok();
    }

    // ---- textbooks and their layers ----

    private List<JsonObject> sameBooks(JsonObject p) {
        List<JsonObject> rows = books;
        for (String k : new String[]{"version", "subject", "grade", "volume"}) {
            rows = match(rows, k, s(p, k));
        }
        return rows;
    }

    private JsonObject addNewJiaocai(JsonObject p) {
        if (s(p, "version") == null || s(p, "subject") == null || s(p, "grade") == null || s(p, "volume") == null) {
            return fail("参数不全");
        }
        if (!sameBooks(p).isEmpty()) {
            return fail("该教材已经被添加过啦");
        }
        insert(books, pick(p, "version", "subject", "grade", "volume"));
        return ok();
    }

    /** All textbooks, or those whose name (in either order the screens join it) holds searchContent. */
    private JsonObject getTeachingBook(JsonObject p) {
        String q = s(p, "searchContent");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : books) {
            String v = s(b, "version"), g = s(b, "grade"), su = s(b, "subject"), vo = s(b, "volume");
            if (q == null || (v + g + su + vo).contains(q) || (v + su + g + vo).contains(q)) {
                rows.add(b);
            }
        }
        return ok(rows);
    }

    private List<JsonObject> layerRows(int level, String key, String value) {
        return match(match(layers, "level", String.valueOf(level)), key, value);
    }

    /** Adds a layer entry; below level 1 its parent s(level-1)id must exist. */
    private JsonObject addLayer(int level, JsonObject p) {
        if (s(p, "content") == null || s(p, "teachingBook") == null) {
            return fail("参数不全");
        }
        if (level > 1) {
            JsonObject parent = byId(layers, s(p, "s" + (level - 1) + "id"));
            if (parent == null || !String.valueOf(level - 1).equals(s(parent, "level"))) {
                return fail("上一级不存在");
            }
        }
        JsonObject row = pick(p, "content", "teachingBook", "columnName", "s1id", "s2id", "s3id");
        row.addProperty("level", level);
        insert(layers, row);
        return ok();
    }

    /** A book's level-1 entries with their entries down to level `to`, shaped as Layer12/123/1234. */
    private JsonArray tree(int to, String book) {
        JsonArray out = new JsonArray();
        for (JsonObject e : layerRows(1, "teachingBook", book)) {
            out.add(node(e, 1, to));
        }
        return out;
    }

    private JsonElement node(JsonObject e, int level, int to) {
        List<JsonObject> kids = layerRows(level + 1, "s" + level + "id", s(e, "id"));
        JsonObject n = new JsonObject();
        n.add("layer" + level + "Entity", e);
        if (level + 1 == to) {
            n.add("layer" + to + "Entities", list(kids));
        } else {
            StringBuilder name = new StringBuilder("layer");
            for (int i = level + 1; i <= to; i++) name.append(i);
            JsonArray sub = new JsonArray();
            for (JsonObject k : kids) sub.add(node(k, level + 1, to));
            n.add(name + "List", sub);
        }
        return n;
    }

    private JsonObject addNewPro(JsonObject p) {
        if (s(p, "title") == null || s(p, "content") == null) {
            return fail("参数不全");
        }
        insert(contents, pick(p, "teachingBook", "book", "str1", "kecheng", "str2", "str3", "str4", "title", "content", "createBy"));
        return ok();
    }

    // ---- homework ----

    /** Stores a homework; its book names and all its words are derived from the list tree. */
    private JsonObject pushTask(JsonObject p) {
        JsonArray tree;
        try {
            tree = JsonParser.parseString(s(p, "list")).getAsJsonArray();
        } catch (RuntimeException e) {
            return fail("作业内容不对");
        }
        List<String> bookNames = new ArrayList<>(), words = new ArrayList<>();
        for (JsonElement lb : tree) {
            bookNames.add(s(lb.getAsJsonObject(), "content"));
            for (JsonElement kc : arr(lb.getAsJsonObject(), "books")) {
                for (JsonElement xm : arr(kc.getAsJsonObject(), "xiangmus")) {
                    words.add(s(xm.getAsJsonObject(), "content"));
                }
            }
        }
        JsonObject t = pick(p, "name", "mark", "list", "pushSchool", "createBy", "username", "iconUrl", "userType");
        t.addProperty("bookName", String.join(",", bookNames));
        t.addProperty("content", String.join(",", words));
        t.addProperty("createTime", System.currentTimeMillis());
        insert(tasks, t);
        return ok();
    }

    private static JsonArray arr(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    /** The display names ("schoolgradeclass") a homework was pushed to. */
    private List<String> pushedTo(JsonObject task) {
        List<String> out = new ArrayList<>();
        for (String n : names(s(task, "pushSchool"))) out.add(strip(n));
        return out;
    }

    private Set<String> schoolsOf(List<String> displayNames) {
        Set<String> out = new HashSet<>();
        for (String n : displayNames) {
            for (JsonObject c : match(classes, "classInfo", strip(n))) out.add(s(c, "schoolS"));
        }
        return out;
    }

    private boolean pushedToAny(JsonObject task, List<String> displayNames) {
        for (String n : pushedTo(task)) if (displayNames.contains(n)) return true;
        return false;
    }

    private boolean sameSchool(JsonObject task, Set<String> schools) {
        for (String sc : schoolsOf(pushedTo(task))) if (schools.contains(sc)) return true;
        return false;
    }

    private List<String> displayNames(String ugroupInfo) {
        List<String> out = new ArrayList<>();
        for (String n : names(ugroupInfo)) out.add(strip(n));
        return out;
    }

    /** ourRoom: pushed to one of the user's classes; otherRoom: the other homework of the same schools. */
    private JsonObject getTaskInfo(JsonObject p) {
        List<String> mine = displayNames(s(p, "pushSchool"));
        Set<String> schools = schoolsOf(mine);
        List<JsonObject> our = new ArrayList<>(), other = new ArrayList<>();
        for (JsonObject t : tasks) {
            if (pushedToAny(t, mine)) our.add(t);
            else if (sameSchool(t, schools)) other.add(t);
        }
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.add("ourRoom", list(our));
        r.add("otherRoom", list(other));
        return r;
    }

    private JsonObject getTaskInfoForSearch(JsonObject p) {
        List<String> mine = displayNames(s(p, "pushSchool"));
        Set<String> schools = schoolsOf(mine);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : tasks) {
            if (p.has("pushSchool") && !(p.has("pushClass") ? pushedToAny(t, mine) : sameSchool(t, schools))) continue;
            if ((p.has("version") || p.has("grade") || p.has("subject")) && !usesBook(t, p)) continue;
            rows.add(t);
        }
        return ok(rows);
    }

    /** True if one of the homework's books is a textbook with the asked version, grade and subject. */
    private boolean usesBook(JsonObject task, JsonObject p) {
        List<String> names = new ArrayList<>();
        for (String n : s(task, "bookName").split(",")) names.add(n);
        for (JsonObject b : where(books, p, "version", "grade", "subject")) {
            if (names.contains(s(b, "version") + s(b, "grade") + s(b, "subject") + s(b, "volume"))) return true;
        }
        return false;
    }

    // ---- study ----

    private JsonObject submitCuocui(JsonObject p) {
        String userId = s(p, "userId");
        if (userId == null) {
            return fail("没有用户");
        }
        List<String> all = names(s(p, "allWords")), wrong = names(s(p, "errorWords"));
        JsonObject d = new JsonObject();
        d.addProperty("userId", userId);
        d.addProperty("allWords", all.size());
        d.addProperty("errorWords", wrong.size());
        d.add("listen_type", p.get("listen_type"));
        d.addProperty("createTime", System.currentTimeMillis());
        insert(dictations, d);
        for (String w : wrong) {
            JsonObject e = new JsonObject();
            e.addProperty("userId", userId);
            e.addProperty("errorWords", w);
            insert(errorWords, e);
        }
        return ok();
    }

    private JsonObject deleteErrorWords(JsonObject p) {
        List<String> ids = names(s(p, "jsonIdList"));
        int before = errorWords.size();
        errorWords.removeIf(e -> ids.contains(s(e, "id")));
        return ok(String.valueOf(before - errorWords.size()));
    }

    /** One row of counts for the user with this uid (none if there is no such user). */
    private JsonObject getMyStudyInfo(JsonObject p) {
        List<JsonObject> found = match(users, "uid", s(p, "uid"));
        JsonArray out = new JsonArray();
        if (!found.isEmpty()) {
            JsonObject u = found.get(0);
            int nums = 0, words = 0, wrong = 0, zuoye = 0;
            long first = u.get("createTime").getAsLong(), last = first;
            for (JsonObject d : match(dictations, "userId", s(u, "uid"))) {
                nums++;
                words += d.get("allWords").getAsInt();
                wrong += d.get("errorWords").getAsInt();
                last = Math.max(last, d.get("createTime").getAsLong());
            }
            List<String> mine = displayNames(s(u, "ugroupInfo"));
            for (JsonObject t : tasks) if (pushedToAny(t, mine)) zuoye++;
            JsonObject r = new JsonObject();
            r.addProperty("listen_nums", nums);
            r.addProperty("listen_words", words);
            r.addProperty("error_words", wrong);
            r.addProperty("zuoye_nums", zuoye);
            r.addProperty("createTime", first);
            r.addProperty("updateTime", last);
            out.add(r);
        }
        return ok(out);
    }

    // ---- helpers ----

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private List<String> names(String jsonArray) {
        List<String> out = new ArrayList<>();
        if (jsonArray != null && !jsonArray.isEmpty()) {
            for (JsonElement e : JsonParser.parseString(jsonArray).getAsJsonArray()) out.add(e.getAsString());
        }
        return out;
    }

    private JsonObject insert(List<JsonObject> table, JsonObject row) {
        row.addProperty("id", nextId++);
        table.add(row);
        return row;
    }

    private static JsonObject byId(List<JsonObject> table, String id) {
        List<JsonObject> found = match(table, "id", id);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Rows whose field equals value; nothing matches a null value. */
    private static List<JsonObject> match(List<JsonObject> rows, String k, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) if (value != null && value.equals(s(r, k))) out.add(r);
        return out;
    }

    /** Rows matching every one of the keys that the request holds. */
    private static List<JsonObject> where(List<JsonObject> rows, JsonObject p, String... keys) {
        for (String k : keys) if (s(p, k) != null) rows = match(rows, k, s(p, k));
        return rows;
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k) && !src.get(k).isJsonNull()) o.add(k, src.get(k).deepCopy());
        return o;
    }

    private static JsonArray list(Iterable<? extends JsonElement> rows) {
        JsonArray a = new JsonArray();
        for (JsonElement r : rows) a.add(r.deepCopy());
        return a;
    }

    private static JsonObject ok(Iterable<? extends JsonElement> rows) {
        JsonObject r = ok();
        r.add("list", list(rows));
        return r;
    }

    private static JsonObject ok() {
        return ok((String) null);
    }

    private static JsonObject ok(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.addProperty("message", message);
        r.add("list", new JsonArray());
        return r;
    }

    private static JsonObject fail(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("success", false);
        r.addProperty("message", message);
        return r;
    }
}
