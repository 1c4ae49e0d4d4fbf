/*
 * Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server on 127.0.0.1 that
 * answers every endpoint in com.talrolin.zf.base.Url with the envelope the app's MoaResponse reads
 * ({"code":200,"msg":"ok","data":...}), built from the app's own model classes. State starts from a seed file
 * (stubs/server/seed.json) and keeps what the app posts. This class is the HTTP plumbing: routing, form and
 * multipart parsing, the envelope and the token check; ZfApi and ZfDocs hold the state and the handlers.
 * Requests are handled one at a time (a single thread), so the state needs no locks.
 * Run: java -cp <classes>:<gson> server.ZfServer [port] [seed.json]   (port 0 = a free port)
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talrolin.zf.base.Url;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class ZfServer {

    /** 路由的认证方式 */
    enum Auth { NONE, TOKEN, REFRESH }

    /** 接口处理 */
    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** 失败应答：data 为 null */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** 原样应答（PDF、文件、网页） */
    static class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /** 上传的文件 */
    static class Upload {
        String filename;
        String type;
        byte[] bytes;
    }

    /** 一次请求 */
    static class Req {
        String path;
        String base;
        String token;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        int userId;

        boolean has(String key) {
            String v = params.get(key);
            return v != null && !v.isEmpty();
        }

        String str(String key) {
            String v = params.get(key);
            if (v == null) throw new ApiError(10100, "缺少参数：" + key);
            return v;
        }

        String opt(String key, String def) {
            String v = params.get(key);
            return v == null ? def : v;
        }

        int num(String key) {
            return toInt(key, str(key));
        }

        int opt(String key, int def) {
            return has(key) ? toInt(key, params.get(key)) : def;
        }

        Upload file(String key) {
            Upload u = files.get(key);
            if (u == null) throw new ApiError(10100, "缺少参数：" + key);
            return u;
        }

        private static int toInt(String key, String v) {
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(10101, "参数错误：" + key);
            }
        }
    }

    private static class Route {
        final Auth auth;
        final Handler handler;

        Route(Auth auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixes = new LinkedHashMap<>();
    private final ZfApi api;
    private HttpServer http;

    public ZfServer() throws IOException {
        this(defaultSeed());
    }

    public ZfServer(Path seed) throws IOException {
        api = new ZfApi(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8));
        api.register(this);
        new ZfDocs(api).register(this);
    }

    private static Path defaultSeed() {
        return Paths.get(System.getProperty("zf.seed", "stubs/server/seed.json"));
    }

    void route(String path, Auth auth, Handler handler) {
        routes.put(path, new Route(auth, handler));
    }

    /** 前缀路由（DOC_BUILD + 编号、/files/名称） */
    void prefix(String path, Auth auth, Handler handler) {
        prefixes.put(path, new Route(auth, handler));
    }

    /** 登录有效期，毫秒 */
    public void setTokenTtl(long ms) {
        api.tokenTtl = ms;
    }

    public ZfServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newSingleThreadExecutor());
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
            http = null;
        }
    }

    /** 短信网关的替身：最近发给该手机号、尚未用过的验证码（控制台上也打印） */
    public String smsCode(String phone) {
        return api.smsCodes.get(phone);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ZfServer server = args.length > 1 ? new ZfServer(Paths.get(args[1])) : new ZfServer();
        server.start(port);
        System.out.println("stand-in server listening on " + server.getBaseUrl());
    }

    //---- 请求处理 --------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        Req req = new Req();
        try {
            req.path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            req.base = host != null ? "http://" + host : getBaseUrl();
            req.token = ex.getRequestHeaders().getFirst("token");
            parseQuery(ex.getRequestURI().getRawQuery(), req.params);
            parseBody(ex, req);
            Route route = routes.get(req.path);
            if (route == null) {
                for (Map.Entry<String, Route> e : prefixes.entrySet()) {
                    if (req.path.startsWith(e.getKey())) route = e.getValue();
                }
            }
            if (route == null) {
                status = 404;
                answer = new ApiError(404, "接口不存在：" + req.path);
            } else {
                if (route.auth != Auth.NONE) {
                    req.userId = api.checkToken(req.token, route.auth == Auth.REFRESH);
                }
                answer = route.handler.handle(req);
            }
        } catch (ZfApi.Expired e) {
            status = 401;
            answer = new ApiError(401, "登录已过期");
        } catch (ApiError e) {
            answer = e;
            // 下载类接口失败时用 HTTP 状态码，免得 app 把错误信息当文件保存
            boolean download = req.path != null && (req.path.equals(Url.DOC_DOWNLOAD) || req.path.equals(Url.LOAD_FILE)
                    || req.path.startsWith("/files/"));
            if (download) status = e.code == 1003 ? 403 : 404;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = new ApiError(10104, "服务器异常");
        }
        byte[] body;
        String type;
        if (answer instanceof Raw) {
            body = ((Raw) answer).body;
            type = ((Raw) answer).type;
        } else {
            int code = answer instanceof ApiError ? ((ApiError) answer).code : 200;
            String msg = answer instanceof ApiError ? ((ApiError) answer).getMessage() : "ok";
            String data = answer instanceof ApiError ? "null" : GSON.toJson(answer);
            body = ("{\"code\":" + code + ",\"msg\":" + GSON.toJson(msg) + ",\"data\":" + data + "}")
                    .getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseBody(HttpExchange ex, Req req) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        if (type == null || body.length == 0) return;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), req.params);
        } else if (type.startsWith("multipart/form-data")) {
            String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            parseMultipart(body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), req);
        }
    }

    /** 解析 multipart/form-data：普通字段进 params，带 filename 的进 files */
    private static void parseMultipart(byte[] body, byte[] boundary, Req req) {
        int pos = indexOf(body, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, boundary, headerEnd);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = headerValue(headers, "name");
            String filename = headerValue(headers, "filename");
            if (name != null) {
                if (filename == null) {
                    req.params.put(name, new String(content, StandardCharsets.UTF_8));
                } else {
                    Upload u = new Upload();
                    u.filename = filename;
                    u.type = headers.replaceAll("(?s).*Content-Type:\\s*([^\\r\\n]+).*", "$1");
                    if (u.type.equals(headers)) u.type = "application/octet-stream";
                    u.bytes = content;
                    req.files.put(name, u);
                }
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        if (from < 0) return -1;
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
