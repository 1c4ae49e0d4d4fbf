/*
 * Part of the stand-in backend server (see ZfServer): the shared in-memory state and the handlers for login and
 * tokens, users and officers, litigants, laws, templates and hints, messages, uploads and the web pages.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.model.AppMessage;
import com.talrolin.zf.base.model.BranchGroup;
import com.talrolin.zf.base.model.BuildHint;
import com.talrolin.zf.base.model.CheckHint;
import com.talrolin.zf.base.model.DocOfficer;
import com.talrolin.zf.base.model.Laws;
import com.talrolin.zf.base.model.Litigant;
import com.talrolin.zf.base.model.NoteHint;
import com.talrolin.zf.base.model.PunishHint;
import com.talrolin.zf.base.model.User;
import com.talrolin.zf.base.model.extra.AppUpdate;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.model.extra.PageList;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import server.ZfServer.ApiError;
import server.ZfServer.Auth;
import server.ZfServer.Raw;
import server.ZfServer.Req;
import server.ZfServer.Upload;

import static server.ZfServer.GSON;

class ZfApi {

    /** token 已过期：HTTP 401，由 app 的 TokenInterceptor 刷新 */
    static class Expired extends RuntimeException {
    }

    private static class Token {
        final int userId;
        final long issued;

        Token(int userId, long issued) {
            this.userId = userId;
            this.issued = issued;
        }
    }

    long tokenTtl = Long.getLong("zf.token.ttl", 2 * 3600) * 1000;
    final AtomicInteger ids = new AtomicInteger(1000);
    private final SecureRandom random = new SecureRandom();

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Integer> userGroup = new HashMap<>();
    private final List<BranchGroup> groups = new ArrayList<>();
    private final Map<String, Token> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<Integer, Litigant> litigants = new LinkedHashMap<>();
    private final List<Laws> laws = new ArrayList<>();
    private final Map<Integer, CheckHint> checkHints = new LinkedHashMap<>();   // type 0 检查要点，type 1 监督检查类别/项目
    private final Map<Integer, PunishHint> punishHints = new LinkedHashMap<>();
    private final Map<Integer, NoteHint> noteHints = new LinkedHashMap<>();
    private final Map<Integer, Integer> noteHintType = new HashMap<>();
    private final List<FilterData> buildHintTypes = new ArrayList<>();
    private final Map<Integer, String> buildHints = new HashMap<>();
    private final List<AppMessage> messages = new ArrayList<>();
    private final Set<String> messageRead = new HashSet<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final String tip;
    private final AppUpdate version;
    /** 兽药、农药、检疫证明查询页的记录（代替外部查询服务） */
    private final JsonObject queries;
    /** 网页平台的扫码登录页（服务器自己的页面，不在 app 的 Url 里）：每次打开发一个新 key */
    static final String WEB_LOGIN = "/page/web-login";
    /** 登录页发出的 key -> 0 未使用 / 扫码授权的执法人员 id */
    private final Map<String, Integer> webKeys = new HashMap<>();
    /** 被检查的 litigant 是否仍被案件使用，由 ZfDocs 提供 */
    Predicate<Integer> litigantInUse = id -> false;

    ZfApi(String seedJson) throws IOException {
        JsonObject seed = GSON.fromJson(seedJson, JsonObject.class);
        for (JsonElement e : seed.getAsJsonArray("groups")) groups.add(GSON.fromJson(e, BranchGroup.class));
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User u = GSON.fromJson(e, User.class);
            users.put(u.id, u);
            userGroup.put(u.id, e.getAsJsonObject().get("group_id").getAsInt());
        }
        for (JsonElement e : seed.getAsJsonArray("litigants")) {
            Litigant l = GSON.fromJson(e, Litigant.class);
            litigants.put(l.id, l);
        }
        for (JsonElement e : seed.getAsJsonArray("laws")) laws.add(GSON.fromJson(e, Laws.class));
        for (JsonElement e : seed.getAsJsonArray("check_hints")) {
            CheckHint h = GSON.fromJson(e, CheckHint.class);
            checkHints.put(h.id, h);
        }
        for (JsonElement e : seed.getAsJsonArray("punish_hints")) {
            PunishHint h = GSON.fromJson(e, PunishHint.class);
            punishHints.put(h.id, h);
        }
        for (JsonElement e : seed.getAsJsonArray("note_hints")) {
            NoteHint h = GSON.fromJson(e, NoteHint.class);
            noteHints.put(h.id, h);
            noteHintType.put(h.id, e.getAsJsonObject().get("type").getAsInt());
        }
        for (JsonElement e : seed.getAsJsonArray("build_hint_types")) {
            buildHintTypes.add(GSON.fromJson(e, FilterData.class));
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("build_hints").entrySet()) {
            buildHints.put(Integer.parseInt(e.getKey()), e.getValue().getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("messages")) messages.add(GSON.fromJson(e, AppMessage.class));
        tip = seed.get("tip").getAsString();
        version = GSON.fromJson(seed.get("version"), AppUpdate.class);
        queries = seed.getAsJsonObject("queries");

        Upload none = new Upload();
        none.filename = "none.png";
        none.type = "image/png";
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, 0xDDDDDD);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        none.bytes = out.toByteArray();
        uploads.put("none.png", none);
    }

    //---- 公共 ------------------------------------------------------------------------------------

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    int nextId() {
        return ids.incrementAndGet();
    }

    User user(int id) {
        return users.get(id);
    }

    Litigant litigant(int id) {
        Litigant l = litigants.get(id);
        if (l == null) throw new ApiError(10101, "当事人不存在");
        return l;
    }

    List<DocOfficer> officers(Collection<Integer> ids) {
        List<DocOfficer> list = new ArrayList<>();
        for (int id : ids) {
            User u = users.get(id);
            if (u != null) list.add(new DocOfficer(u.id, u.name, u.zf_id));
        }
        return list;
    }

    /** 分页，每页 10 条，最后一页 next_page_url 为 null */
    static <T> PageList<T> page(List<T> all, Req req) {
        int page = Math.max(1, req.opt("page", 1));
        PageList<T> pl = new PageList<>();
        pl.per_page = 10;
        pl.current_page = page;
        int from = Math.min(all.size(), (page - 1) * pl.per_page);
        int to = Math.min(all.size(), from + pl.per_page);
        pl.data = new ArrayList<>(all.subList(from, to));
        pl.next_page_url = to < all.size() ? req.base + req.path + "?page=" + (page + 1) : null;
        return pl;
    }

    /** 按字段名把参数写进对象（int / double / String 字段） */
    static void fill(Object target, Req req) throws IllegalAccessException {
        for (Field f : target.getClass().getFields()) {
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) || f.getName().equals("id")) continue;
            if (!req.params.containsKey(f.getName())) continue;
            String v = req.params.get(f.getName()).trim();
            if (f.getType() == String.class) {
                f.set(target, v);
            } else if (f.getType() == int.class) {
                f.setInt(target, req.opt(f.getName(), 0));
            } else if (f.getType() == double.class) {
                try {
                    f.setDouble(target, v.isEmpty() ? 0 : Double.parseDouble(v));
                } catch (NumberFormatException e) {
                    throw new ApiError(10101, "参数错误：" + f.getName());
                }
            }
        }
    }

    /** 保存上传文件，返回文件名 */
    String saveUpload(Upload u) {
        String ext = u.filename == null ? "" : u.filename.replaceAll("^.*?(\\.[A-Za-z0-9]{1,5})?$", "$1");
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        uploads.put(name, u);
        return name;
    }

    private Raw loadUpload(String pathOrAddress) {
        String name = pathOrAddress.substring(pathOrAddress.lastIndexOf('/') + 1);
        Upload u = uploads.get(name);
        if (u == null) throw new ApiError(10102, "文件不存在");
        return new Raw(u.type, u.bytes);
    }

    //---- 登录 ------------------------------------------------------------------------------------

    int checkToken(String token, boolean allowExpired) {
        Token t = token == null ? null : tokens.get(token);
        if (t == null) throw new ApiError(1004, "登录已失效，请重新登录");
        if (!allowExpired && System.currentTimeMillis() - t.issued > tokenTtl) throw new Expired();
        return t.userId;
    }

    private String newToken(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new Token(userId, System.currentTimeMillis()));
        return token;
    }

    private User byPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) return u;
        }
        throw new ApiError(10101, "该手机号未登记为执法人员");
    }

    //---- 网页 ------------------------------------------------------------------------------------

    private static Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html lang=\"zh-CN\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + esc(title)
                + "</title></head><body style=\"font-family:sans-serif;padding:12px;line-height:1.6\"><h2>"
                + esc(title) + "</h2>" + body + "</body></html>";
        return new Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** 查询页：显示 records 中字段 keys 之一等于输入的记录 */
    private Raw queryPage(Req req, String title, String label, String records, String... keys) {
        String code = req.opt("code", "").trim();
        String body = "<form method=\"get\"><p>" + esc(label) + "</p><input name=\"code\" value=\"" + esc(code)
                + "\" style=\"width:70%\"> <button type=\"submit\">查询</button></form>";
        if (!code.isEmpty()) {
            JsonObject found = null;
            for (JsonElement e : queries.getAsJsonArray(records)) {
                for (String key : keys) {
                    if (code.equals(e.getAsJsonObject().get(key).getAsString())) found = e.getAsJsonObject();
                }
            }
            if (found == null) {
                body += "<p>未查询到“" + esc(code) + "”的信息。</p>";
            } else {
                body += "<table>";
                for (Map.Entry<String, JsonElement> f : found.entrySet()) {
                    body += "<tr><th>" + esc(f.getKey()) + "</th><td>" + esc(f.getValue().getAsString()) + "</td></tr>";
                }
                body += "</table>";
            }
        }
        return html(title, body);
    }

    //---- 路由 ------------------------------------------------------------------------------------

    void register(ZfServer s) {
        // 登录
        s.route(Url.AUTH_SEND_CODE, Auth.NONE, req -> {
            User u = byPhone(req.str("phone"));
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(u.phone, code);
            System.out.println("[短信] " + u.phone + " 验证码 " + code);
            return "验证码已发送";
        });
        s.route(Url.AUTH, Auth.NONE, req -> {
            String phone = req.str("phone");
            String code = req.str("code");
            if (!code.equals(smsCodes.get(phone))) throw new ApiError(10101, "验证码错误");
            smsCodes.remove(phone);
            return newToken(byPhone(phone).id);
        });
        s.route(Url.AUTH_ONE_KEY, Auth.NONE, req -> {
            throw new ApiError(10106, "本机号码一键登录暂不可用，请使用验证码登录");
        });
        s.route(Url.TOKEN_REFRESH, Auth.REFRESH, req -> {
            tokens.remove(req.token);
            return newToken(req.userId);
        });
        s.route(Url.AUTH_QR_CODE, Auth.TOKEN, req -> {
            String key = req.str("key");
            if (!Integer.valueOf(0).equals(webKeys.get(key))) throw new ApiError(10101, "二维码已失效");
            webKeys.put(key, req.userId);
            return "已授权网页平台登录";
        });
        s.route(WEB_LOGIN, Auth.NONE, req -> {
            String key = req.opt("key", "");
            if (key.isEmpty()) {
                key = UUID.randomUUID().toString();
                webKeys.put(key, 0);
                return html("数据平台登录", "<p>请用执法文书 App 扫描二维码登录，二维码内容：</p><pre id=\"qr\">{\"code\":11,\"key\":\""
                        + key + "\"}</pre><p><a href=\"?key=" + key + "\">扫码后进入平台</a></p>");
            }
            Integer userId = webKeys.get(key);
            if (userId == null) return html("数据平台登录", "<p>二维码已失效，请刷新页面。</p>");
            if (userId == 0) return html("数据平台登录", "<p>等待扫码授权。</p>");
            return html("数据平台", "<p>已登录：" + esc(users.get(userId).name) + "</p>");
        });

        // 用户与软件
        s.route(Url.OPTION_USER_INFO, Auth.TOKEN, req -> user(req.userId));
        s.route(Url.USER_CARD_UPLOAD, Auth.TOKEN, req -> {
            String address = req.base + "/files/" + saveUpload(req.file("file"));
            user(req.userId).card = address;
            return address;
        });
        s.route(Url.APP_VERSION, Auth.NONE, req -> version);

        // 执法人员
        s.route(Url.GOV_GROUP_INDEX, Auth.TOKEN, req -> groups);
        s.route(Url.GOV_OFFICER_INDEX, Auth.TOKEN, req -> {
            int groupId = req.opt("group_id", 0);
            return officers(users.keySet().stream()
                    .filter(id -> groupId == 0 || userGroup.get(id) == groupId).collect(Collectors.toList()));
        });

        // 消息
        s.route(Url.MESSAGE_TIP, Auth.TOKEN, req -> tip);
        s.route(Url.MESSAGE_LATEST, Auth.TOKEN, req -> {
            List<AppMessage> list = messagesFor(req.userId);
            return list.subList(0, Math.min(3, list.size()));
        });
        s.route(Url.MESSAGE_INDEX, Auth.TOKEN, req -> page(messagesFor(req.userId), req));

        // 当事人
        s.route(Url.LITIGANT_INDEX, Auth.TOKEN, req -> page(litigantList(l -> true), req));
        s.route(Url.LITIGANT_SEARCH, Auth.TOKEN, req -> {
            String word = req.str("word").trim();
            return litigantList(l -> contains(l.name, word) || contains(l.phone, word) || contains(l.id_num, word)
                    || contains(l.work_name, word) || contains(l.com_id_num, word) || contains(l.address, word));
        });
        s.route(Url.LITIGANT_SHOW, Auth.TOKEN, req -> litigant(req.num("litigant_id")));
        s.route(Url.LITIGANT_STORE, Auth.TOKEN, req -> {
            req.num("type");
            if (!req.has("name")) throw new ApiError(10100, "缺少参数：name");
            Litigant l = new Litigant();
            fill(l, req);
            l.id = nextId();
            litigants.put(l.id, l);
            return l;
        });
        s.route(Url.LITIGANT_UPDATE, Auth.TOKEN, req -> {
            fill(litigant(req.num("litigant_id")), req);
            return "当事人信息已更新";
        });
        s.route(Url.LITIGANT_DESTROY, Auth.TOKEN, req -> {
            int id = req.num("litigant_id");
            litigant(id);
            if (litigantInUse.test(id)) throw new ApiError(10101, "该当事人已关联案件，不能删除");
            litigants.remove(id);
            return "当事人已删除";
        });
        s.route(Url.LITIGANT_OCR, Auth.TOKEN, req -> {
            req.file("file");
            throw new ApiError(10102, "未识别到证件信息");
        });

        // 法律法规
        s.route(Url.LAWS_DIRECTORY, Auth.TOKEN, req -> {
            int tag = req.num("tag");
            return laws.stream().filter(l -> l.pid == 0 && l.tag == tag).collect(Collectors.toList());
        });
        s.route(Url.LAWS_INDEX, Auth.TOKEN, req -> {
            int pid = req.num("pid");
            return laws.stream().filter(l -> l.pid == pid).collect(Collectors.toList());
        });
        s.route(Url.LAWS_SEARCH, Auth.TOKEN, req -> {
            String word = req.str("word").trim();
            int tag = req.opt("tag", -1);
            return laws.stream().filter(l -> contains(l.text, word) && (tag < 0 || l.tag == tag))
                    .collect(Collectors.toList());
        });

        // 检查要点模板与处罚裁量
        s.route(Url.HINT_CHECK_INDEX, Auth.TOKEN, req -> hints(0, req.num("tag"), 0));
        s.route(Url.HINT_CHECK_STORE, Auth.TOKEN, req -> {
            CheckHint h = newHint(0, req.num("tag"), 0, req.str("name"));
            fill(h, req);
            return "检查要点已添加";
        });
        s.route(Url.HINT_CHECK_UPDATE, Auth.TOKEN, req -> {
            CheckHint h = hint(req.num("id"));
            fill(h, req);
            return "检查要点已修改";
        });
        s.route(Url.HINT_CHECK_DESTROY, Auth.TOKEN, req -> {
            int id = hint(req.num("id")).id;
            checkHints.remove(id);
            punishHints.values().removeIf(p -> p.check_id == id);
            return "检查要点已删除";
        });
        s.route(Url.HINT_CHECK_ITEMS, Auth.TOKEN, req -> {
            int checkId = req.num("check_id");
            return punishHints.values().stream().filter(p -> p.check_id == checkId).collect(Collectors.toList());
        });
        s.route(Url.HINT_CHECK_ITEMS_ADD, Auth.TOKEN, req -> {
            PunishHint p = new PunishHint();
            p.check_id = hint(req.num("check_id")).id;
            p.type = req.str("type");
            p.text = req.opt("text", "");
            p.id = nextId();
            punishHints.put(p.id, p);
            return "处罚裁量已添加";
        });
        s.route(Url.HINT_CHECK_ITEMS_DEL, Auth.TOKEN, req -> {
            if (punishHints.remove(req.num("id")) == null) throw new ApiError(10101, "处罚裁量不存在");
            return "处罚裁量已删除";
        });

        // 监督检查类别与项目
        s.route(Url.HINT_SUPERVISE_INDEX, Auth.TOKEN, req -> hints(1, req.num("tag"), 0));
        s.route(Url.HINT_SUPERVISE_STORE, Auth.TOKEN, req -> {
            newHint(1, req.num("tag"), 0, req.str("name"));
            return "检查类别已添加";
        });
        s.route(Url.HINT_SUPERVISE_DESTROY, Auth.TOKEN, req -> {
            int id = hint(req.num("id")).id;
            checkHints.values().removeIf(h -> h.id == id || h.pid == id);
            return "检查类别已删除";
        });
        s.route(Url.HINT_SUPERVISE_ITEMS, Auth.TOKEN, req -> hints(1, -1, req.num("pid")));
        s.route(Url.HINT_SUPERVISE_ITEMS_ADD, Auth.TOKEN, req -> {
            newHint(1, req.num("tag"), hint(req.num("pid")).id, req.str("name"));
            return "检查项目已添加";
        });
        s.route(Url.HINT_SUPERVISE_ITEMS_DEL, Auth.TOKEN, req -> {
            checkHints.remove(hint(req.num("id")).id);
            return "检查项目已删除";
        });

        // 笔录常用语
        s.route(Url.HINT_NOTE_INDEX, Auth.TOKEN, req -> {
            int type = req.num("type");
            return noteHints.values().stream().filter(h -> noteHintType.get(h.id) == type).collect(Collectors.toList());
        });
        s.route(Url.HINT_NOTE_STORE, Auth.TOKEN, req -> {
            NoteHint h = new NoteHint();
            int type = req.num("type");
            h.tip = req.str("tip");
            h.id = nextId();
            noteHints.put(h.id, h);
            noteHintType.put(h.id, type);
            return "常用语已添加";
        });
        s.route(Url.HINT_NOTE_UPDATE, Auth.TOKEN, req -> {
            NoteHint h = noteHints.get(req.num("id"));
            if (h == null) throw new ApiError(10101, "常用语不存在");
            h.tip = req.str("tip");
            return "常用语已修改";
        });
        s.route(Url.HINT_NOTE_DESTROY, Auth.TOKEN, req -> {
            if (noteHints.remove(req.num("id")) == null) throw new ApiError(10101, "常用语不存在");
            return "常用语已删除";
        });

        // 文书制作提示
        s.route(Url.HINT_BUILD_TYPE, Auth.TOKEN, req -> buildHintTypes);
        s.route(Url.HINT_BUILD_INDEX, Auth.TOKEN, req -> {
            BuildHint h = new BuildHint();
            h.text = buildHints.getOrDefault(req.num("type"), "");
            return h;
        });
        s.route(Url.HINT_BUILD_UPDATE, Auth.TOKEN, req -> {
            buildHints.put(req.num("type"), req.str("text"));
            return "制作提示已保存";
        });

        // 文件
        s.route(Url.LOAD_FILE, Auth.NONE, req -> loadUpload(req.str("path")));
        s.prefix("/files/", Auth.NONE, req -> loadUpload(req.path));

        // 网页
        s.route(Url.APP_PROTOCOL, Auth.NONE, req -> html("用户协议",
                "<p>欢迎使用执法文书。本软件供行政执法人员制作、管理执法文书使用。</p>"
                        + "<p>使用本软件即表示您同意按照法律法规的要求使用执法数据，妥善保管账号，不得将账号借予他人。</p>"));
        s.route(Url.APP_PRIVACY, Auth.NONE, req -> html("隐私政策",
                "<p>本软件收集您的手机号用于登录，收集执法过程中录入的当事人信息、证据与笔录用于制作执法文书。</p>"
                        + "<p>相机、录音权限仅用于拍摄证据与扫码，上述信息仅保存在执法单位的服务器上。</p>"));
        s.route(Url.MESSAGE_SHOW, Auth.NONE, req -> {
            int id = req.opt("id", 0);
            AppMessage m = messages.stream().filter(x -> x.id == id).findFirst().orElse(null);
            if (m == null) return html("消息不存在", "<p>该消息不存在或已删除。</p>");
            Token t = req.token == null ? null : tokens.get(req.token);
            if (t != null) messageRead.add(t.userId + ":" + id);
            return html(m.summary, "<p style=\"color:gray\">" + esc(m.send_name) + " " + esc(m.created_at) + "</p><p>"
                    + esc(m.text).replace("\n", "<br>") + "</p>");
        });
        s.route(Url.QUERY_ANIMAL_DRUG, Auth.NONE, req -> queryPage(req, "兽药追溯码查询", "请输入兽药产品追溯码：",
                "animal_drug", "追溯码"));
        s.route(Url.QUERY_PESTICIDE, Auth.NONE, req -> queryPage(req, "农药查询", "请输入农药登记证号或产品名称：",
                "pesticide", "登记证号", "产品名称"));
        s.route(Url.QUERY_QUARANTINE_CERT, Auth.NONE, req -> queryPage(req, "动物检疫证明查询", "请输入检疫证明编号：",
                "quarantine_cert", "检疫证明编号"));
    }

    //---- 内部 ------------------------------------------------------------------------------------

    private static boolean contains(String s, String word) {
        return s != null && !word.isEmpty() && s.contains(word);
    }

    private List<Litigant> litigantList(Predicate<Litigant> filter) {
        List<Litigant> list = litigants.values().stream().filter(filter).collect(Collectors.toList());
        java.util.Collections.reverse(list);
        return list;
    }

    private List<AppMessage> messagesFor(int userId) {
        List<AppMessage> list = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            AppMessage m = GSON.fromJson(GSON.toJson(messages.get(i)), AppMessage.class);
            m.read = messageRead.contains(userId + ":" + m.id) ? 1 : 0;
            list.add(m);
        }
        return list;
    }

    CheckHint hint(int id) {
        CheckHint h = checkHints.get(id);
        if (h == null) throw new ApiError(10101, "模板不存在");
        return h;
    }

    /** type 0 检查要点 / 1 监督检查；tag -1 不限；pid 0 为类别 */
    List<CheckHint> hints(int type, int tag, int pid) {
        return checkHints.values().stream().filter(h -> h.type == type && (tag < 0 || h.tag == tag) && h.pid == pid)
                .collect(Collectors.toList());
    }

    private CheckHint newHint(int type, int tag, int pid, String name) {
        if (name.trim().isEmpty()) throw new ApiError(10100, "缺少参数：name");
        CheckHint h = new CheckHint();
        h.type = type;
        h.tag = tag;
        h.pid = pid;
        h.name = name.trim();
        h.check_tip = "";
        h.according_tip = "";
        h.punish_tip = "";
        h.id = nextId();
        checkHints.put(h.id, h);
        return h;
    }
}
