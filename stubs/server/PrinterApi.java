// Stand-in for the app's backend: ApiUrls.PrintApi, CloudPrintApi, CloudPrinterApi and PrinterApi. The merchant's
// printers (IsWifi "1" LAN, "2" Bluetooth, "3" Sunmi cloud, "4" FeiE cloud), which categories each one prints, the
// print poll (unprinted orders grouped per printer, bound to one device), the local-print switch, the printed /
// reprint flags and the print failures the print services report.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import server.StandInServer.Fail;
import server.StandInServer.Req;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

final class PrinterApi {
    private static final String[] FIELDS = {"PrintName", "PrintIP", "PrintSize", "Printcouplet", "IsWifi", "IsOneDish",
            "PrintCount", "printerKey", "phoneNum", "address", "remark", "Rname"};

    /** type 0 all, 1 local (LAN and Bluetooth), 2 cloud. */
    private static Stream<JSONObject> printers(Data d, JSONObject ent, int type) {
        return d.of("printers", ent).filter(p -> {
            String w = p.getString("IsWifi");
            boolean local = "1".equals(w) || "2".equals(w);
            return type == 0 || (type == 1) == local;
        }).sorted(Comparator.comparingInt(p -> p.getIntValue("Pid")));
    }

    private static JSONObject printer(Data d, Req r, String pid) {
        return d.of("printers", r.ent()).filter(p -> p.getString("Pid").equals(pid)).findFirst()
                .orElseThrow(() -> new Fail("打印机不存在"));
    }

    /** Adds (no Pid) or edits a printer from the app's Printer JSON, whatever the case of its names. */
    private static Object save(Data d, Req r, JSONObject in) {
        String pid = String.valueOf(Data.ci(in, "Pid"));
        boolean add = pid.isBlank() || pid.equals("null") || pid.equals("0");
        JSONObject p = add ? Data.obj("Pid", String.valueOf(d.nextId("printers", "Pid")), "EnterpriseId", r.entId(),
                "IsDeleted", false, "IsOneDish", false, "PrintCount", 1) : printer(d, r, pid);
        String name = String.valueOf(Data.ci(in, "PrintName")).trim();
        if (d.of("printers", r.ent()).anyMatch(x -> x != p && name.equals(x.getString("PrintName")))) {
            throw new Fail("打印机名称已存在");
        }
        for (String f : FIELDS) {
            Object v = Data.ci(in, f);
            if (v != null) {
                p.put(f, v instanceof String str ? str.trim() : v);
            }
        }
        if (add) {
            d.list("printers").add(p);
        }
        return null;
    }

    private static void delete(Data d, Req r, String pid) {
        d.list("printers").remove(printer(d, r, pid));
        d.list("printTypes").removeIf(b -> b.getString("Pid").equals(pid));
    }

    /** The first device that asks holds local printing until the binding is cleared. */
    private static void bind(JSONObject ent, String device) {
        if (ent.getString("printDeviceId").isEmpty() && !device.isEmpty()) {
            ent.put("printDeviceId", device);
        }
    }

    static void register(StandInServer s) {
        Data d = s.data;
        s.old("/Api/GetPrintState", true, r -> {
            bind(r.ent(), r.s("deviceId", ""));
            return Data.obj("PrintIsopen", r.ent().getBooleanValue("localPrintOpen"));
        });
        s.old("/Api/SetPrintState", true, r -> {
            // Switching on hands local printing to the asking device; switching off frees the device it was bound to.
            JSONObject ent = r.ent();
            String device = r.s("deviceId", "");
            boolean open = r.bool("isOpen");
            ent.put("localPrintOpen", open);
            if (open) {
                ent.put("printDeviceId", device);
            } else if (device.equals(ent.getString("printDeviceId"))) {
                ent.put("printDeviceId", "");
            }
            return null;
        });
        s.neu("/api/PrintApi/getPrinterList", r -> printers(d, r.ent(), r.i("type", 1)).toList());
        s.neu("/api/CloudPrinterApi/cloudPrintState", r -> r.ent().getBooleanValue("cloudPrintOpen"));
        s.old("/Api/SetCloudPrintOpen", true, r -> {
            r.ent().put("cloudPrintOpen", r.bool("isOpen"));
            return null;
        });
        s.neu("/api/PrinterApi/getPrinter", r -> printers(d, r.ent(), r.i("type", 0)).toList());
        s.neu("/api/PrinterApi/updatePrinter", r -> {
            save(d, r, r.json);
            return "操作成功";
        });
        s.old("/Api/UpdateAndroidPrint", true, r -> save(d, r, JSON.parseObject(r.s("print", "{}"))));
        s.old("/Api/DeletePrint", true, r -> {
            delete(d, r, r.s("pid", ""));
            return null;
        });
        s.neu("/api/PrinterApi/deletePrinter", r -> {
            delete(d, r, r.s("pid", ""));
            return "解绑成功";
        });
        s.old("/Api/GetFdDetail", true, r -> {
            printer(d, r, r.s("pid", ""));
            return Data.obj("listDT", FoodApi.types(d, r.ent()).map(t -> Data.obj("Dtid", t.get("Dtid"),
                            "DishesTypeName", t.get("DishesTypeName"))).toList(),
                    "list", d.list("printTypes").stream().filter(b -> b.getString("Pid").equals(r.s("pid"))).toList());
        });
        s.old("/Api/UpdateFd", true, r -> {
            String pid = printer(d, r, r.s("pid", "")).getString("Pid");
            d.list("printTypes").removeIf(b -> b.getString("Pid").equals(pid));
            for (Object o : JSON.parseArray(r.s("Dishtype", "[]"))) {
                JSONObject t = (JSONObject) o;
                if ("1".equals(String.valueOf(Data.ci(t, "isCheck")))) {
                    d.list("printTypes").add(Data.obj("PDTid", String.valueOf(d.nextId("printTypes", "PDTid")), "Pid", pid,
                            "Dtid", String.valueOf(Data.ci(t, "id")), "EnterpriseId", r.entId()));
                }
            }
            return null;
        });
        s.raw("/Api/GetNoPrintOrder", r -> {
            JSONObject ent = r.ent();
            String device = r.s("deviceId", "");
            bind(ent, device);
            if (!device.equals(ent.getString("printDeviceId"))) {
                throw new Fail(-2, "网口打印已在其他设备开启");
            }
            String mode = r.s("iswifi", "1");
            List<JSONObject> local = printers(d, ent, 1).filter(p -> mode.equals(p.getString("IsWifi"))).toList();
            List<JSONObject> list = d.of("orders", ent).filter(o -> OrderApi.paid(o) && o.getIntValue("IsPrinted") == 0)
                    .sorted(Comparator.comparingLong(OrderApi::when)).map(o -> printable(d, o, local)).toList();
            return StandInServer.oldEnvelope(1, "成功", list);
        });
        s.old("/Api/SetOrderPrinted", true, r -> {
            for (String id : r.s("idStr", "").split(",")) {
                d.of("orders", r.ent()).filter(o -> o.getString("Oid").equals(id.trim())).forEach(o -> o.put("IsPrinted", 1));
            }
            return null;
        });
        s.old("/Api/SavePrintError", true, r -> {
            d.list("printErrors").add(Data.obj("Entid", r.entId(), "data", r.s("data", ""), "time", Data.now()));
            return null;
        });
        s.old("/Api/GetPrintError", true, r -> d.of("printErrors", r.ent())
                .sorted(Comparator.comparingLong((JSONObject e) -> Data.toLong(e.get("time"))).reversed())
                .map(e -> printError(d, e)).toList());
        s.old("/Api/IsPrint", false, r -> {
            JSONObject o = OrderApi.order(d, r.s("Oid"));
            if (!o.getString("Entid").equals(r.s("Entid"))) {
                throw new Fail("订单不存在");
            }
            o.put("IsPrinted", 0);
            o.put("printcount", o.getIntValue("printcount") + 1);
            return null;
        });
        s.old("/Api/GetOrderState", true, r -> {
            boolean rider = OrderApi.isRider(r.user());
            List<String> ids = List.of(r.s("orderid", "").split(","));
            return Data.obj("State", d.of("orders", r.ent()).filter(o -> ids.contains(o.getString("Oid"))).map(o -> Data.obj(
                    "orderid", o.get("Oid"), "IsPrinted", o.get("IsPrinted"),
                    "Status", rider ? OrderApi.riderCode(OrderApi.status(o)) : OrderApi.status(o))).toList());
        });
    }

    /** A saved print failure as the app sent it, with the time it was saved and the order's number, date and food count. */
    private static JSONObject printError(Data d, JSONObject e) {
        JSONObject rec = JSON.parseObject(e.getString("data"));
        if (rec.getString("printTime") == null || rec.getString("printTime").isEmpty()) {
            rec.put("printTime", Data.plain(Data.toLong(e.get("time"))));
        }
        JSONObject o = d.find("orders", "Oid", rec.get("orderId"));
        if (o != null) {
            if (rec.getString("orderNum") == null || rec.getString("orderNum").isEmpty()) {
                rec.put("orderNum", o.getString("SerialNumber"));
            }
            if (rec.getString("orderDate") == null || rec.getString("orderDate").isEmpty()) {
                rec.put("orderDate", Data.plain(Data.toLong(o.get("AddDate"))));
            }
            if (rec.getIntValue("foodCount") == 0) {
                rec.put("foodCount", o.getIntValue("Amount"));
            }
        }
        return rec;
    }

    /** An order for the print services: old-style dates, its lines per printer by the categories bound to it. */
    private static JSONObject printable(Data d, JSONObject o, List<JSONObject> printers) {
        JSONObject c = OrderApi.out(o, false);
        List<JSONObject> details = o.getJSONArray("Details").stream().map(x -> (JSONObject) x).toList();
        c.put("UnPrintOrder", details.stream().map(l -> line(o, l, null)).toList());
        JSONArray groups = new JSONArray();
        for (JSONObject p : printers) {
            List<String> bound = d.list("printTypes").stream().filter(b -> b.getString("Pid").equals(p.getString("Pid")))
                    .map(b -> b.getString("Dtid")).toList();
            List<JSONObject> lines = details.stream().filter(l -> {
                JSONObject t = FoodApi.typeOf(d, d.find("foods", "Fid", l.get("Fid")));
                return t != null && bound.contains(t.getString("Dtid"));
            }).map(l -> line(o, l, p)).toList();
            if (!lines.isEmpty()) {
                groups.add(Data.obj("printName", p.get("PrintName"), "UnPrintOrder", lines));
            }
        }
        c.put("printOrder", groups);
        return c;
    }

    private static JSONObject line(JSONObject o, JSONObject l, JSONObject p) {
        JSONObject x = Data.obj("Id", l.getString("Did"), "Oid", o.get("Oid"), "Entid", o.get("Entid"), "Cid", l.get("Cid"),
                "Fid", l.get("Fid"), "FoodName", l.get("DetailName"), "DetailName", l.get("DetailName"), "Price", l.get("Price"),
                "Amount", l.get("Amount"), "Total", Data.r2(l.getDoubleValue("Price") * l.getIntValue("Amount")),
                "Desk", o.get("Desk"), "PrimePrice", l.get("PrimePrice"), "ImgUrl", l.get("ImgUrl"), "Did", l.get("Did"),
                "Discount", l.get("Discount"), "AddDate", Data.net(o.get("AddDate")), "IsDeleted", l.get("IsDeleted"));
        if (p != null) {
            x.put("PrintIP", p.get("PrintIP"));
            x.put("PrintName", p.get("PrintName"));
            x.put("PrintSize", p.get("PrintSize"));
            x.put("Printcouplet", p.get("Printcouplet"));
            x.put("PrintCount", p.get("PrintCount"));
        }
        return x;
    }
}
