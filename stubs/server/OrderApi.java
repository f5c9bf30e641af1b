// Stand-in for the app's backend: ApiUrls.OrderApi. Lists the orders it holds (today's, GMT+8, newest first), moves
// delivery states (10 pending -> 60 awaiting a rider -> 20 accepted -> 30 picked up -> 100 delivered; the rider
// screen's 5/15/100 are 20/30/100), and settles refund requests.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import server.StandInServer.Fail;
import server.StandInServer.Req;

import java.time.LocalDate;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

final class OrderApi {
    static final int PENDING = 10, AWAITING = 60, ACCEPTED = 20, PICKED_UP = 30, DELIVERED = 100;
    private static final List<Integer> FLOW = List.of(PENDING, AWAITING, ACCEPTED, PICKED_UP, DELIVERED);
    private static final String[] TIMES = {"PayTime", "AddDate", "receiveTime", "getFoodTime", "sendTime"};
    private static final String RIDER = "外卖配送员";

    /** Completes a seed order: detail lines from the foods, totals from the lines, the fields every list needs. */
    static void fill(Data d, JSONObject o) {
        JSONArray details = o.getJSONArray("Details");
        if (details == null) {
            o.put("Details", details = new JSONArray());
        }
        double sum = 0;
        int amount = 0;
        for (int i = 0; i < details.size(); i++) {
            JSONObject l = details.getJSONObject(i);
            JSONObject food = d.find("foods", "Fid", l.get("Fid"));
            l.putIfAbsent("Did", o.getIntValue("Oid") * 10 + i + 1);
            l.put("Oid", o.get("Oid"));
            l.put("Entid", o.get("Entid"));
            l.putIfAbsent("Cid", 0);
            l.putIfAbsent("DetailName", food == null ? "" : food.getString("FoodName"));
            l.putIfAbsent("ImgUrl", food == null ? "" : food.getString("FoodImage"));
            l.putIfAbsent("Discount", 0);
            l.putIfAbsent("PrimePrice", l.get("Price"));
            l.putIfAbsent("Tui", false);
            l.putIfAbsent("IsDeleted", false);
            sum += l.getDoubleValue("Price") * l.getIntValue("Amount");
            amount += l.getIntValue("Amount");
        }
        double total = Data.r2(sum + o.getDoubleValue("AllwmMoney") + Data.toDouble(o.get("AllCost")));
        o.putIfAbsent("AddDate", o.get("PayTime"));
        o.putIfAbsent("Amount", amount);
        o.putIfAbsent("Total", total);
        o.putIfAbsent("PayTotal", total);
        o.putIfAbsent("PrimePrice", total);
        Object[] defaults = {"Cid", "0", "PayType", 1, "PayState", 1, "IsPrinted", 0, "printcount", 0, "TicketsId", 0,
                "order_status", 0, "workerId", 0, "commission", "0.00", "PrimewmMoney", 0, "AllwmMoney", 0, "AllCost", "0",
                "CostDescription", "", "Name", "", "Sex", "", "Telephone", "", "Address", "", "DeliveryNo", "", "Memo", "",
                "errmsg", "", "IsDeleted", false};
        for (int i = 0; i < defaults.length; i += 2) {
            o.putIfAbsent((String) defaults[i], defaults[i + 1]);
        }
    }

    /** An order for output, its times in the new (ISO) or old (/Date(ms)/) style. */
    static JSONObject out(JSONObject o, boolean iso) {
        JSONObject c = Data.copy(o);
        for (String t : TIMES) {
            if (c.get(t) != null) {
                c.put(t, iso ? Data.iso(c.get(t)) : Data.net(c.get(t)));
            }
        }
        return c;
    }

    static List<JSONObject> outs(Stream<JSONObject> orders, boolean iso) {
        return orders.map(o -> out(o, iso)).toList();
    }

    /** Payment time, or the order time while unpaid. */
    static long when(JSONObject o) {
        Object t = o.get("PayTime");
        return Data.toLong(t != null ? t : o.get("AddDate"));
    }

    /** Paid (1) or paid with a refund requested (2). */
    static boolean paid(JSONObject o) {
        int s = o.getIntValue("PayState");
        return s == 1 || s == 2;
    }

    static int status(JSONObject o) {
        return o.getIntValue("order_status");
    }

    static boolean delivery(JSONObject o) {
        return "WMQRCode".equals(o.getString("Desk"));
    }

    static boolean pickup(JSONObject o) {
        return "QRCode".equals(o.getString("Desk")) || "SELFORDER".equals(o.getString("Desk"));
    }

    static boolean selfSent(JSONObject o) {
        return o.getIntValue("workerId") == -1;
    }

    static Stream<JSONObject> on(Data d, JSONObject ent, LocalDate day) {
        return d.of("orders", ent).filter(o -> Data.day(when(o)).equals(day));
    }

    static List<JSONObject> newest(Stream<JSONObject> orders) {
        return orders.sorted(Comparator.comparingLong(OrderApi::when).reversed()).toList();
    }

    static JSONObject order(Data d, Object oid) {
        return d.need("orders", "Oid", oid, "订单不存在");
    }

    static boolean isRider(JSONObject user) {
        return RIDER.equals(user.getString("role"));
    }

    /** The rider screen's codes: 5 取餐中, 15 配送中, 100 已送达. */
    static int riderCode(int status) {
        return status == ACCEPTED ? 5 : status == PICKED_UP ? 15 : status;
    }

    private static int fromRiderCode(int code) {
        return code == 5 ? ACCEPTED : code == 15 ? PICKED_UP : code;
    }

    /** Moves forward only, stamping the time of each step reached. */
    private static void move(JSONObject o, int to) {
        if (FLOW.indexOf(to) <= FLOW.indexOf(status(o))) {
            throw new Fail("状态不可逆");
        }
        o.put("order_status", to);
        long now = Data.now();
        if (FLOW.indexOf(to) >= FLOW.indexOf(ACCEPTED)) {
            o.putIfAbsent("receiveTime", now);
        }
        if (FLOW.indexOf(to) >= FLOW.indexOf(PICKED_UP)) {
            o.putIfAbsent("getFoodTime", now);
        }
        if (to == DELIVERED) {
            o.putIfAbsent("sendTime", now);
        }
    }

    private static Stream<JSONObject> since(List<JSONObject> newest, String orderDate, int type, int size) {
        if (orderDate.isBlank()) {
            return newest.stream().limit(size);
        }
        long t = Data.parseTime(orderDate);
        return type == 1 ? newest.stream().filter(o -> when(o) > t) : newest.stream().filter(o -> when(o) < t).limit(size);
    }

    private static JSONObject deliveryPage(Req r, Stream<JSONObject> orders) {
        return Data.pageResponse(outs(newest(orders).stream(), true), r.i("page", 1), 20);
    }

    static void register(StandInServer s) {
        Data d = s.data;
        s.neu("/api/OrderApi/getDeskOrders", r -> {
            List<JSONObject> all = newest(on(d, r.ent(), Data.today()).filter(o -> o.getIntValue("PayState") > 0));
            return outs(since(all, r.s("orderDate", ""), r.i("type", 1), 20), true);
        });
        s.neu("/api/OrderApi/getTodayOrdersByBoss", r -> {
            int st = r.i("status", PENDING);
            return deliveryPage(r, on(d, r.ent(), Data.today()).filter(o -> delivery(o) && paid(o) && status(o) == st
                    && (st == PENDING || st == AWAITING || !selfSent(o))));
        });
        s.neu("/api/OrderApi/getSelfOrders", r -> deliveryPage(r, on(d, r.ent(), Data.today()).filter(o -> pickup(o) && paid(o))));
        s.neu("/api/OrderApi/getSelfSendOrders", r ->
                deliveryPage(r, on(d, r.ent(), Data.today()).filter(o -> delivery(o) && paid(o) && selfSent(o))));
        s.neu("/api/OrderApi/getOrderCount", r -> {
            List<JSONObject> today = on(d, r.ent(), Data.today()).filter(OrderApi::paid).toList();
            JSONObject c = new JSONObject(true);
            c.put("noPushCount", today.stream().filter(o -> delivery(o) && status(o) == PENDING).count());
            c.put("selfCount", today.stream().filter(OrderApi::pickup).count());
            c.put("selfSendCount", today.stream().filter(o -> delivery(o) && selfSent(o)).count());
            String[] names = {"noReceiveCount", "receivedCount", "getFoodCount", "sendCount"};
            int[] states = {AWAITING, ACCEPTED, PICKED_UP, DELIVERED};
            for (int i = 0; i < names.length; i++) {
                int st = states[i];
                c.put(names[i], today.stream().filter(o -> delivery(o) && !selfSent(o) && status(o) == st).count());
            }
            return c;
        });
        s.neu("/api/OrderApi/getNoPushOrderCount", r ->
                on(d, r.ent(), Data.today()).filter(o -> delivery(o) && paid(o) && status(o) == PENDING).count());
        s.neu("/api/OrderApi/getOrderDetails", r -> out(order(d, r.s("oid")), true));
        s.neu("/api/OrderApi/getOtherOrder", r -> {
            int payState = r.i("status", 0);
            List<JSONObject> all = newest(on(d, r.ent(), Data.today()).filter(o -> o.getIntValue("PayState") == payState));
            return outs(Data.page(all, r.i("page", 1), 20).stream(), true);
        });
        s.neu("/api/OrderApi/getTodayOutOrder", r -> {
            int worker = r.user().getIntValue("workerId");
            List<JSONObject> mine = newest(on(d, r.ent(), Data.today()).filter(o -> worker != 0
                    && o.getIntValue("workerId") == worker && FLOW.indexOf(status(o)) >= FLOW.indexOf(ACCEPTED)));
            String at = r.s("orderDate", "");
            List<JSONObject> res = since(mine, at, r.i("type", 1), 10).map(o -> {
                JSONObject c = out(o, false);
                c.put("order_status", riderCode(status(o)));
                return c;
            }).toList();
            if (res.isEmpty() && r.i("type", 1) == 2) {
                throw new Fail("暂无更多数据");
            }
            return res;
        });
        s.neu("/api/OrderApi/pushNewOrder", r -> {
            JSONObject o = order(d, r.s("oid"));
            if (status(o) != PENDING || o.getIntValue("PayState") != 1) {
                throw new Fail("该订单不能派单");
            }
            push(d, o, r.s("commission"));
            return "派单成功";
        });
        s.neu("/api/OrderApi/pushAllOrder", r -> {
            List<JSONObject> pending = on(d, r.ent(), Data.today())
                    .filter(o -> delivery(o) && o.getIntValue("PayState") == 1 && status(o) == PENDING).toList();
            for (JSONObject o : pending) {
                push(d, o, r.s("commission"));
            }
            return "提交成功";
        });
        s.neu("/api/OrderApi/selfSendOrder", r -> {
            JSONObject o = order(d, r.s("oid"));
            if (status(o) != PENDING && status(o) != AWAITING) {
                throw new Fail("该订单已被接单");
            }
            o.put("workerId", -1);
            o.put("workerName", "");
            o.put("workerPhone", "");
            move(o, ACCEPTED);
            return "设置成功";
        });
        s.neu("/api/OrderApi/updateOrderCom", r -> {
            JSONObject o = order(d, r.s("oid"));
            if (status(o) != PENDING && status(o) != AWAITING) {
                throw new Fail("该订单已被接单，不能调整配送费");
            }
            o.put("commission", Data.money(r.dbl("commission", 0)));
            return "调整成功";
        });
        s.old("/Api/UpdateOutOrderStatus", true, r -> {
            JSONObject u = r.user();
            JSONObject o = order(d, r.s("oid"));
            boolean allowed = r.entId().equals(o.getString("Entid")) && (isRider(u)
                    ? o.getIntValue("workerId") == u.getIntValue("workerId") : selfSent(o));
            if (!allowed) {
                throw new Fail("无权修改该订单");
            }
            int to = fromRiderCode(r.i("status", 0));
            if (to != ACCEPTED && to != PICKED_UP && to != DELIVERED) {
                throw new Fail("状态错误");
            }
            move(o, to);
            return null;
        });
        s.neu("/api/OrderApi/updateRefundOrder", r -> {
            JSONObject q = JSON.parseObject(new String(Base64.getMimeDecoder().decode(r.s("str", "").trim()), UTF_8));
            JSONObject o = order(d, q.get("oid"));
            if (o.getIntValue("PayState") != 2) {
                throw new Fail("该订单没有待处理的退款申请");
            }
            if (q.getIntValue("status") == 1) {
                o.put("PayState", 3);
                return "1";
            }
            o.put("PayState", 1);
            o.remove("TradeType");
            o.remove("TradingCode");
            o.remove("BankType");
            return "0";
        });
    }

    /** Dispatches to riders at the fee given, or the merchant's default fee. */
    private static void push(Data d, JSONObject o, String commission) {
        if (commission == null || commission.isBlank() || Data.toDouble(commission) <= 0) {
            commission = d.profile(d.ent(o.getString("Entid"))).getString("commisstion");
        }
        o.put("commission", Data.money(Data.toDouble(commission)));
        o.put("order_status", AWAITING);
    }
}
