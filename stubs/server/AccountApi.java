// Stand-in for the app's backend: ApiUrls.AccountApi, HomeApi, PartnerApi, EnterpriseApi and LogisticsApi. Checks
// login passwords (one phone may own several stores) and resets them after an SMS check, keeps each merchant's
// settings, comments, banners and notices.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import server.StandInServer.Fail;
import server.StandInServer.Req;

import java.util.Comparator;
import java.util.List;

final class AccountApi {

    /** The login user of uid + loginAccount + pass (uid may be absent for accounts saved by older versions). */
    private static JSONObject check(Data d, Req r) {
        String uid = r.s("uid"), account = r.s("loginAccount", "").trim(), pass = r.s("pass", "");
        List<JSONObject> users = d.list("users").stream().filter(u -> account.equals(u.getString("loginAccount"))
                && (uid == null || uid.isEmpty() || uid.equals(u.getString("uid")))).toList();
        if (users.isEmpty()) {
            throw new Fail("用户不存在");
        }
        return users.stream().filter(u -> pass.equals(u.getString("pass"))).findFirst()
                .orElseThrow(() -> new Fail("账号或密码错误"));
    }

    /** A fresh six-digit code sent to the phone, kept in smsSent as the SMS gateway would. */
    private static String smsCode(Data d, String phone) {
        String code = String.format("%06d", java.util.concurrent.ThreadLocalRandom.current().nextInt(1000000));
        d.db.getJSONObject("smsSent").put(phone, code);
        return code;
    }

    static void register(StandInServer s) {
        Data d = s.data;
        s.neu("/api/AccountApi/bossLogin", r -> {
            String account = r.s("loginAccount", "").trim(), pass = r.s("pass", "");
            List<JSONObject> users = d.list("users").stream().filter(u -> account.equals(u.getString("loginAccount"))).toList();
            if (users.isEmpty()) {
                throw new Fail("用户不存在");
            }
            List<JSONObject> ok = users.stream().filter(u -> pass.equals(u.getString("pass"))).map(d::userOut).toList();
            if (ok.isEmpty()) {
                throw new Fail("账号或密码错误");
            }
            return ok;
        });
        s.neu("/api/AccountApi/confirmAccountLogin", r -> check(d, r).getString("SafeKey"));
        s.neu("/api/AccountApi/switchAccount", r -> d.userOut(check(d, r)));

        s.old("/Api/SendSms", false, r -> {
            String phone = r.s("phone", "");
            if (phone.length() < 11) {
                throw new Fail("手机号码不正确");
            }
            smsCode(d, phone);
            return null;
        });
        s.old("/Api/IsVcode", false, r -> {
            String sent = d.db.getJSONObject("smsSent").getString(r.s("phone", ""));
            if (sent == null || !sent.equals(r.s("vcode"))) {
                throw new Fail("验证码错误");
            }
            d.list("smsVerified").add(Data.obj("phone", r.s("phone", ""), "time", Data.now()));
            return null;
        });
        s.old("/Api/ModifyPass", false, r -> {
            // Resets the password of every account of the phone (login account or store phone) once its code was verified.
            String phone = r.s("phone", ""), pass = r.s("pass", "");
            if (pass.isBlank()) {
                throw new Fail("请输入新密码");
            }
            if (!d.list("smsVerified").removeIf(v -> phone.equals(v.getString("phone")))) {
                throw new Fail("请先验证手机号");
            }
            List<JSONObject> users = d.list("users").stream().filter(u -> phone.equals(u.getString("loginAccount"))
                    || phone.equals(d.profile(d.ent(u.getString("enterId"))).getString("phone"))).toList();
            if (users.isEmpty()) {
                throw new Fail("用户不存在");
            }
            users.forEach(u -> u.put("pass", pass));
            return null;
        });
        s.old("/Api/GetQrCode", true, r -> r.ent().getJSONObject("qrConfig"));
        s.old("/Api/QrCodeUpdate", true, r -> {
            JSONObject c = r.ent().getJSONObject("qrConfig");
            for (String k : new String[]{"CollectType", "Lictype", "Moneytype"}) {
                c.put(k, r.i(k, 0));
            }
            c.put("CollectPwd", r.s("CollectPwd", ""));
            c.put("CollectPwd_2", r.s("CollectPwd_2", ""));
            return null;
        });
        s.old("/Api/WmConfig", true, r -> r.ent().getJSONObject("wmConfig"));
        s.old("/Api/NewWmConfigUpdate", true, r -> {
            JSONObject c = r.ent().getJSONObject("wmConfig");
            c.put("TakeOut", r.bool("TakeOut"));
            c.put("TakeOutText", r.s("TakeOutTexts", ""));
            c.put("WmMoney", Data.money(r.dbl("WmMoney", 0)));
            c.put("balefee", Data.money(r.dbl("balefee", 0)));
            c.put("TakeOutMoney", r.i("TakeOutMoney", 0));
            c.put("Freewm", r.dbl("Freewm", 0));
            c.put("Type", r.i("Type", 0));
            JSONArray slots = new JSONArray();
            String open = r.s("OpenTime", "");
            if (!open.isBlank()) {
                for (Object o : JSON.parseArray(open)) {
                    JSONObject t = (JSONObject) o;
                    slots.add(Data.obj("StartHours", Data.toInt(Data.ci(t, "startHours")), "StartMins", Data.toInt(Data.ci(t, "startMins")),
                            "EndHours", Data.toInt(Data.ci(t, "endHours")), "EndMins", Data.toInt(Data.ci(t, "endMins"))));
                }
            }
            c.put("OpenJson", slots);
            return null;
        });
        s.neu("/api/AccountApi/modifyServicePhone", r -> {
            d.profile(r.ent()).put("servicePhone", r.s("servicePhone", ""));
            return "修改成功";
        });
        s.old("/Api/GetComment", true, r -> {
            int anchor = r.i("commentid", 0), size = r.i("pagesize", 20);
            boolean newer = r.i("type", 1) == 1;
            List<JSONObject> page = d.of("comments", r.ent())
                    .filter(c -> anchor == 0 || (newer ? c.getIntValue("ID") > anchor : c.getIntValue("ID") < anchor))
                    .sorted(Comparator.comparingInt((JSONObject c) -> c.getIntValue("ID")).reversed()).limit(size).toList();
            if (page.isEmpty() && !newer) {
                throw new Fail("暂无更多数据");
            }
            JSONArray list = new JSONArray();
            for (JSONObject c : page) {
                c.put("read", true);
                list.add(Data.obj("ID", c.get("ID"), "UserImage", d.abs(c.getString("UserImage")), "NickName", c.get("NickName"),
                        "Upvote", c.get("Upvote"), "Commenttext", c.get("Commenttext"), "AddDate", Data.net(c.get("AddDate"))));
            }
            return Data.obj("commentlist", list);
        });
        s.old("/Api/DeleteComment", true, r -> {
            JSONObject c = d.of("comments", r.ent()).filter(x -> x.getString("ID").equals(r.s("commentid")))
                    .findFirst().orElseThrow(() -> new Fail("留言不存在"));
            d.list("comments").remove(c);
            return null;
        });
        s.old("/Api/CommentNotRead", true, r -> Data.obj("NotRead", d.of("comments", r.ent()).filter(c -> !c.getBooleanValue("read")).count()));
        s.neu("/api/AccountApi/getHotPushedDetails", r -> hotPush(d, d.need("hotPush", "id", r.s("id"), "内容不存在")));
        s.neu("/api/AccountApi/updateRecord", r -> d.list("appHistory").stream()
                .sorted(Comparator.comparingLong((JSONObject v) -> Data.toLong(v.get("addDate"))).reversed())
                .map(v -> Data.obj("version", v.get("version"), "info", v.get("info"), "addDate", Data.iso(v.get("addDate")))).toList());
        s.old("/Api/UploadBugInfo", false, r -> {
            d.list("crashReports").add(Data.obj("data", r.s("data", ""), "time", Data.now()));
            return null;
        });
        s.neu("/api/AccountApi/modifyCommission", r -> {
            double fee = r.dbl("commisstion", -1);
            if (fee < 0 || fee > 100) {
                throw new Fail("配送费须在0到100之间");
            }
            d.profile(r.ent()).put("commisstion", Data.money(fee));
            return "提交成功";
        });
        s.neu("/api/AccountApi/modifyAutoSend", r -> {
            d.profile(r.ent()).put("autoSend", r.bool("autoSend"));
            return "提交成功";
        });
        s.old("/Api/PayWay", true, r -> d.profile(r.ent()).getIntValue("PayMentGetWay"));

        // HomeApi
        s.neu("/api/HomeApi/getHotPushed", r -> d.list("hotPush").stream()
                .filter(h -> h.getBooleanValue("isPush") && !h.getBooleanValue("isDelete")).map(h -> hotPush(d, h)).toList());
        s.neu("/api/HomeApi/getNotices", r -> {
            String ent = r.entId();
            return d.list("notices").stream().filter(x -> x.getString("entid").isEmpty() || ent.equals(x.getString("entid")))
                    .sorted(Comparator.comparingLong((JSONObject x) -> Data.toLong(x.get("addDate"))).reversed())
                    .map(n -> Data.obj("noticeId", n.get("noticeId"), "addDate", Data.iso(n.get("addDate")),
                            "title", n.get("title"), "message", n.get("message"))).toList();
        });
        s.neu("/api/HomeApi/getTodayLatestNotice", r -> {
            String ent = r.entId();
            JSONObject n = d.list("notices").stream()
                    .filter(x -> Data.day(Data.toLong(x.get("addDate"))).equals(Data.today())
                            && (x.getString("entid").isEmpty() || ent.equals(x.getString("entid"))))
                    .max(Comparator.comparingLong(x -> Data.toLong(x.get("addDate")))).orElse(null);
            if (n == null) {
                return Data.obj("success", false, "msg", "暂无公告");
            }
            return Data.obj("success", true, "response", Data.obj("noticeId", n.get("noticeId"), "addDate", Data.iso(n.get("addDate")),
                    "title", n.get("title"), "message", n.get("message")));
        });

        // PartnerApi: applying to the rider network
        s.neu("/api/PartnerApi/applySmsCode", r -> {
            JSONObject ent = r.ent();
            ent.put("ltPhone", r.s("phone", ""));
            ent.put("ltCode", smsCode(d, r.s("phone", "")));
            return "发送成功";
        });
        s.neu("/api/PartnerApi/applyJoin", r -> {
            JSONObject ent = r.ent();
            int status = d.profile(ent).getIntValue("ltStatus");
            if (status == 1 || status == 2) {
                throw new Fail(status == 1 ? "申请审核中，请勿重复提交" : "已加入，无需申请");
            }
            if (!r.s("phone", "").equals(ent.getString("ltPhone")) || !r.s("code", "").equals(ent.getString("ltCode"))) {
                throw new Fail("验证码错误");
            }
            d.profile(ent).put("ltStatus", 1);
            ent.put("ltRemark", "");
            return "申请成功，待审核";
        });
        s.neu("/api/PartnerApi/getApplyInfo", r ->
                Data.obj("ltStatus", d.profile(r.ent()).getIntValue("ltStatus"), "ltRemark", r.ent().getString("ltRemark")));

        // EnterpriseApi, LogisticsApi
        s.neu("/api/EnterpriseApi/updateBindWorkerSend", r -> {
            boolean on = r.bool("bindWorkerSend");
            if (on) {
                List<JSONObject> own = r.ent().getJSONArray("workers").stream().map(w -> (JSONObject) w)
                        .filter(w -> w.getBooleanValue("exclusive")).toList();
                if (own.isEmpty()) {
                    throw new Fail("暂未绑定任何专属老铁，无法切换。去绑定老铁？");
                }
                if (own.stream().noneMatch(w -> w.getBooleanValue("online"))) {
                    throw new Fail("专属老铁均无法正常接单，是否调整接单状态？");
                }
            }
            d.profile(r.ent()).put("bindWorkerSend", on);
            return "修改成功";
        });
        s.neu("/api/LogisticsApi/updateDeliveryTactics", r -> {
            String tactics = r.s("tactics", "");
            if (!tactics.equals("FEE") && !tactics.equals("DISTANCE")) {
                throw new Fail("配送策略不正确");
            }
            d.profile(r.ent()).put("deliveryTactics", tactics);
            return tactics.equals("FEE") ? "已切换为运费优先" : "已切换为距离优先";
        });
    }

    private static JSONObject hotPush(Data d, JSONObject h) {
        JSONObject c = Data.copy(h);
        c.put("cover", d.abs(h.getString("cover")));
        c.put("createDate", Data.iso(h.get("createDate")));
        return c;
    }
}
