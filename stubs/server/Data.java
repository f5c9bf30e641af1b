// Stand-in for the app's backend: its in-memory data, loaded from the seed file, and the helpers the endpoint groups
// share (look-ups, new ids, paging, money and the three date styles the app reads).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

final class Data {
    /** The app computes "today" in GMT+8. */
    static final ZoneId ZONE = ZoneId.of("GMT+08:00");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx");
    private static final DateTimeFormatter PLAIN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Seed values "@N" (N days from today) and "@N HH:mm[:ss]" (a moment that day). */
    private static final Pattern RELATIVE = Pattern.compile("@([+-]?\\d+)(?: (\\d{1,2}):(\\d{2})(?::(\\d{2}))?)?");

    final JSONObject db;
    /** Uploaded images by path (served at base URL + path). */
    final Map<String, byte[]> files = new HashMap<>();
    private final StandInServer server;

    Data(String seedPath, StandInServer server) throws IOException {
        this.server = server;
        db = JSON.parseObject(Files.readString(Path.of(seedPath)), Feature.OrderedField);
        resolve(db);
        for (JSONObject o : list("orders")) {
            OrderApi.fill(this, o);
        }
    }

    /** Seed dates are relative to today: "@N" becomes yyyy-MM-dd, "@N HH:mm[:ss]" epoch milliseconds. */
    static Object resolve(Object v) {
        if (v instanceof JSONObject o) {
            o.replaceAll((k, x) -> resolve(x));
        } else if (v instanceof JSONArray a) {
            a.replaceAll(Data::resolve);
        } else if (v instanceof String s) {
            Matcher m = RELATIVE.matcher(s);
            if (m.matches()) {
                LocalDate day = today().plusDays(Long.parseLong(m.group(1)));
                if (m.group(2) == null) {
                    return day.toString();
                }
                LocalTime t = LocalTime.of(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
                        m.group(4) == null ? 0 : Integer.parseInt(m.group(4)));
                return day.atTime(t).atZone(ZONE).toInstant().toEpochMilli();
            }
        }
        return v;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    List<JSONObject> list(String name) {
        JSONArray a = db.getJSONArray(name);
        if (a == null) {
            db.put(name, a = new JSONArray());
        }
        return (List) a;
    }

    /** The records of a collection that belong to a merchant (by Entid / entid / EnterpriseId). */
    Stream<JSONObject> of(String name, JSONObject ent) {
        String id = ent.getString("enterId");
        return list(name).stream().filter(o -> id.equals(entOf(o)));
    }

    static String entOf(JSONObject o) {
        Object v = ci(o, "entid");
        if (v == null) {
            v = o.get("EnterpriseId");
        }
        return v == null ? null : v.toString();
    }

    JSONObject find(String name, String key, Object id) {
        String want = String.valueOf(id);
        return list(name).stream().filter(o -> want.equals(String.valueOf(ci(o, key)))).findFirst().orElse(null);
    }

    JSONObject need(String name, String key, Object id, String msg) {
        JSONObject o = find(name, key, id);
        if (o == null) {
            throw new StandInServer.Fail(msg);
        }
        return o;
    }

    int nextId(String name, String key) {
        return list(name).stream().mapToInt(o -> toInt(ci(o, key))).max().orElse(0) + 1;
    }

    /** A key looked up as fastjson's bean mapping does: case and '_'/'-' ignored. */
    static Object ci(JSONObject o, String key) {
        if (o.containsKey(key)) {
            return o.get(key);
        }
        String n = norm(key);
        for (Map.Entry<String, Object> e : o.entrySet()) {
            if (norm(e.getKey()).equals(n)) {
                return e.getValue();
            }
        }
        return null;
    }

    private static String norm(String k) {
        return k.replace("_", "").replace("-", "").toLowerCase(Locale.ROOT);
    }

    // ---- accounts

    JSONObject userByKey(String key) {
        return key == null ? null : find("users", "SafeKey", key);
    }

    JSONObject ent(String enterId) {
        return enterId == null ? null : find("enterprises", "enterId", enterId);
    }

    JSONObject profile(JSONObject ent) {
        return ent.getJSONObject("profile");
    }

    /** A login user as the app reads it: the merchant's profile plus the account, without the password. */
    JSONObject userOut(JSONObject u) {
        JSONObject o = new JSONObject(true);
        o.putAll(profile(ent(u.getString("enterId"))));
        o.putAll(u);
        o.remove("pass");
        return o;
    }

    /** A relative path ("/...") made absolute on this server. */
    String abs(String path) {
        return path != null && path.startsWith("/") ? server.baseUrl() + path : path;
    }

    // ---- dates

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static LocalDate day(long ms) {
        return Instant.ofEpochMilli(ms).atZone(ZONE).toLocalDate();
    }

    static long start(LocalDate d) {
        return d.atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    /** New-style date: yyyy-MM-ddTHH:mm:ss.fff+08:00. */
    static Object iso(Object ms) {
        return ms instanceof Number n ? ISO.format(Instant.ofEpochMilli(n.longValue()).atZone(ZONE)) : ms;
    }

    /** Old-style date: /Date(ms)/. */
    static Object net(Object ms) {
        return ms instanceof Number n ? "/Date(" + n.longValue() + ")/" : ms;
    }

    static String plain(long ms) {
        return PLAIN.format(Instant.ofEpochMilli(ms).atZone(ZONE));
    }

    /** "HH:mm:ss[.SSS]" (that time today), "yyyy-MM-dd HH:mm:ss[.SSS]" or ISO (an offset is dropped). */
    static long parseTime(String s) {
        s = s.trim().replace(' ', 'T');
        int plus = s.indexOf('+', 10);
        if (plus > 0) {
            s = s.substring(0, plus);
        }
        LocalDateTime t = s.length() > 10 && s.charAt(4) == '-' ? LocalDateTime.parse(s) : LocalTime.parse(s).atDate(today());
        return t.atZone(ZONE).toInstant().toEpochMilli();
    }

    static LocalDate parseDay(String s) {
        return LocalDate.parse(s.trim().substring(0, 10));
    }

    // ---- numbers and lists

    static int toInt(Object v) {
        if (v instanceof Number n) {
            return n.intValue();
        }
        try {
            return v == null ? 0 : (int) Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double toDouble(Object v) {
        if (v instanceof Number n) {
            return n.doubleValue();
        }
        try {
            return v == null ? 0 : Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long toLong(Object v) {
        return v instanceof Number n ? n.longValue() : 0;
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** PageResponse {page, pageCount, PageSize, dataCount, data}. */
    static JSONObject pageResponse(List<?> all, int page, int size) {
        JSONObject o = new JSONObject(true);
        o.put("page", page);
        o.put("pageCount", (all.size() + size - 1) / size);
        o.put("PageSize", size);
        o.put("dataCount", all.size());
        o.put("data", page(all, page, size));
        return o;
    }

    /** A shallow copy to change for output. */
    static JSONObject copy(JSONObject o) {
        JSONObject c = new JSONObject(true);
        c.putAll(o);
        return c;
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }
}
