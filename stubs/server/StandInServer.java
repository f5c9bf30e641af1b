// Stand-in for the app's backend (it can't be had): a small HTTP server on the JDK's com.sun.net.httpserver whose data
// lives in memory, loaded from stubs/server/seed.json. It answers the paths constants.ApiUrls builds from its base
// address (system property "quicktouch.server"), in the old {Code,Msg,Data} and new {success,response,msg} envelopes,
// plus the Sunmi and FeiE cloud-print APIs and the update check. Start it with start(port) (0 = any free port).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInServer {
    /** The seed file, relative to the working directory (the project root). */
    public static final String SEED = "stubs/server/seed.json";

    final Data data;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();

    /** An endpoint: returns the Data / response value (old / new envelope) or, for a raw one, the whole reply. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refusal: the old envelope's Code (-3 = unknown SafeKey, logs the app out) and the message shown. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(0, msg);
        }
    }

    private enum Kind { OLD, NEW, RAW }

    private record Route(Kind kind, boolean keyed, Handler h) {
    }

    private StandInServer(int port, String seedPath) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        data = new Data(seedPath, this);
        AccountApi.register(this);
        OrderApi.register(this);
        FoodApi.register(this);
        DiscountApi.register(this);
        PrinterApi.register(this);
        StatisticsApi.register(this);
        WalletApi.register(this);
        OutsideApi.register(this);
        http.createContext("/", this::serve);
        http.start();
    }

    public static StandInServer start(int port) {
        return start(port, SEED);
    }

    public static StandInServer start(int port, String seedPath) {
        try {
            return new StandInServer(port, seedPath);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * A customer's order, taken as the ordering side of the backend takes it (that side is not part of this app): the
     * JSON as in seed.json (relative dates allowed), of merchant "1001" and paid now unless it says otherwise, unprinted;
     * returns its new Oid.
     */
    public synchronized int placeOrder(String json) {
        JSONObject o = (JSONObject) Data.resolve(JSON.parseObject(json));
        int oid = data.nextId("orders", "Oid");
        o.put("Oid", oid);
        o.putIfAbsent("Entid", "1001");
        o.putIfAbsent("SerialNumber", 60000000 + oid);
        if (!o.containsKey("PayTime") && !o.containsKey("AddDate")) {
            o.put("PayTime", Data.now());
        }
        OrderApi.fill(data, o);
        data.list("orders").add(o);
        return oid;
    }

    /** A copy of an order as the backend holds it now. */
    public JSONObject order(int oid) {
        return Data.copy(OrderApi.order(data, oid));
    }

    /** The records of one collection of the data (e.g. "events", "printErrors"), as held now. */
    public List<JSONObject> records(String name) {
        return new ArrayList<>(data.list(name));
    }

    /** The last SMS code sent to a phone, as its owner reads it; null when none was sent. */
    public String smsSent(String phone) {
        return data.db.getJSONObject("smsSent").getString(phone);
    }

    /** An old-envelope endpoint; keyed ones refuse a missing or unknown SafeKey with Code -3. */
    void old(String path, boolean keyed, Handler h) {
        routes.put(path, new Route(Kind.OLD, keyed, h));
    }

    void neu(String path, Handler h) {
        routes.put(path, new Route(Kind.NEW, false, h));
    }

    void raw(String path, Handler h) {
        routes.put(path, new Route(Kind.RAW, false, h));
    }

    static JSONObject oldEnvelope(int code, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("Code", code);
        o.put("Msg", msg);
        if (data != null) {
            o.put("Data", data);
        }
        return o;
    }

    private Object answer(Route route, HttpExchange ex) {
        try {
            Req r = new Req(this, ex);
            if (route.keyed) {
                r.user();
            }
            Object v = route.h.handle(r);
            if (route.kind == Kind.RAW) {
                return v;
            }
            if (route.kind == Kind.OLD) {
                return oldEnvelope(1, "成功", v);
            }
            JSONObject o = new JSONObject(true);
            o.put("success", true);
            o.put("msg", "成功");
            o.put("response", v);
            return o;
        } catch (Fail f) {
            return refuse(route, f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return refuse(route, 0, "服务器异常：" + e);
        }
    }

    private static JSONObject refuse(Route route, int code, String msg) {
        if (route.kind != Kind.NEW) {
            return oldEnvelope(code, msg, null);
        }
        JSONObject o = new JSONObject(true);
        o.put("success", false);
        o.put("msg", msg);
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getRawPath();
            Route route = routes.get(path);
            if (route != null) {
                Object reply = answer(route, ex);
                out = JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect).getBytes(UTF_8);
            } else if (path.equals("/about")) {
                type = "text/html; charset=utf-8";
                out = data.db.getString("aboutHtml").getBytes(UTF_8);
            } else {
                out = data.files.get(path);
                type = "application/octet-stream";
                if (out == null) {
                    status = 404;
                    out = new byte[0];
                }
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.getResponseHeaders().set("Cache-Control", "no-store");
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
            }
        } finally {
            ex.close();
        }
    }

    /**
     * One request: query parameters and form fields (percent-decoded, '+' kept),
     * multipart parts, or a JSON body; names are matched without regard to case.
     */
    static final class Req {
        final StandInServer server;
        final Data d;
        final String method;
        final Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        JSONObject json;
        private JSONObject user;
        private JSONObject ent;

        Req(StandInServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.d = server.data;
            this.method = ex.getRequestMethod();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                putPairs(query);
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (body.length == 0) {
                return;
            }
            if (ctype.startsWith("multipart/")) {
                multipart(body, ctype.substring(ctype.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (ctype.contains("json")) {
                json = JSON.parseObject(new String(body, UTF_8));
            } else {
                putPairs(new String(body, UTF_8));
            }
        }

        /** Adds the name=value pairs of a query or form body, both percent-decoded. */
        private void putPairs(String pairs) {
            for (String pair : pairs.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    p.put(percentDecode(pair.substring(0, eq)), percentDecode(pair.substring(eq + 1)));
                }
            }
        }

        /** Decodes valid %XX triplets only; '+' stays '+'. */
        private static String percentDecode(String s) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c == '%' && i + 2 < s.length() && Character.digit(s.charAt(i + 1), 16) >= 0
                        && Character.digit(s.charAt(i + 2), 16) >= 0) {
                    b.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                    i += 2;
                } else {
                    byte[] raw = String.valueOf(c).getBytes(UTF_8);
                    b.write(raw, 0, raw.length);
                }
            }
            return b.toString(UTF_8);
        }

        private void multipart(byte[] body, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(UTF_8);
            int at = indexOf(body, delim, 0);
            while (at >= 0) {
                int start = at + delim.length + 2;
                int next = indexOf(body, delim, start);
                if (next < 0) {
                    break;
                }
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(UTF_8), start);
                String head = new String(body, start, headEnd - start, UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = attr(head, "name");
                String fileName = attr(head, "filename");
                if (fileName != null) {
                    files.put(name, content);
                    fileNames.put(name, fileName);
                } else if (name != null) {
                    p.put(name, new String(content, UTF_8));
                }
                at = next;
            }
        }

        private static String attr(String head, String name) {
            int i = head.indexOf(" " + name + "=\"");
            if (i < 0) {
                i = head.indexOf(";" + name + "=\"");
            }
            if (i < 0) {
                return null;
            }
            int from = i + name.length() + 3;
            return head.substring(from, head.indexOf('"', from));
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        /** A parameter, or a top-level field of the JSON body. */
        String s(String k) {
            String v = p.get(k);
            if (v == null && json != null) {
                Object o = Data.ci(json, k);
                v = o == null ? null : o.toString();
            }
            return v;
        }

        String s(String k, String def) {
            String v = s(k);
            return v == null ? def : v;
        }

        int i(String k, int def) {
            String v = s(k);
            try {
                return v == null || v.isBlank() ? def : (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double dbl(String k, double def) {
            String v = s(k);
            try {
                return v == null || v.isBlank() ? def : Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean bool(String k) {
            String v = s(k);
            return "true".equalsIgnoreCase(v) || "1".equals(v);
        }

        /** The login user of the SafeKey sent as "key"; a missing or unknown one is Code -3. */
        JSONObject user() {
            if (user == null) {
                user = d.userByKey(s("key"));
                if (user == null) {
                    throw new Fail(-3, "登录已过期，请重新登录");
                }
            }
            return user;
        }

        /** The merchant: by the SafeKey when one is sent, otherwise by entid / Entid / EnterpriseId. */
        JSONObject ent() {
            if (ent == null) {
                if (s("key") != null) {
                    ent = d.ent(user().getString("enterId"));
                } else {
                    String id = s("entid");
                    ent = d.ent(id != null ? id : s("EnterpriseId"));
                }
                if (ent == null) {
                    throw new Fail("商户不存在");
                }
            }
            return ent;
        }

        String entId() {
            return ent().getString("enterId");
        }
    }
}
