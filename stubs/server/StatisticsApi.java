// Stand-in for the app's backend: ApiUrls.StatisticsApi. Every figure is computed from the paid orders it holds
// (PayState 1 or 2, by payment day in GMT+8): PayType 7 is cash, 8 member balance, anything else online; the members'
// balance top-ups from the top-up records it holds (vipRecharges).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import server.StandInServer.Fail;
import server.StandInServer.Req;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class StatisticsApi {
    /** The hourly chart covers hours 8..20; earlier and later orders count in the first and last bucket. */
    private static final int FIRST_HOUR = 8, HOURS = 13;

    private static Stream<JSONObject> paid(Data d, JSONObject ent, LocalDate from, LocalDate to) {
        return d.of("orders", ent).filter(o -> {
            LocalDate day = Data.day(OrderApi.when(o));
            return OrderApi.paid(o) && !day.isBefore(from) && !day.isAfter(to);
        });
    }

    private static double sum(List<JSONObject> orders, Predicate<JSONObject> which) {
        return Data.r2(orders.stream().filter(which).mapToDouble(o -> o.getDoubleValue("PayTotal")).sum());
    }

    private static boolean cash(JSONObject o) {
        return o.getIntValue("PayType") == 7;
    }

    private static boolean vip(JSONObject o) {
        return o.getIntValue("PayType") == 8;
    }

    private static boolean online(JSONObject o) {
        return !cash(o) && !vip(o);
    }

    /** CountDay, named exactly as the app's Gson reads it. */
    private static JSONObject countDay(List<JSONObject> orders) {
        JSONObject c = new JSONObject(true);
        c.put("today_count", orders.size());
        c.put("today_cash_count", orders.stream().filter(StatisticsApi::cash).count());
        c.put("today_online_count", orders.stream().filter(StatisticsApi::online).count());
        c.put("today_sum", sum(orders, o -> true));
        c.put("today_cash_sum", sum(orders, StatisticsApi::cash));
        c.put("today_online_sum", sum(orders, StatisticsApi::online));
        c.put("today_vip_sum", sum(orders, StatisticsApi::vip));
        double[] money = new double[HOURS];
        int[] count = new int[HOURS];
        for (JSONObject o : orders) {
            int hour = java.time.Instant.ofEpochMilli(OrderApi.when(o)).atZone(Data.ZONE).getHour();
            int i = Math.min(HOURS - 1, Math.max(0, hour - FIRST_HOUR));
            money[i] += o.getDoubleValue("PayTotal");
            count[i]++;
        }
        List<String> m = new ArrayList<>();
        for (double v : money) {
            m.add(String.valueOf(Data.r2(v)));
        }
        c.put("hour_sum", "[" + String.join(",", m) + "]");
        c.put("hour_count", java.util.Arrays.toString(count).replace(" ", ""));
        return c;
    }

    /** A day's CountDay, with the member top-ups (vipRecharges) of that day. */
    private static JSONObject day(Data d, JSONObject ent, LocalDate day) {
        JSONObject c = countDay(paid(d, ent, day, day).toList());
        c.put("today_vip_recharge", Data.r2(d.of("vipRecharges", ent).filter(x -> Data.day(Data.toLong(x.get("time"))).equals(day))
                .mapToDouble(x -> x.getDoubleValue("money")).sum()));
        return c;
    }

    /** Per food over the period, best first: count, total, promoted share, category. */
    private static JSONArray ranking(Data d, Req r, LocalDate from, LocalDate to) {
        JSONObject ent = r.ent();
        Map<String, List<JSONObject>> byFood = paid(d, ent, from, to)
                .flatMap(o -> o.getJSONArray("Details").stream().map(x -> (JSONObject) x))
                .collect(Collectors.groupingBy(l -> l.getString("Fid"), LinkedHashMap::new, Collectors.toList()));
        JSONArray rows = new JSONArray();
        byFood.values().stream().map(lines -> {
            JSONObject first = lines.get(0);
            JSONObject food = d.find("foods", "Fid", first.get("Fid"));
            JSONObject type = FoodApi.typeOf(d, food);
            List<JSONObject> pushed = lines.stream().filter(l -> l.getBooleanValue("Tui")).toList();
            JSONObject row = Data.obj("fname", food != null ? food.get("FoodName") : first.get("DetailName"),
                    "count", lines.stream().mapToInt(l -> l.getIntValue("Amount")).sum(), "total", total(lines),
                    "pushcount", pushed.stream().mapToInt(l -> l.getIntValue("Amount")).sum(), "pushtotal", total(pushed),
                    "isTui", d.of("tuiFoods", ent).anyMatch(t -> t.getString("Fid").equals(first.getString("Fid"))));
            if (type != null) {
                row.put("Dtid", type.get("Dtid"));
                row.put("DishesTypeName", type.get("DishesTypeName"));
            }
            return row;
        }).sorted(Comparator.comparingInt((JSONObject x) -> x.getIntValue("count")).reversed()).forEach(rows::add);
        if (rows.isEmpty()) {
            throw new Fail("暂无数据");
        }
        return rows;
    }

    private static double total(List<JSONObject> lines) {
        return Data.r2(lines.stream().mapToDouble(l -> l.getDoubleValue("Price") * l.getIntValue("Amount")).sum());
    }

    private static int per(double part, double whole) {
        return whole <= 0 ? 0 : (int) Math.round(part * 100 / whole);
    }

    static void register(StandInServer s) {
        Data d = s.data;
        s.old("/Api/TodayAll", true, r -> {
            LocalDate day = Data.parseDay(r.s("TodayNow", Data.today().toString()));
            return Data.obj("Today", day(d, r.ent(), day), "Yesterday", day(d, r.ent(), day.minusDays(1)));
        });
        s.old("/Api/RangeDataByDay", true, r -> {
            JSONArray rows = new JSONArray();
            int days = Math.max(1, r.i("day", 7));
            for (LocalDate day = Data.today().minusDays(days - 1); !day.isAfter(Data.today()); day = day.plusDays(1)) {
                JSONObject c = day(d, r.ent(), day);
                rows.add(Data.obj("date", Data.net(Data.start(day)), "today_count", c.get("today_count"), "today_sum", c.get("today_sum"),
                        "today_cash_sum", c.get("today_cash_sum"), "today_online_sum", c.get("today_online_sum"),
                        "today_vip_sum", c.get("today_vip_sum")));
            }
            return rows;
        });
        s.neu("/api/StatisticsApi/getYearTotal", r -> {
            // With a month (1..12) the totals and the days are that month's; the per-day shares are of the period.
            int year = r.i("year", Data.today().getYear()), month = r.i("month", 0);
            LocalDate from = month > 0 ? YearMonth.of(year, month).atDay(1) : LocalDate.of(year, 1, 1);
            LocalDate to = month > 0 ? YearMonth.of(year, month).atEndOfMonth() : LocalDate.of(year, 12, 31);
            List<JSONObject> all = paid(d, r.ent(), from, to).toList();
            double sum = sum(all, o -> true), cash = sum(all, StatisticsApi::cash), online = sum(all, o -> !cash(o));
            JSONObject y = new JSONObject(true);
            y.put("orderSum", Data.money(sum));
            y.put("onlineSum", Data.money(online));
            y.put("cashSum", Data.money(cash));
            y.put("orderCount", all.size());
            y.put("onlineOrderCount", all.stream().filter(o -> !cash(o)).count());
            y.put("cashOrderCount", all.stream().filter(StatisticsApi::cash).count());
            JSONArray months = new JSONArray();
            for (int m = 1; m <= 12; m++) {
                YearMonth ym = YearMonth.of(year, m);
                List<JSONObject> of = all.stream().filter(o -> YearMonth.from(Data.day(OrderApi.when(o))).equals(ym)).toList();
                double ms = sum(of, o -> true), mc = sum(of, StatisticsApi::cash), mo = sum(of, o -> !cash(o));
                months.add(Data.obj("month", m + "月", "orderTotal", Data.money(ms), "orderCount", of.size(), "sumPer", per(ms, sum),
                        "cashTotal", Data.money(mc), "cashCount", of.stream().filter(StatisticsApi::cash).count(), "cashPer", per(mc, cash),
                        "onlineTotal", Data.money(mo), "onlineCount", of.stream().filter(o -> !cash(o)).count(),
                        "onlinePer", per(mo, online), "date", ym.atDay(1) + "T00:00:00"));
            }
            y.put("monthData", months);
            y.put("dataDays", all.stream().map(o -> Data.day(OrderApi.when(o))).distinct().sorted().map(day -> {
                JSONObject c = day(d, r.ent(), day);
                c.put("date", day + "T00:00:00");
                double ds = c.getDoubleValue("today_sum"), dc = c.getDoubleValue("today_cash_sum");
                c.put("sumPer", per(ds, sum));
                c.put("cashPer", per(dc, cash));
                c.put("onlinePer", per(ds - dc, online));
                return c;
            }).toList());
            return y;
        });
        s.old("/Api/DishTypeDay", false, r -> {
            LocalDate day = Data.parseDay(r.s("date", Data.today().toString()));
            return ranking(d, r, day, day);
        });
        s.old("/Api/DishTypeMonth", false, r -> {
            YearMonth ym = YearMonth.of(r.i("year", Data.today().getYear()), r.i("month", Data.today().getMonthValue()));
            return ranking(d, r, ym.atDay(1), ym.atEndOfMonth());
        });
        s.old("/Api/DishTypeYear", false, r -> {
            int year = r.i("year", Data.today().getYear());
            return ranking(d, r, LocalDate.of(year, 1, 1), LocalDate.of(year, 12, 31));
        });
    }
}
