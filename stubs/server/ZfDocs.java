/*
 * Part of the stand-in backend server (see ZfServer): cases, documents and their approval, evidence files, notes,
 * supervision inspections, and the printable PDF (written by hand with the non-embedded Adobe-GB1 font STSong-Light
 * and UTF-16 text, in place of the real server's document renderer).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.DocFactory;
import com.talrolin.zf.base.factory.DocNameCode;
import com.talrolin.zf.base.model.DocArchives;
import com.talrolin.zf.base.model.DocCheck;
import com.talrolin.zf.base.model.DocData;
import com.talrolin.zf.base.model.DocFile;
import com.talrolin.zf.base.model.DocItems;
import com.talrolin.zf.base.model.DocNote;
import com.talrolin.zf.base.model.DocOfficer;
import com.talrolin.zf.base.model.JsonSuperviseData;
import com.talrolin.zf.base.model.Litigant;
import com.talrolin.zf.base.model.SuperviseData;
import com.talrolin.zf.base.model.User;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import server.ZfServer.ApiError;
import server.ZfServer.Auth;
import server.ZfServer.Raw;
import server.ZfServer.Req;

import static server.ZfServer.GSON;

/**
 * Keeps cases, document items, evidence files and notes in in-memory maps keyed by ids from
 * api.nextId, and registers routes on ZfServer that read and change them. The case's a.step field
 * links the case routes and the document routes. Building a document whose code is in VERIFY
 * records the current step, moves the case to the reviewing step and picks a reviewer.
 * DOC_VERIFY_UPDATE then sets the step to the passed value or back to the recorded one. Building a
 * code listed only in STEP raises the step but never lowers it. The smart route prefills a
 * document from the litigant, the check result and earlier items, keeping only the non-empty
 * String fields of the reflected model class. The download route turns an item, evidence file or
 * note into text lines, and pdf wraps those lines by an estimated width and lays them out 38 to a
 * page.
 */
class ZfDocs {

    /** 案件：档案、执法人员、检查结果 */
    private static class Case {
        DocArchives a;
        List<Integer> officers;
        DocCheck check;
    }

    /** 文书：DocItems 及服务器自己记的制作人、审核信息 */
    private static class Item {
        DocItems d;
        int userId;
        int approver;
        int prevStep;
        String verifyText;
    }

    /** 需审核的文书 -> 审核中的步骤 / 通过后的步骤 */
    private static final Map<Integer, int[]> VERIFY = Map.of(30, new int[]{101, 30}, 35, new int[]{102, 90},
            60, new int[]{103, 90}, 40, new int[]{104, 40}, 110, new int[]{105, 70});
    /** 制作后推进案件的文书 -> 步骤 */
    private static final Map<Integer, Integer> STEP = Map.of(20, 20, 70, 50, 80, 60, 100, 80, 120, 80, 180, 90, 190, 99);
    /** 共用同一个 info 模型的文书 */
    private static final Map<Integer, Integer> MODEL = Map.ofEntries(Map.entry(35, 30), Map.entry(60, 30),
            Map.entry(55, 50), Map.entry(80, 70), Map.entry(160, 150), Map.entry(230, 210), Map.entry(245, 240),
            Map.entry(320, 300), Map.entry(335, 300), Map.entry(345, 300), Map.entry(360, 325), Map.entry(340, 330));
    /** 不带入新文书的日期字段 */
    private static final List<String> DATES = Arrays.asList("date", "date_start", "hui_date", "time", "start", "end",
            "doc_date", "end_date");
    private static final Map<String, String> LABELS = new HashMap<>();

    static {
        String[] pairs = {"date", "日期", "name", "联系人", "phone", "联系电话", "summary", "案情摘要", "check", "违法事实",
                "law_check", "违法依据", "law_punish", "处罚依据", "punish", "处罚内容", "result", "处理结果",
                "reason", "理由", "address", "地点", "text", "内容", "time", "时间", "remark", "备注", "start", "开始时间",
                "end", "结束时间", "litigant", "当事人", "index", "清单"};
        for (int i = 0; i < pairs.length; i += 2) LABELS.put(pairs[i], pairs[i + 1]);
    }

    private final ZfApi api;
    private final Map<Integer, Case> cases = new LinkedHashMap<>();
    private final Map<Integer, Item> items = new LinkedHashMap<>();
    private final Map<Integer, DocFile> files = new LinkedHashMap<>();
    private final Map<Integer, DocNote> notes = new LinkedHashMap<>();
    private final Map<Integer, Integer> serials = new HashMap<>();

    ZfDocs(ZfApi api) {
        this.api = api;
        api.litigantInUse = id -> cases.values().stream().anyMatch(c -> c.a.litigant_id == id && c.a.type != 7);
    }

    //---- 内部 ------------------------------------------------------------------------------------

    private Case doc(Req req) {
        Case c = cases.get(req.num("doc_id"));
        if (c == null) throw new ApiError(10101, "案件不存在");
        return c;
    }

    private boolean auth(Case c, int userId) {
        return c.a.user_id == userId || c.officers.contains(userId);
    }

    private Case ownDoc(Req req) {
        Case c = doc(req);
        if (!auth(c, req.userId)) throw new ApiError(1003, "您不是该案件的执法人员");
        return c;
    }

    private Item item(int id) {
        Item i = items.get(id);
        if (i == null) throw new ApiError(10101, "文书不存在");
        return i;
    }

    private static List<Integer> officerIds(Req req) {
        TreeMap<Integer, Integer> ids = new TreeMap<>();
        for (String key : req.params.keySet()) {
            Matcher m = Pattern.compile("officer\\[(\\d+)]").matcher(key);
            if (m.matches()) ids.put(Integer.parseInt(m.group(1)), req.num(key));
        }
        return new ArrayList<>(ids.values());
    }

    private List<Integer> checkedOfficers(Req req) {
        List<Integer> ids = officerIds(req);
        if (ids.isEmpty()) throw new ApiError(10100, "缺少参数：officer");
        for (int id : ids) {
            if (api.user(id) == null) throw new ApiError(10101, "执法人员不存在");
        }
        return ids;
    }

    private Case newCase(Req req, int type) {
        Case c = new Case();
        c.a = new DocArchives();
        c.a.id = api.nextId();
        c.a.user_id = req.userId;
        c.a.type = type;
        c.a.year = Calendar.getInstance().get(Calendar.YEAR);
        c.a.serial = serials.merge(c.a.year, 1, Integer::sum);
        c.a.doc_reason = "";
        c.a.litigant_id = api.litigant(req.num("litigant_id")).id;
        c.a.created_at = c.a.updated_at = ZfApi.now();
        c.officers = checkedOfficers(req);
        cases.put(c.a.id, c);
        return c;
    }

    private Item newItem(Case c, int type, int tag, String info, int userId) {
        Item i = new Item();
        i.d = new DocItems();
        i.d.id = api.nextId();
        i.d.doc_id = c.a.id;
        i.d.type = type;
        i.d.tag = tag;
        i.d.verify = -1;
        i.d.path = "";
        i.d.info = info;
        i.d.updated_at = ZfApi.now();
        i.userId = userId;
        items.put(i.d.id, i);
        return i;
    }

    private static void setStep(Case c, int step) {
        c.a.step = step;
        c.a.updated_at = ZfApi.now();
    }

    private List<Item> itemsOf(int docId) {
        return items.values().stream().filter(i -> i.d.doc_id == docId).collect(Collectors.toList());
    }

    private Item superviseItem(Case c) {
        return itemsOf(c.a.id).stream().filter(i -> i.d.type == 10).findFirst()
                .orElseThrow(() -> new ApiError(10101, "监督检查记录不存在"));
    }

    private static String docName(int code) {
        try {
            return (String) DocNameCode.class.getField("DOC_ITEM_TYPE_" + code).get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static int code(Req req, String prefix) {
        int code;
        try {
            code = Integer.parseInt(req.path.substring(prefix.length()));
        } catch (NumberFormatException e) {
            code = -1;
        }
        if (code == 10 || docName(code) == null) throw new ApiError(10101, "未知文书");
        return code;
    }

    /** 表单字段 -> info JSON：index[0][t1] 成为对象数组，其余为字符串 */
    private static String toInfo(Map<String, String> params) {
        JsonObject info = new JsonObject();
        Map<String, TreeMap<Integer, JsonObject>> lists = new LinkedHashMap<>();
        Pattern row = Pattern.compile("(\\w+)\\[(\\d+)]\\[(\\w+)]");
        for (Map.Entry<String, String> e : params.entrySet()) {
            String key = e.getKey();
            if (key.equals("doc_id") || key.equals("item_id") || key.equals("tag")) continue;
            Matcher m = row.matcher(key);
            if (m.matches()) {
                lists.computeIfAbsent(m.group(1), k -> new TreeMap<>())
                        .computeIfAbsent(Integer.parseInt(m.group(2)), k -> new JsonObject())
                        .addProperty(m.group(3), e.getValue());
            } else {
                info.addProperty(key, e.getValue());
            }
        }
        for (Map.Entry<String, TreeMap<Integer, JsonObject>> e : lists.entrySet()) {
            JsonArray array = new JsonArray();
            e.getValue().values().forEach(array::add);
            info.add(e.getKey(), array);
        }
        return GSON.toJson(info);
    }

    private static String serialText(DocArchives a) {
        return "﹝" + a.year + "﹞" + a.serial + "号";
    }

    private String officerNames(Case c) {
        return api.officers(c.officers).stream().map(o -> o.name).collect(Collectors.joining("、"));
    }

    /** 预填：案件已知的信息与此前文书里填过的值，只保留该文书模型里有的字段 */
    private DocItems smart(Case c, int code, int userId) {
        Map<String, String> known = new LinkedHashMap<>();
        Litigant l = api.litigants.get(c.a.litigant_id);
        User me = api.user(userId);
        known.put("name", me.name);
        known.put("phone", me.phone);
        if (l != null) {
            known.put("shou_name", l.name);
            known.put("address", l.address);
        }
        known.put("song_name", officerNames(c));
        known.put("doc_serial", serialText(c.a));
        known.put("serial", serialText(c.a));
        known.put("reason", c.a.doc_reason);
        known.put("trans_info", c.a.doc_reason);
        known.put("help_reason", c.a.doc_reason);
        if (c.check != null) {
            known.put("check", c.check.check_result);
            known.put("summary", c.check.check_result);
            known.put("law_check", c.check.law_check);
            known.put("law_punish", c.check.law_punish);
            known.put("punish", c.check.punishment);
            known.put("result", c.check.punishment);
        }
        int tag = 0;
        for (Item i : itemsOf(c.a.id)) {
            if (i.d.type == 10) continue;
            tag = i.d.tag;
            if (i.d.type != code) known.put("doc_name", docName(i.d.type));
            for (Map.Entry<String, JsonElement> e : GSON.fromJson(i.d.info, JsonObject.class).entrySet()) {
                if (e.getValue().isJsonPrimitive() && !DATES.contains(e.getKey())) {
                    known.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        JsonObject info = new JsonObject();
        try {
            Class<?> model = Class.forName("com.talrolin.zf.base.model.build.DocItem" + MODEL.getOrDefault(code, code));
            for (Field f : model.getFields()) {
                String v = known.get(f.getName());
                if (f.getType() == String.class && v != null && !v.isEmpty()) info.addProperty(f.getName(), v);
            }
        } catch (ClassNotFoundException e) {
            throw new ApiError(10101, "未知文书");
        }
        if (info.size() == 0) throw new ApiError(10103, "没有可预填的信息");
        DocItems d = new DocItems();
        d.doc_id = c.a.id;
        d.type = code;
        d.tag = tag;
        d.verify = -1;
        d.path = "";
        d.info = GSON.toJson(info);
        return d;
    }

    private String downloadAddress(Req req, int type, int id) {
        return req.base + Url.DOC_DOWNLOAD + "?type=" + type + "&id=" + id;
    }

    //---- 路由 ------------------------------------------------------------------------------------

    void register(ZfServer s) {
        // 案件
        s.route(Url.DOC_CREATE, Auth.TOKEN, req -> {
            int docCase = req.num("doc_case");
            Case c = newCase(req, 1);
            c.a.doc_case = docCase;
            return c.a;
        });
        s.route(Url.DOC_INDEX, Auth.TOKEN, req -> {
            int type = req.num("type");
            String start = req.opt("start_date", "");
            String end = req.opt("end_date", "");
            List<DocArchives> list = new ArrayList<>();
            for (Case c : cases.values()) {
                if (!auth(c, req.userId)) continue;
                if (type == 0 ? c.a.type == 7 : c.a.type != type) continue;
                String day = c.a.created_at.substring(0, 10);
                if (!start.isEmpty() && day.compareTo(start.substring(0, Math.min(10, start.length()))) < 0) continue;
                if (!end.isEmpty() && day.compareTo(end.substring(0, Math.min(10, end.length()))) > 0) continue;
                list.add(0, c.a);
            }
            return ZfApi.page(list, req);
        });
        s.route(Url.DOC_SHOW, Auth.TOKEN, req -> {
            Case c = doc(req);
            DocData d = new DocData();
            d.doc_id = c.a.id;
            d.auth = auth(c, req.userId) && c.a.type != 7;
            d.litigant = api.litigants.get(c.a.litigant_id);
            d.docArchives = c.a;
            d.docCheck = c.check;
            d.docOfficers = api.officers(c.officers);
            d.docVerify = itemsOf(c.a.id).stream().filter(i -> i.d.verify > 0).map(i -> i.d).reduce((a, b) -> b)
                    .orElse(null);
            return d;
        });
        s.route(Url.DOC_UPDATE, Auth.TOKEN, req -> {
            Case c = ownDoc(req);
            if (req.has("created_at")) c.a.created_at = req.str("created_at");
            if (req.has("year")) c.a.year = req.num("year");
            if (req.has("serial")) c.a.serial = req.num("serial");
            if (req.has("litigant_id")) c.a.litigant_id = api.litigant(req.num("litigant_id")).id;
            if (req.has("doc_case")) c.a.doc_case = req.num("doc_case");
            if (!officerIds(req).isEmpty()) c.officers = checkedOfficers(req);
            c.a.updated_at = ZfApi.now();
            return "案件信息已修改";
        });
        s.route(Url.DOC_DESTROY, Auth.TOKEN, req -> {
            Case c = ownDoc(req);
            c.a.type = 7;
            setStep(c, -1);
            return "已作废";
        });
        s.route(Url.DOC_CHECK_RESULT, Auth.TOKEN, req -> {
            Case c = ownDoc(req);
            String reason = req.str("doc_reason").trim();
            if (reason.isEmpty()) throw new ApiError(10100, "缺少参数：doc_reason");
            if (c.check == null) {
                c.check = new DocCheck();
                c.check.id = api.nextId();
                c.check.doc_id = c.a.id;
                c.check.punishment = c.check.law_check = c.check.law_punish = "";
            }
            c.check.hint_id = req.opt("hint_id", 0);
            c.check.check_result = req.opt("check_result", "");
            c.a.doc_reason = reason;
            c.a.updated_at = ZfApi.now();
            return "检查结果已保存";
        });
        s.route(Url.DOC_CHECK_PUNISH, Auth.TOKEN, req -> {
            Case c = ownDoc(req);
            if (c.check == null) throw new ApiError(10101, "请先记录检查结果");
            c.check.punishment = req.str("punishment");
            c.check.law_check = req.str("law_check");
            c.check.law_punish = req.str("law_punish");
            return "处罚裁量已保存";
        });

        // 文书
        s.prefix(Url.DOC_BUILD, Auth.TOKEN, req -> {
            int code = code(req, Url.DOC_BUILD);
            Case c = ownDoc(req);
            int itemId = req.opt("item_id", 0);
            String info = toInfo(req.params);
            if (itemId > 0) {
                Item i = item(itemId);
                if (i.d.doc_id != c.a.id || i.d.type != code) throw new ApiError(10101, "文书不属于该案件");
                i.d.tag = req.opt("tag", i.d.tag);
                i.d.info = info;
                i.d.updated_at = ZfApi.now();
                return "文书已保存";
            }
            Item i = newItem(c, code, req.opt("tag", 0), info, req.userId);
            i.d.path = downloadAddress(req, 0, i.d.id);
            int[] verify = VERIFY.get(code);
            if (verify != null) {
                i.d.verify = 1;
                i.d.verify_id = api.users.values().stream()
                        .filter(u -> u.type == 1 && api.userGroup.get(u.id).equals(api.userGroup.get(req.userId)))
                        .map(u -> u.id).findFirst().orElse(req.userId);
                i.prevStep = c.a.step;
                setStep(c, verify[0]);
                return "文书已保存，等待审核";
            }
            if (STEP.containsKey(code) && STEP.get(code) > c.a.step) setStep(c, STEP.get(code));
            if (code == 20) c.a.type = 2;
            if (code == 200) c.a.type = 4;
            return "文书已保存";
        });
        s.prefix(Url.DOC_SMART, Auth.TOKEN, req -> smart(doc(req), code(req, Url.DOC_SMART), req.userId));
        s.route(Url.DOC_ITEM_INDEX, Auth.TOKEN, req -> itemsOf(doc(req).a.id).stream().map(i -> i.d)
                .collect(Collectors.toList()));
        s.route(Url.DOC_ITEM_SHOW, Auth.TOKEN, req -> {
            Item i = item(req.num("item_id"));
            if (req.has("doc_id") && req.num("doc_id") != i.d.doc_id) throw new ApiError(10101, "文书不属于该案件");
            return i.d;
        });
        s.route(Url.DOC_ITEM_DESTROY, Auth.TOKEN, req -> {
            Item i = item(req.num("item_id"));
            Case c = cases.get(i.d.doc_id);
            if (!auth(c, req.userId)) throw new ApiError(1003, "您不是该案件的执法人员");
            if (i.d.type == 10) throw new ApiError(10101, "监督检查记录不能删除");
            if (i.d.verify > 0) setStep(c, i.prevStep);
            items.remove(i.d.id);
            return "文书已删除";
        });
        s.route(Url.DOC_VERIFY_INDEX, Auth.TOKEN, req -> {
            int type = req.num("type");
            return items.values().stream().filter(i -> type == 0 ? i.d.verify > 0 && i.d.verify_id == req.userId
                    : type == 1 ? i.d.verify > 0 && i.userId == req.userId
                    : i.d.verify == 0 && i.approver == req.userId && i.verifyText.startsWith("通过"))
                    .map(i -> i.d).collect(Collectors.toList());
        });
        s.route(Url.DOC_VERIFY_UPDATE, Auth.TOKEN, req -> {
            Item i = item(req.num("item_id"));
            if (i.d.verify <= 0 || i.d.verify_id != req.userId) throw new ApiError(1003, "您无权审核该文书");
            boolean pass = req.num("type") == 1;
            Case c = cases.get(i.d.doc_id);
            setStep(c, pass ? VERIFY.get(i.d.type)[1] : i.prevStep);
            if (pass && i.d.type == 30) c.a.type = 3;
            i.d.verify = 0;
            i.d.verify_id = 0;
            i.approver = req.userId;
            i.verifyText = (pass ? "通过" : "驳回") + "　" + req.str("created_at") + "　" + req.opt("result", "");
            i.d.updated_at = ZfApi.now();
            return pass ? "审核已通过" : "已驳回";
        });
        s.route(Url.DOC_DOWNLOAD, Auth.TOKEN, this::download);

        // 调查取证
        s.route(Url.DOC_FILE_UPLOAD, Auth.TOKEN, req -> {
            doc(req);
            return "/files/" + api.saveUpload(req.file("file"));
        });
        s.route(Url.DOC_FILE_STORE, Auth.TOKEN, req -> {
            DocFile f = new DocFile();
            f.doc_id = ownDoc(req).a.id;
            f.type = req.num("type");
            f.provider = req.str("provider");
            f.upload_date = req.str("upload_date");
            f.address = f.info = f.url = "";
            ZfApi.fill(f, req);
            f.id = api.nextId();
            fileAddress(f, req);
            files.put(f.id, f);
            return "证据已保存";
        });
        s.route(Url.DOC_FILE_UPDATE, Auth.TOKEN, req -> {
            DocFile f = files.get(req.num("id"));
            if (f == null) throw new ApiError(10101, "证据不存在");
            int type = f.type;
            int docId = f.doc_id;
            ZfApi.fill(f, req);
            f.type = type;
            f.doc_id = docId;
            fileAddress(f, req);
            return "证据已修改";
        });
        s.route(Url.DOC_FILE_INDEX, Auth.TOKEN, req -> {
            int docId = doc(req).a.id;
            return files.values().stream().filter(f -> f.doc_id == docId).collect(Collectors.toList());
        });
        s.route(Url.DOC_FILE_DESTROY, Auth.TOKEN, req -> {
            if (files.remove(req.num("id")) == null) throw new ApiError(10101, "证据不存在");
            return "证据已删除";
        });

        // 笔录
        s.route(Url.DOC_NOTE_STORE, Auth.TOKEN, req -> {
            DocNote n = new DocNote();
            n.doc_id = ownDoc(req).a.id;
            n.type = req.num("type");
            n.info = req.str("info");
            n.text = "";
            n.id = api.nextId();
            n.path = downloadAddress(req, 2, n.id);
            n.updated_at = ZfApi.now();
            notes.put(n.id, n);
            return n;
        });
        s.route(Url.DOC_NOTE_UPDATE, Auth.TOKEN, req -> {
            DocNote n = note(req.num("note_id"));
            if (req.params.containsKey("info")) n.info = req.str("info");
            if (req.params.containsKey("text")) n.text = req.str("text");
            n.updated_at = ZfApi.now();
            return n;
        });
        s.route(Url.DOC_NOTE_SHOW, Auth.TOKEN, req -> note(req.num("id")));
        s.route(Url.DOC_NOTE_INDEX, Auth.TOKEN, req -> {
            int docId = doc(req).a.id;
            return notes.values().stream().filter(n -> n.doc_id == docId).collect(Collectors.toList());
        });
        s.route(Url.DOC_NOTE_DESTROY, Auth.TOKEN, req -> {
            notes.remove(note(req.num("id")).id);
            return "笔录已删除";
        });

        // 监督检查
        s.route(Url.SUPERVISE_CREATE, Auth.TOKEN, req -> {
            Case c = newCase(req, 5);
            JsonSuperviseData info = new JsonSuperviseData();
            info.check = new ArrayList<>();
            newItem(c, 10, 0, GSON.toJson(info), req.userId);
            return c.a;
        });
        s.route(Url.SUPERVISE_SHOW, Auth.TOKEN, req -> {
            Case c = doc(req);
            SuperviseData d = new SuperviseData();
            d.docArchives = c.a;
            d.docItems = superviseItem(c).d;
            d.litigant = api.litigants.get(c.a.litigant_id);
            d.docOfficers = api.officers(c.officers);
            d.auth = auth(c, req.userId) && c.a.type != 7;
            return d;
        });
        s.route(Url.SUPERVISE_UPDATE, Auth.TOKEN, req -> {
            Case c = ownDoc(req);
            Item i = superviseItem(c);
            if (req.has("litigant_id")) {
                c.a.litigant_id = api.litigant(req.num("litigant_id")).id;
            } else if (req.has("check_id")) {
                int checkId = api.hint(req.num("check_id")).id;
                List<String> checks = api.hints(1, -1, checkId).stream().map(h -> h.name).collect(Collectors.toList());
                if (checks.isEmpty()) checks.add(api.hint(checkId).name);
                JsonSuperviseData info = GSON.fromJson(i.d.info, JsonSuperviseData.class);
                info.check = checks;
                i.d.info = GSON.toJson(info);
                i.d.tag = api.hint(checkId).tag;
            } else {
                c.officers = checkedOfficers(req);
            }
            i.d.updated_at = c.a.updated_at = ZfApi.now();
            return "监督检查已更新";
        });
        s.route(Url.SUPERVISE_BUILD, Auth.TOKEN, req -> {
            Case c = ownDoc(req);
            Item i = superviseItem(c);
            JsonSuperviseData info = GSON.fromJson(i.d.info, JsonSuperviseData.class);
            if (info.check == null || info.check.isEmpty()) throw new ApiError(10101, "请先选择检查项目");
            info.time = req.str("time");
            info.address = req.str("address");
            info.result = req.str("result");
            info.remark = req.opt("remark", "");
            i.d.info = GSON.toJson(info);
            i.d.path = downloadAddress(req, 0, i.d.id);
            i.d.updated_at = ZfApi.now();
            setStep(c, 90);
            return "检查记录已生成";
        });
    }

    private DocNote note(int id) {
        DocNote n = notes.get(id);
        if (n == null) throw new ApiError(10101, "笔录不存在");
        return n;
    }

    private static void fileAddress(DocFile f, Req req) {
        f.path = f.url.isEmpty() ? "" : req.base + f.url;
        f.key = f.url.substring(f.url.lastIndexOf('/') + 1);
        f.updated_at = ZfApi.now();
    }

    //---- 打印 ------------------------------------------------------------------------------------

    private Raw download(Req req) {
        int id = req.num("id");
        int type = req.num("type");
        List<String> lines = new ArrayList<>();
        String title;
        Case c;
        if (type == 0) {
            Item i = item(id);
            c = cases.get(i.d.doc_id);
            title = i.d.type == 10 ? DocNameCode.DOC_ITEM_TYPE_10 : docName(i.d.type);
            caseLines(c, lines);
            infoLines(i.d.info, lines);
            if (i.d.type == 10) {
                lines.replaceAll(t -> t.replace("违法事实：", "检查项目：").replace("处理结果：", "检查意见："));
            }
            if (i.verifyText != null) lines.add("审核：" + i.verifyText);
        } else if (type == 1) {
            DocFile f = files.get(id);
            if (f == null) throw new ApiError(10101, "证据不存在");
            c = cases.get(f.doc_id);
            title = "证据材料（" + DocFactory.getFileType(f.type) + "）";
            caseLines(c, lines);
            lines.add("证据提供：" + f.provider);
            lines.add("提供时间：" + f.upload_date);
            lines.add("收集地点：" + f.address);
            lines.add("证据内容：" + f.info);
            if (!f.path.isEmpty()) lines.add("文件：" + f.path);
        } else {
            DocNote n = note(id);
            c = cases.get(n.doc_id);
            title = DocFactory.getNoteType(n.type);
            caseLines(c, lines);
            infoLines(n.info, lines);
            lines.add("");
            lines.addAll(Arrays.asList(n.text.split("\n")));
        }
        if (!auth(c, req.userId)) throw new ApiError(1003, "您不是该案件的执法人员");
        return new Raw("application/pdf", pdf(title, lines));
    }

    private void caseLines(Case c, List<String> lines) {
        Litigant l = api.litigants.get(c.a.litigant_id);
        lines.add("案件编号：" + serialText(c.a));
        if (!c.a.doc_reason.isEmpty()) lines.add("案件名称：" + c.a.doc_reason);
        lines.add("当事人：" + (l == null ? "" : l.name));
        lines.add("执法人员：" + officerNames(c));
        lines.add("");
    }

    private static void infoLines(String json, List<String> lines) {
        JsonObject info;
        try {
            info = GSON.fromJson(json, JsonObject.class);
        } catch (RuntimeException e) {
            lines.add(json);
            return;
        }
        if (info == null) return;
        for (Map.Entry<String, JsonElement> e : info.entrySet()) {
            String label = LABELS.getOrDefault(e.getKey(), e.getKey());
            JsonElement v = e.getValue();
            if (v.isJsonArray()) {
                lines.add(label + "：");
                int n = 1;
                for (JsonElement row : v.getAsJsonArray()) {
                    StringBuilder sb = new StringBuilder(n++ + "、");
                    if (row.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> cell : row.getAsJsonObject().entrySet()) {
                            sb.append(cell.getValue().isJsonPrimitive() ? cell.getValue().getAsString() : cell.getValue())
                                    .append(" ");
                        }
                    } else {
                        sb.append(row.isJsonPrimitive() ? row.getAsString() : row.toString());
                    }
                    lines.add(sb.toString().trim());
                }
            } else if (v.isJsonObject()) {
                JsonElement name = v.getAsJsonObject().get("name");
                lines.add(label + "：" + (name != null && name.isJsonPrimitive() ? name.getAsString() : v.toString()));
            } else if (!v.isJsonNull()) {
                lines.add(label + "：" + v.getAsString());
            }
        }
    }

    /** A4 页面的简单 PDF：标题一行，其余每行按宽度折行，可多页 */
    static byte[] pdf(String title, List<String> lines) {
        List<String> wrapped = new ArrayList<>();
        for (String line : lines) {
            StringBuilder cur = new StringBuilder();
            double width = 0;
            for (char ch : line.replace('\t', ' ').toCharArray()) {
                if (Character.isISOControl(ch) || Character.isSurrogate(ch)) continue;
                double w = ch < 128 ? 5.5 : 11;
                if (width + w > 495) {
                    wrapped.add(cur.toString());
                    cur.setLength(0);
                    width = 0;
                }
                cur.append(ch);
                width += w;
            }
            wrapped.add(cur.toString());
        }
        int perPage = 38;
        int pages = Math.max(1, (wrapped.size() + perPage - 1) / perPage);
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) kids.append(6 + p * 2).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H"
                + " /DescendantFonts [4 0 R] >>");
        objects.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light"
                + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >>"
                + " /FontDescriptor 5 0 R /DW 1000 /W [1 95 500] >>");
        objects.add("<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880]"
                + " /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder text = new StringBuilder("BT\n");
            int y = 792;
            if (p == 0) {
                text.append("/F1 16 Tf 1 0 0 1 50 ").append(y).append(" Tm <").append(hex(title)).append("> Tj\n");
                y -= 34;
            }
            text.append("/F1 11 Tf\n");
            for (int i = p * perPage; i < Math.min(wrapped.size(), (p + 1) * perPage); i++) {
                text.append("1 0 0 1 50 ").append(y).append(" Tm <").append(hex(wrapped.get(i))).append("> Tj\n");
                y -= 18;
            }
            text.append("ET\n");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >>"
                    + " /Contents " + (7 + p * 2) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "endstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start
                + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static String hex(String s) {
        StringBuilder sb = new StringBuilder();
        for (char ch : s.toCharArray()) sb.append(String.format("%04X", (int) ch));
        return sb.toString();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
