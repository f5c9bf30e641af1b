// Stand-in for the outside services the app calls besides its backend, served by the same server: the Sunmi cloud
// printer API (constants.PrintApi.submitUrl), the FeiE cloud printer API (constants.FeiEApi.printUrl) and the update
// check (ApiUrls.updateCheckUrl). The print APIs check the signature and the printer SN and keep the jobs they accept.
package server;

import com.alibaba.fastjson.JSONObject;

import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.Map;
import java.util.TreeMap;

import static java.nio.charset.StandardCharsets.UTF_8;

final class OutsideApi {

    private static String hex(String algorithm, String text) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance(algorithm).digest(text.getBytes(UTF_8)));
    }

    private static boolean cloudPrinter(Data d, String wifi, String sn) {
        return d.list("printers").stream().anyMatch(p -> wifi.equals(p.getString("IsWifi")) && p.getString("PrintIP").equals(sn));
    }

    private static JSONObject keep(Data d, String service, String sn, String content) {
        JSONObject job = Data.obj("service", service, "sn", sn, "content", content, "time", Data.now());
        d.list("cloudPrintJobs").add(job);
        return job;
    }

    /** Newer when some dotted part is greater. */
    private static boolean newer(String latest, String current) {
        String[] a = latest.split("\\."), b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Data.toInt(a[i]) : 0, y = i < b.length ? Data.toInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    static void register(StandInServer s) {
        Data d = s.data;
        s.raw("/sunmi/pushContent", r -> {
            JSONObject sunmi = d.db.getJSONObject("sunmi");
            Map<String, String> signed = new TreeMap<>(r.p);
            String sign = signed.remove("sign");
            StringBuilder src = new StringBuilder();
            signed.forEach((k, v) -> src.append(src.length() > 0 ? "&" : "").append(k).append('=').append(v));
            if (!sunmi.getString("appId").equals(r.s("app_id"))) {
                return Data.obj("code", "40001", "msg", "app_id无效");
            }
            if (sign == null || !sign.equalsIgnoreCase(hex("MD5", src.toString()))) {
                return Data.obj("code", "40002", "msg", "签名错误");
            }
            int sub = 0;
            if (Math.abs(Data.now() / 1000 - (long) r.dbl("timestamp", 0)) > 300) {
                sub = 60001;
            } else if (!cloudPrinter(d, "3", r.s("msn", ""))) {
                sub = 60002;
            } else if (r.s("pushId", "").isEmpty()) {
                sub = 60009;
            } else if (d.list("cloudPrintJobs").stream().anyMatch(j -> r.s("pushId").equals(j.getString("pushId")))) {
                sub = 60010;
            }
            if (sub != 0) {
                return Data.obj("code", "10000", "msg", "success", "data", Data.obj("sub_code", String.valueOf(sub)));
            }
            keep(d, "sunmi", r.s("msn"), r.s("orderData")).put("pushId", r.s("pushId"));
            return Data.obj("code", "10000", "msg", "success");
        });
        s.raw("/feie/Api/Open", r -> {
            JSONObject feie = d.db.getJSONObject("feie");
            String user = r.s("user", ""), stime = r.s("stime", "");
            if (!feie.getString("user").equals(user)) {
                return Data.obj("ret", -2, "msg", "用户不存在");
            }
            if (!hex("SHA-1", user + feie.getString("ukey") + stime).equalsIgnoreCase(r.s("sig", ""))) {
                return Data.obj("ret", 1002, "msg", "签名错误");
            }
            if (!"Open_printMsg".equals(r.s("apiname"))) {
                return Data.obj("ret", 1001, "msg", "接口名称错误");
            }
            if (!cloudPrinter(d, "4", r.s("sn", ""))) {
                return Data.obj("ret", 1003, "msg", "打印机编号未添加");
            }
            // Only the content is kept here, and no other print parameter is read. FeiE's
            // Open_printMsg also takes times, the number of copies to print, which this stub
            // ignores.
            keep(d, "feie", r.s("sn"), r.s("content", ""));
            // The data returned is the SN joined to the count of kept jobs, for example "SN_3"
            // once three jobs are held. FeiE's own API returns a print order id of its own making
            // instead.
            return Data.obj("ret", 0, "msg", "ok", "data", r.s("sn") + "_" + d.list("cloudPrintJobs").size());
        });
        s.raw("/update/check", r -> {
            JSONObject app = d.db.getJSONObject("app");
            if (!newer(app.getString("version"), r.s("version", "0"))) {
                return Data.obj("update", "No");
            }
            return Data.obj("update", "Yes", "new_version", app.get("version"), "update_log", app.get("update_log"),
                    "apk_file_url", d.abs(app.getString("apk_file_url")));
        });
    }
}
