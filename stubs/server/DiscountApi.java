// Stand-in for the app's backend: ApiUrls.DiscountApi and PromotionEventApi. Store-wide and single-food sales,
// vouchers, discount cards (DisCoupon), coupon packs (FrCoupon) and promoted foods, each with its state derived from
// its dates and invalidated flag; the charts are counted from the issue/purchase records and the orders.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import server.StandInServer.Fail;
import server.StandInServer.Handler;
import server.StandInServer.Req;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class DiscountApi {
    private static final String API = "/api/DiscountApi/";

    /** 已失效 when invalidated; otherwise 待进行 / 进行中 / 已结束 by today against the start and end dates. */
    static String state(String start, String end, boolean invalid) {
        if (invalid) {
            return "已失效";
        }
        LocalDate today = Data.today();
        return today.isBefore(Data.parseDay(start)) ? "待进行" : today.isAfter(Data.parseDay(end)) ? "已结束" : "进行中";
    }

    private static String saleState(JSONObject sale) {
        return state(sale.getString("StartDate"), sale.getString("EndDate"), sale.getBooleanValue("invalid"));
    }

    private static String ticketState(JSONObject t) {
        return state(t.getString("startDate"), t.getString("endDate"), !t.getBooleanValue("isopen"));
    }

    private static boolean live(String state) {
        return state.equals("进行中") || state.equals("待进行");
    }

    /** The running (else the coming) single-food sale of a food, or null. */
    static JSONObject foodSaleOf(Data d, JSONObject food) {
        return d.list("foodSales").stream().filter(x -> x.getString("Fid").equals(food.getString("Fid")) && live(saleState(x)))
                .min(Comparator.comparing(x -> !saleState(x).equals("进行中"))).orElse(null);
    }

    /** A page of a merchant's records in the state asked for ("" = any), newest first; none is the "暂无" error. */
    private static List<JSONObject> pageOf(Stream<JSONObject> all, Function<JSONObject, String> state, String want,
                                           String idKey, int page, int size) {
        List<JSONObject> list = all.filter(x -> want.isEmpty() || want.equals(state.apply(x)))
                .sorted(Comparator.comparingInt((JSONObject x) -> x.getIntValue(idKey)).reversed()).toList();
        List<JSONObject> res = Data.page(list, page, size);
        if (res.isEmpty()) {
            throw new Fail("暂无更多数据");
        }
        return res;
    }

    private static void invalidate(JSONObject sale) {
        if (!live(saleState(sale))) {
            throw new Fail("该活动已" + saleState(sale).substring(1));
        }
        sale.put("invalid", true);
    }

    /** The discount sent, more than 0 and less than 10 (折). */
    private static String discount(Req r) {
        double v = r.dbl("Discount", 0);
        if (v <= 0 || v >= 10) {
            throw new Fail("折扣须大于0折且小于10折");
        }
        return r.s("Discount").trim();
    }

    /** StartDate and EndDate as yyyy-MM-dd, the end not before the start. */
    private static String[] period(Req r) {
        String start = r.s("StartDate", ""), end = r.s("EndDate", "");
        if (start.length() < 10 || end.length() < 10 || Data.parseDay(end).isBefore(Data.parseDay(start))) {
            throw new Fail("请选择正确的有效期");
        }
        return new String[]{start.substring(0, 10), end.substring(0, 10)};
    }

    /** A sale of the merchant to edit, which must still be running or pending. */
    private static JSONObject editable(Data d, Req r, String name, int id) {
        JSONObject sale = d.of(name, r.ent()).filter(x -> x.getIntValue("DiscountID") == id).findFirst()
                .orElseThrow(() -> new Fail("活动不存在"));
        if (!live(saleState(sale))) {
            throw new Fail("该活动已" + saleState(sale).substring(1));
        }
        return sale;
    }

    static void register(StandInServer s) {
        Data d = s.data;
        s.old("/Api/GetAllDiscount", true, r -> Data.obj("allSale", pageOf(d.of("allSales", r.ent()), DiscountApi::saleState,
                r.s("state", ""), "DiscountID", r.i("pageindex", 1), r.i("pagesize", 20)).stream().map(x -> {
            JSONObject c = Data.copy(x);
            c.remove("invalid");
            c.put("state", saleState(x));
            return c;
        }).toList()));
        s.old("/Api/CancelAllDiscount", true, r -> {
            invalidate(d.of("allSales", r.ent()).filter(x -> x.getString("DiscountID").equals(r.s("Id"))).findFirst()
                    .orElseThrow(() -> new Fail("活动不存在")));
            return null;
        });
        Handler invalidById = r -> {
            invalidate(d.need("allSales", "DiscountID", r.s("id"), "活动不存在"));
            return null;
        };
        s.old("/Api/InvalidAllSale", false, invalidById);
        s.old("/Api/InvalidTimeSale", false, invalidById);
        s.old("/Api/UpdateAllDiscount", true, r -> {
            String discount = discount(r);
            String[] period = period(r);
            JSONArray slots = new JSONArray();
            for (Object o : JSON.parseArray(r.s("OpenJson", "[]"))) {
                JSONObject t = (JSONObject) o;
                slots.add(Data.obj("StartHours", Data.toInt(Data.ci(t, "StartHours")), "StartMins", Data.toInt(Data.ci(t, "StartMins")),
                        "EndHours", Data.toInt(Data.ci(t, "EndHours")), "EndMins", Data.toInt(Data.ci(t, "EndMins"))));
            }
            int type = r.i("Type", 0);
            if (type == 1 && slots.isEmpty()) {
                throw new Fail("请添加活动时段");
            }
            if (r.s("PayType", "").isBlank()) {
                throw new Fail("请选择适用的支付方式");
            }
            int id = r.i("Id", 0);
            JSONObject sale;
            if (id == 0) {
                sale = Data.obj("DiscountID", d.nextId("allSales", "DiscountID"), "Entid", r.entId(), "invalid", false);
                d.list("allSales").add(sale);
            } else {
                sale = editable(d, r, "allSales", id);
            }
            sale.put("Discount", discount);
            sale.put("Type", type);
            sale.put("OpenJson", type == 1 ? slots : new JSONArray());
            sale.put("StartDate", period[0]);
            sale.put("EndDate", period[1]);
            sale.put("PayType", r.s("PayType"));
            return null;
        });
        s.old("/Api/GetAllSingleDiscount", true, r -> Data.obj("foodSale", pageOf(d.of("foodSales", r.ent()), DiscountApi::saleState,
                r.s("state", ""), "DiscountID", r.i("pageindex", 1), r.i("pagesize", 20)).stream().map(x -> {
            JSONObject f = d.find("foods", "Fid", x.get("Fid"));
            double price = f == null ? 0 : f.getDoubleValue("Price");
            return Data.obj("DiscountID", x.get("DiscountID"), "StartDate", x.get("StartDate"), "EndDate", x.get("EndDate"),
                    "state", saleState(x), "Discount", x.get("Discount"), "food", Data.obj("Fid", x.get("Fid"),
                            "FoodName", f == null ? "" : f.get("FoodName"), "Price", Data.money(price),
                            "DiscountPrice", Data.money(price * x.getDoubleValue("Discount") / 10)));
        }).toList()));
        s.old("/Api/SingleFoodCancel", true, r -> {
            List<String> fids = List.of(r.s("Fid", "").split(","));
            d.of("foodSales", r.ent()).filter(x -> fids.contains(x.getString("Fid")) && live(saleState(x)))
                    .forEach(x -> x.put("invalid", true));
            return null;
        });

        s.old("/Api/UpdateSingleDiscount", true, r -> {
            String discount = discount(r);
            String[] period = period(r);
            int id = r.i("Id", 0);
            if (id != 0) {
                JSONObject sale = editable(d, r, "foodSales", id);
                sale.put("Discount", discount);
                sale.put("StartDate", period[0]);
                sale.put("EndDate", period[1]);
                return null;
            }
            // New: the foods chosen (Fid), where a food already in a running or pending discount has that one changed
            // (批量更新 sends the ticked discounts' foods); or the foods of the categories chosen (Dtid) that are on
            // sale (在售) and not already discounted.
            List<String> fids = List.of(r.s("Fid", "").split(",")), dtids = List.of(r.s("Dtid", "").split(","));
            List<JSONObject> foods;
            if (!r.s("Fid", "").isBlank()) {
                foods = d.of("foods", r.ent()).filter(f -> fids.contains(f.getString("Fid"))).toList();
                if (foods.size() < fids.size()) {
                    throw new Fail("商品不存在");
                }
                List<JSONObject> busy = foods.stream().map(f -> foodSaleOf(d, f)).filter(x -> x != null).toList();
                for (JSONObject sale : busy) {
                    sale.put("Discount", discount);
                    sale.put("StartDate", period[0]);
                    sale.put("EndDate", period[1]);
                }
                foods = foods.stream().filter(f -> busy.stream().noneMatch(x -> x.getString("Fid").equals(f.getString("Fid")))).toList();
            } else if (!r.s("Dtid", "").isBlank()) {
                foods = d.of("foods", r.ent()).filter(f -> dtids.contains(f.getString("Dtid"))
                        && f.getIntValue("SoldOut") == 0 && foodSaleOf(d, f) == null).toList();
                if (foods.isEmpty()) {
                    throw new Fail("所选分类下暂无可设置折扣的商品");
                }
            } else {
                throw new Fail("请选择商品");
            }
            int next = d.nextId("foodSales", "DiscountID");
            for (JSONObject f : foods) {
                d.list("foodSales").add(Data.obj("DiscountID", next++, "Entid", r.entId(), "Fid", f.get("Fid"),
                        "Discount", discount, "StartDate", period[0], "EndDate", period[1], "invalid", false));
            }
            return null;
        });

        // Vouchers: tickettype 1 fixed amount, 2 random amount between min and max
        s.neu(API + "getTickets", r -> pageOf(d.of("tickets", r.ent()).filter(t -> !t.getBooleanValue("isDeleted")),
                DiscountApi::ticketState, r.s("status", ""), "id", r.i("page", 1), 20).stream().map(t -> {
            JSONObject c = Data.copy(t);
            c.put("addDate", Data.iso(t.get("addDate")));
            return c;
        }).toList());
        s.old("/Api/AddTicketRule", true, r -> saveTicket(d, r, 1, false));
        s.old("/Api/UpdateTicketRule", true, r -> saveTicket(d, r, 1, true));
        s.old("/Api/AddVoucher", true, r -> saveTicket(d, r, 2, false));
        s.old("/Api/UpdateVoucher", true, r -> saveTicket(d, r, 2, true));
        s.old("/Api/CancelTicketRule", true, r -> {
            JSONObject t = ticket(d, r, r.s("Tickeid"));
            if (!live(ticketState(t))) {
                throw new Fail("该代金券已" + ticketState(t).substring(1));
            }
            t.put("isopen", false);
            return null;
        });
        s.neu(API + "deleteTicket", r -> {
            d.need("tickets", "id", r.s("id"), "代金券不存在").put("isDeleted", true);
            return "删除成功";
        });
        s.neu(API + "ticketChart", r -> ticketChart(d, d.need("tickets", "id", r.s("id"), "代金券不存在")));

        coupons(s, d, "disCoupons", "DisCoupon", "levelName", "discount", "limitTotal", "price", "validDay", "useCountPerDay", "isOpen");
        coupons(s, d, "frCoupons", "FrCoupon", "money", "limitTotal", "price", "count", "validDay", "isOpen");
        s.neu(API + "frCouponHisData", r -> couponChart(d, r, Data.today().minusDays(6), "allUserCount"));
        s.neu(API + "frCouponTodayData", r -> couponChart(d, r, Data.today(), "allCount"));

        // Promoted foods (加推)
        s.old("/Api/GetAllTuiFood", true, r -> Data.obj("tui", d.of("tuiFoods", r.ent()).map(t -> {
            JSONObject f = d.find("foods", "Fid", t.get("Fid"));
            return Data.obj("TuiId", t.get("TuiId"), "FoodName", f.get("FoodName"), "FoodPrice", f.get("Price"),
                    "FoodImage", f.get("FoodImage"), "Massage", t.get("Message"));
        }).toList()));
        s.old("/Api/AddTuiFood", true, r -> {
            JSONObject f = d.of("foods", r.ent()).filter(x -> x.getString("Fid").equals(r.s("Fid"))).findFirst()
                    .orElseThrow(() -> new Fail("商品不存在"));
            if (d.of("tuiFoods", r.ent()).anyMatch(t -> t.getString("Fid").equals(f.getString("Fid")))) {
                throw new Fail("该商品已在加推中");
            }
            d.list("tuiFoods").add(Data.obj("TuiId", d.nextId("tuiFoods", "TuiId"), "Entid", r.entId(), "Fid", f.get("Fid"),
                    "Message", r.s("Message", ""), "pushLog", new com.alibaba.fastjson.JSONArray()));
            return null;
        });
        s.old("/Api/DelTuiFood", true, r -> {
            if (!d.list("tuiFoods").removeIf(t -> t.getString("TuiId").equals(r.s("Tid")) && r.entId().equals(t.getString("Entid")))) {
                throw new Fail("加推商品不存在");
            }
            return null;
        });
        s.neu(API + "pushChart", r -> {
            JSONObject t = d.need("tuiFoods", "TuiId", r.s("fid"), "加推商品不存在");
            List<JSONObject> rows = Stream.iterate(Data.today().minusDays(6), x -> x.plusDays(1)).limit(7).map(day -> {
                int pushed = t.getJSONArray("pushLog").stream().map(x -> (JSONObject) x)
                        .filter(x -> day.toString().equals(x.getString("date"))).mapToInt(x -> x.getIntValue("count")).sum();
                int sold = OrderApi.on(d, d.ent(t.getString("Entid")), day).filter(OrderApi::paid)
                        .flatMap(o -> o.getJSONArray("Details").stream().map(x -> (JSONObject) x))
                        .filter(l -> l.getString("Fid").equals(t.getString("Fid")) && l.getBooleanValue("Tui"))
                        .mapToInt(l -> l.getIntValue("Amount")).sum();
                return Data.obj("date", day + "T00:00:00", "pushcount", pushed, "count", sold);
            }).toList();
            int max = rows.stream().mapToInt(x -> Math.max(x.getIntValue("pushcount"), x.getIntValue("count"))).max().orElse(0);
            return Data.obj("maxCount", max, "chart", rows);
        });

        // PromotionEventApi: usage analytics, kept as sent
        s.old("/Api/AddBannerEvent", false, r -> {
            d.list("events").add(Data.obj("kind", "banner", "event", r.json));
            return null;
        });
        s.old("/Api/AddDiscountEvent", false, r -> {
            d.list("events").add(Data.obj("kind", "discount", "event", r.json));
            return null;
        });
    }

    private static JSONObject ticket(Data d, Req r, String id) {
        return d.of("tickets", r.ent()).filter(t -> t.getString("id").equals(id) && !t.getBooleanValue("isDeleted")).findFirst()
                .orElseThrow(() -> new Fail("代金券不存在"));
    }

    private static Object saveTicket(Data d, Req r, int type, boolean update) {
        String start = r.s("StartDate", ""), end = r.s("EndDate", "");
        if (start.length() < 10 || end.length() < 10 || Data.parseDay(end).isBefore(Data.parseDay(start))) {
            throw new Fail("请选择正确的有效期");
        }
        if (type == 2 && r.dbl("min", 0) > r.dbl("max", 0)) {
            throw new Fail("最小金额不能大于最大金额");
        }
        JSONObject t;
        if (update) {
            t = ticket(d, r, r.s("id"));
        } else {
            t = Data.obj("id", d.nextId("tickets", "id"), "entid", r.entId(), "givenumber", 0, "isopen", true,
                    "isDeleted", false, "addDate", Data.now());
            d.list("tickets").add(t);
        }
        t.put("tickettype", type);
        t.put("give", r.s("Give", "0"));
        t.put("limit", r.s("Limit", "0"));
        t.put("price", type == 1 ? Data.money(r.dbl("Price", 0)) : "");
        t.put("min", type == 2 ? r.s("min", "0") : "");
        t.put("max", type == 2 ? r.s("max", "0") : "");
        t.put("number", r.i("number", 0));
        t.put("ticketday", r.i("ticketday", 7));
        t.put("message", r.s("message", ""));
        t.put("startDate", start.substring(0, 10));
        t.put("endDate", end.substring(0, 10));
        return null;
    }

    /** Issued (records) and used (orders with this TicketsId) per day. */
    private static JSONObject ticketChart(Data d, JSONObject t) {
        int id = t.getIntValue("id");
        List<JSONObject> sent = d.list("ticketRecords").stream().filter(x -> x.getIntValue("ticketId") == id).toList();
        List<JSONObject> used = d.list("orders").stream().filter(o -> o.getIntValue("TicketsId") == id && OrderApi.paid(o)).toList();
        ToDoubleFunction<JSONObject> saved = o -> o.getDoubleValue("Total") - o.getDoubleValue("PayTotal");
        List<JSONObject> sends = perDay(sent, x -> Data.toLong(x.get("time")), x -> x.getDoubleValue("money"), "sendMoney", "send");
        List<JSONObject> useds = perDay(used, OrderApi::when, saved, "sumMoney", "used");
        JSONObject c = new JSONObject(true);
        c.put("send", sent.size());
        c.put("used", used.size());
        c.put("sendSum", Data.money(sent.stream().mapToDouble(x -> x.getDoubleValue("money")).sum()));
        c.put("usedSum", Data.money(used.stream().mapToDouble(saved).sum()));
        c.put("sum", Data.money(used.stream().mapToDouble(o -> o.getDoubleValue("PayTotal")).sum()));
        c.put("sendMax", sends.stream().mapToInt(x -> x.getIntValue("send")).max().orElse(0));
        c.put("sendMoneyMax", (int) Math.ceil(sends.stream().mapToDouble(x -> x.getDoubleValue("sendMoney")).max().orElse(0)));
        c.put("usedMax", useds.stream().mapToInt(x -> x.getIntValue("used")).max().orElse(0));
        c.put("usedMoneyMax", (int) Math.ceil(useds.stream().mapToDouble(x -> x.getDoubleValue("sumMoney")).max().orElse(0)));
        c.put("sends", sends);
        c.put("useds", useds);
        return c;
    }

    private static List<JSONObject> perDay(List<JSONObject> rows, java.util.function.ToLongFunction<JSONObject> time,
                                           ToDoubleFunction<JSONObject> money, String moneyKey, String countKey) {
        return rows.stream().map(x -> Data.day(time.applyAsLong(x))).distinct().sorted().map(day -> {
            List<JSONObject> of = rows.stream().filter(x -> Data.day(time.applyAsLong(x)).equals(day)).toList();
            return Data.obj("date", day.toString(), moneyKey, Data.money(of.stream().mapToDouble(money).sum()), countKey, of.size());
        }).toList();
    }

    /** list / add / update / delete of a coupon kind, kept under the entid the app sends. */
    private static void coupons(StandInServer s, Data d, String name, String kind, String... fields) {
        s.neu(API + "get" + kind, r -> d.list(name).stream().filter(c -> c.getString("entid").equals(r.s("entid")))
                .sorted(Comparator.comparingInt(c -> c.getIntValue("id"))).toList());
        Handler save = r -> {
            int id = r.i("id", 0);
            JSONObject c;
            if (id == 0) {
                c = Data.obj("id", d.nextId(name, "id"), "entid", r.s("entid", ""));
                d.list(name).add(c);
            } else {
                c = d.need(name, "id", id, "优惠券不存在");
            }
            for (String f : fields) {
                Object v = Data.ci(r.json, f);
                if (v != null) {
                    c.put(f, v);
                }
            }
            return "提交成功";
        };
        s.neu(API + "add" + kind, save);
        s.neu(API + "update" + kind, save);
        s.neu(API + "delete" + kind, r -> {
            if (!d.list(name).removeIf(c -> c.getIntValue("id") == r.i("id", 0))) {
                throw new Fail("优惠券不存在");
            }
            return "删除成功";
        });
    }

    /**
     * Packs bought and coupons used per day from the first day given to today, with that day's buyers (userCount) and
     * those of them buying the pack for the first time (newUserCount).
     */
    private static JSONObject couponChart(Data d, Req r, LocalDate from, String buyersKey) {
        JSONObject coupon = d.need("frCoupons", "id", r.s("id"), "优惠券不存在");
        List<JSONObject> recs = d.list("frCouponRecords").stream().filter(x -> x.getIntValue("couponId") == coupon.getIntValue("id")
                && !Data.day(Data.toLong(x.get("time"))).isBefore(from)).toList();
        Map<Object, LocalDate> firstBuy = d.list("frCouponRecords").stream()
                .filter(x -> x.getIntValue("couponId") == coupon.getIntValue("id") && "buy".equals(x.getString("type")))
                .collect(Collectors.toMap(x -> x.get("userId"), x -> Data.day(Data.toLong(x.get("time"))), (a, b) -> a.isBefore(b) ? a : b));
        List<JSONObject> rows = Stream.iterate(from, x -> !x.isAfter(Data.today()), x -> x.plusDays(1)).map(day -> {
            List<JSONObject> of = recs.stream().filter(x -> Data.day(Data.toLong(x.get("time"))).equals(day)).toList();
            List<String> types = of.stream().map(x -> x.getString("type")).toList();
            List<Object> buyers = of.stream().filter(x -> "buy".equals(x.getString("type"))).map(x -> x.get("userId")).distinct().toList();
            return Data.obj("date", day + "T00:00:00", "count", types.stream().filter("buy"::equals).count(),
                    "useCount", types.stream().filter("use"::equals).count(), "userCount", buyers.size(),
                    "newUserCount", buyers.stream().filter(u -> day.equals(firstBuy.get(u))).count());
        }).toList();
        List<JSONObject> buys = recs.stream().filter(x -> "buy".equals(x.getString("type"))).toList();
        JSONObject basic = Data.obj(buyersKey, buyersKey.equals("allCount") ? buys.size() : buys.stream().map(x -> x.get("userId")).distinct().count(),
                "useTotal", recs.size() - buys.size(), "allTotal", Data.money(buys.size() * coupon.getDoubleValue("price")));
        long max = rows.stream().mapToLong(x -> Math.max(x.getLongValue("count"), x.getLongValue("useCount"))).max().orElse(0);
        return Data.obj("basicData", basic, "chartData", rows, "maxCount", (int) max);
    }
}
