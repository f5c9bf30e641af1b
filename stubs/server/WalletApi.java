// Stand-in for the app's backend: ApiUrls.WalletApi. The merchant's balance (yuan), top-ups (credited at once; the
// reply is the address of a payment QR image) and the bills per day / month in cents: delivery fees paid to riders
// (from the orders riders accepted), fee refunds and top-ups.
package server;

import com.alibaba.fastjson.JSONObject;
import server.StandInServer.Fail;
import server.StandInServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

final class WalletApi {

    /** Every money movement of the merchant: {type disburse | refund | recharge, cents, time}. */
    private static List<JSONObject> ledger(Data d, JSONObject ent) {
        List<JSONObject> all = new ArrayList<>(d.of("walletLog", ent).toList());
        d.of("recharges", ent).forEach(x -> all.add(Data.obj("type", "recharge", "amount", x.getIntValue("amout"), "time", x.get("time"))));
        d.of("orders", ent).filter(o -> o.getIntValue("workerId") > 0 && o.get("receiveTime") != null).forEach(o -> all.add(
                Data.obj("type", "disburse", "amount", (int) Math.round(Data.toDouble(o.get("commission")) * 100), "time", o.get("receiveTime"))));
        return all;
    }

    private static List<JSONObject> bills(Data d, Req r, Function<Long, String> period) {
        Map<String, List<JSONObject>> by = new TreeMap<>(Comparator.reverseOrder());
        for (JSONObject x : ledger(d, r.ent())) {
            by.computeIfAbsent(period.apply(Data.toLong(x.get("time"))), k -> new ArrayList<>()).add(x);
        }
        if (by.isEmpty()) {
            throw new Fail("暂无数据");
        }
        List<JSONObject> rows = new ArrayList<>();
        by.forEach((date, xs) -> {
            JSONObject row = Data.obj("bill_date", date);
            for (String type : new String[]{"disburse", "refund", "recharge"}) {
                List<JSONObject> of = xs.stream().filter(x -> type.equals(x.getString("type"))).toList();
                row.put(type + "_count", of.size());
                row.put(type + "_amount", of.stream().mapToInt(x -> x.getIntValue("amount")).sum());
            }
            rows.add(row);
        });
        return rows;
    }

    static void register(StandInServer s) {
        Data d = s.data;
        s.old("/Api/FindMoney", true, r -> Data.r2(r.ent().getDoubleValue("balance")));
        s.old("/Api/Recharge", false, r -> {
            int yuan = r.i("amout", 0);
            if (yuan <= 0) {
                throw new Fail("请输入充值金额");
            }
            JSONObject ent = r.ent();
            int id = d.nextId("recharges", "id");
            d.list("recharges").add(Data.obj("id", id, "Entid", ent.get("enterId"), "amout", yuan * 100, "rechange_channle", "wechat",
                    "time", Data.now()));
            ent.put("balance", Data.r2(ent.getDoubleValue("balance") + yuan));
            return d.abs("/pay/qr/" + id + ".png");
        });
        s.old("/Api/RechargeList", true, r -> {
            List<JSONObject> all = d.of("recharges", r.ent()).sorted(Comparator.comparingLong((JSONObject x) -> Data.toLong(x.get("time"))).reversed())
                    .map(x -> Data.obj("rechange_channle", x.get("rechange_channle"), "rechargedate", Data.plain(Data.toLong(x.get("time"))),
                            "amout", x.get("amout"))).toList();
            List<JSONObject> page = Data.page(all, r.i("pageIndex", 1), r.i("pageSize", 30));
            if (page.isEmpty()) {
                throw new Fail("暂无数据");
            }
            return Data.obj("Recharge", page);
        });
        s.old("/Api/DayBill", false, r -> Data.obj("Bill", bills(d, r, ms -> Data.day(ms).toString())));
        s.old("/Api/MonthBill", false, r -> Data.obj("Bill", bills(d, r, ms -> Data.day(ms).toString().substring(0, 7))));
    }
}
