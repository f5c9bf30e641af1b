// Stand-in for the app's backend: ApiUrls.FoodApi. Categories and foods of each merchant: lists, sale states
// (0 在售, 1 售罄, 2 下架, 3 待售罄 with a count), adding/editing (multipart with the image), sorting and deleting.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import server.StandInServer.Fail;
import server.StandInServer.Req;

import java.net.URLDecoder;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

final class FoodApi {

    static Stream<JSONObject> types(Data d, JSONObject ent) {
        return d.of("dishTypes", ent).sorted(Comparator.comparingInt(t -> t.getIntValue("Dtorder")));
    }

    static JSONObject typeOf(Data d, JSONObject food) {
        return food == null ? null : d.find("dishTypes", "Dtid", food.get("Dtid"));
    }

    /** The foods of a category (all when no typeId), matching the keyword, in sort order. */
    private static Stream<JSONObject> foods(Data d, Req r) {
        String type = r.s("typeId", ""), name = r.s("foodname", "");
        return d.of("foods", r.ent())
                .filter(f -> type.isEmpty() || type.equals(f.getString("Dtid")))
                .filter(f -> f.getString("FoodName").contains(name))
                .sorted(Comparator.comparingInt(f -> f.getIntValue("sort")));
    }

    /** A food for the lists, with the discount of its running or coming food sale. */
    private static JSONObject listed(Data d, JSONObject f) {
        JSONObject c = Data.copy(f);
        c.remove("UnitPrices");
        c.remove("Marks");
        JSONObject sale = DiscountApi.foodSaleOf(d, f);
        if (sale != null) {
            c.put("Discount", sale.get("Discount"));
            c.put("Discount_StartDate", sale.get("StartDate"));
            c.put("Discount_EndDate", sale.get("EndDate"));
        }
        return c;
    }

    private static JSONObject food(Data d, Req r, Object fid) {
        return d.of("foods", r.ent()).filter(f -> f.getString("Fid").equals(String.valueOf(fid))).findFirst()
                .orElseThrow(() -> new Fail("商品不存在"));
    }

    private static void setState(JSONObject f, int state, int count) {
        if (state < 0 || state > 3) {
            throw new Fail("状态不正确");
        }
        f.put("SoldOut", state);
        f.put("SoldOutNumber", state == 3 ? count : 0);
    }

    private static void deleteType(Data d, Req r, JSONObject t) {
        if (d.of("foods", r.ent()).anyMatch(f -> f.getString("Dtid").equals(t.getString("Dtid")))) {
            throw new Fail("该分类下还有商品，不能删除");
        }
        d.list("dishTypes").remove(t);
        d.list("printTypes").removeIf(b -> b.getString("Dtid").equals(t.getString("Dtid")));
    }

    private static void deleteFood(Data d, JSONObject f) {
        d.list("foods").remove(f);
        d.list("tuiFoods").removeIf(t -> t.getString("Fid").equals(f.getString("Fid")));
    }

    static void register(StandInServer s) {
        Data d = s.data;
        s.old("/Api/GetDishType", true, r -> Data.obj("DisheType", types(d, r.ent())
                .map(t -> Data.obj("Dtid", t.get("Dtid"), "DishesTypeName", t.get("DishesTypeName"))).toList()));
        s.neu("/api/FoodApi/getFoods", r -> {
            int status = r.i("status", -1);
            return foods(d, r).filter(f -> status == -1 || f.getIntValue("SoldOut") == status).map(f -> listed(d, f)).toList();
        });
        s.neu("/api/FoodApi/canBuyFoods", r -> foods(d, r)
                .filter(f -> f.getIntValue("SoldOut") == 0 && DiscountApi.foodSaleOf(d, f) == null).map(f -> listed(d, f)).toList());
        s.old("/Api/UpdateFoodState", true, r -> {
            setState(food(d, r, r.s("Fid")), r.i("State", 0), r.i("count", 0));
            return null;
        });
        s.old("/Api/PutOnByDtid", true, r -> {
            List<String> ids = List.of(r.s("Dtid", "").split(","));
            d.of("foods", r.ent()).filter(f -> ids.contains(f.getString("Dtid"))).forEach(f -> setState(f, r.i("State", 0), 0));
            return null;
        });
        s.old("/Api/FoodDetails", true, r -> {
            JSONObject f = food(d, r, r.s("Fid"));
            JSONObject c = Data.obj("Fid", f.get("Fid"), "FoodName", f.get("FoodName"), "FoodDetails", f.get("FoodDetails"),
                    "Dtid", f.get("Dtid"), "Price", f.get("Price"), "FoodImage", f.get("FoodImage"),
                    "UnitPrices", f.getJSONArray("UnitPrices"), "Marks", f.getJSONArray("Marks"));
            JSONObject t = typeOf(d, f);
            return Data.obj("DishesTypeName", t == null ? "" : t.get("DishesTypeName"), "Food", c);
        });
        s.old("/Api/EditFood", false, r -> editFood(d, r));
        s.old("/Api/AddDishType", true, r -> {
            String name = r.s("DishesTypeName", "").trim();
            if (name.isEmpty()) {
                throw new Fail("请输入分类名称");
            }
            if (r.s("Dtid") != null) {
                JSONObject t = d.of("dishTypes", r.ent()).filter(x -> x.getString("Dtid").equals(r.s("Dtid"))).findFirst()
                        .orElseThrow(() -> new Fail("分类不存在"));
                t.put("DishesTypeName", name);
                return t.getIntValue("Dtid");
            }
            int id = d.nextId("dishTypes", "Dtid");
            d.list("dishTypes").add(Data.obj("Dtid", id, "DishesTypeName", name, "Dtorder", r.i("Dtorder", id), "Entid", r.entId()));
            return id;
        });
        s.old("/Api/Sort", true, r -> {
            JSONArray order = JSON.parseArray(r.s("Sort", "[]"));
            boolean types = "1".equals(r.s("type"));
            for (int i = 0; i < order.size(); i++) {
                Object id = Data.ci(order.getJSONObject(i), "id");
                JSONObject o = types ? d.find("dishTypes", "Dtid", id) : d.find("foods", "Fid", id);
                if (o != null && r.entId().equals(Data.entOf(o))) {
                    o.put(types ? "Dtorder" : "sort", i + 1);
                }
            }
            return null;
        });
        // The sort screen sends a category's or a food's id alike: a category of that id goes first.
        s.old("/Api/DelType", true, r -> {
            String id = r.s("id", "");
            JSONObject t = d.of("dishTypes", r.ent()).filter(x -> x.getString("Dtid").equals(id)).findFirst().orElse(null);
            if (t != null) {
                deleteType(d, r, t);
            } else {
                deleteFood(d, food(d, r, id));
            }
            return null;
        });
        s.old("/Api/DelDishType", true, r -> {
            deleteType(d, r, d.of("dishTypes", r.ent()).filter(x -> x.getString("Dtid").equals(r.s("Dtid"))).findFirst()
                    .orElseThrow(() -> new Fail("分类不存在")));
            return null;
        });
        s.old("/Api/DelFood", true, r -> {
            deleteFood(d, food(d, r, r.s("Fid")));
            return null;
        });
        s.old("/Api/Delfood", true, r -> {
            deleteFood(d, food(d, r, r.s("Fid")));
            return null;
        });
    }

    /** foodmap = {key, food:{id (0 = new), name, foodDetails (URL-encoded), price, typeID, imgUrl (a copy's image), ...}, unit:[...], option:[...]}. */
    private static Object editFood(Data d, Req r) throws Exception {
        JSONObject map = JSON.parseObject(r.s("foodmap", "{}"));
        JSONObject user = d.userByKey(map.getString("key"));
        if (user == null) {
            throw new Fail(-3, "登录已过期，请重新登录");
        }
        String entId = user.getString("enterId");
        JSONObject in = map.getJSONObject("food");
        int id = Data.toInt(Data.ci(in, "id"));
        JSONObject f;
        if (id == 0) {
            // A copy sends no image of its own but the template's (imgUrl).
            if (!r.files.containsKey("imgFile") && Data.ci(in, "imgUrl") == null) {
                throw new Fail("请上传商品图片");
            }
            f = Data.obj("Fid", d.nextId("foods", "Fid"), "Entid", entId, "SoldOut", 0, "SoldOutNumber", 0, "SallNum", 0);
            f.put("sort", d.list("foods").size() + 1);
            d.list("foods").add(f);
        } else {
            f = d.find("foods", "Fid", id);
            if (f == null || !entId.equals(f.getString("Entid"))) {
                throw new Fail("商品不存在");
            }
        }
        f.put("FoodName", decode(Data.ci(in, "name")));
        f.put("FoodDetails", decode(Data.ci(in, "foodDetails")));
        f.put("Price", Data.money(Data.toDouble(Data.ci(in, "price"))));
        f.put("Dtid", Data.toInt(Data.ci(in, "typeID")));
        byte[] img = r.files.get("imgFile");
        if (img != null) {
            String name = r.fileNames.get("imgFile");
            String path = "/upload/food/" + f.get("Fid") + "-" + Data.now() + name.substring(Math.max(0, name.lastIndexOf('.')));
            d.files.put(path, img);
            f.put("FoodImage", path);
        } else if (f.get("FoodImage") == null) {
            f.put("FoodImage", Data.ci(in, "imgUrl"));
        }
        JSONArray units = new JSONArray();
        int upid = d.list("foods").stream().flatMap(x -> rows(x, "UnitPrices")).mapToInt(u -> u.getIntValue("Upid")).max().orElse(0);
        for (JSONObject u : rows(map, "unit").toList()) {
            int given = Data.toInt(Data.ci(u, "upid"));
            units.add(Data.obj("Upid", given > 0 ? given : ++upid, "MarkName", Data.ci(u, "markName"),
                    "Price", Data.money(Data.toDouble(Data.ci(u, "price"))), "IsDefault", Data.toInt(Data.ci(u, "isDefault"))));
        }
        f.put("UnitPrices", units);
        JSONArray marks = new JSONArray();
        int mid = d.list("foods").stream().flatMap(x -> rows(x, "Marks")).mapToInt(m -> m.getIntValue("Mid")).max().orElse(0);
        for (JSONObject o : rows(map, "option").toList()) {
            for (JSONObject g : rows(o, "guiges").toList()) {
                marks.add(Data.obj("Mid", ++mid, "MarkType", Data.ci(o, "name"), "MarkName", Data.ci(g, "markName"),
                        "Price", Data.money(Data.toDouble(Data.ci(g, "price"))), "IsDefault", Data.toInt(Data.ci(g, "isDefault")),
                        "IsSingel", Data.toInt(Data.ci(o, "issingel")), "Isrequired", Data.toInt(Data.ci(o, "isrequired")),
                        "Limit", Data.toInt(Data.ci(o, "limit"))));
            }
        }
        f.put("Marks", marks);
        return null;
    }

    /** The app URL-encodes the name and details before putting them in the JSON. */
    private static String decode(Object v) {
        return v == null ? "" : URLDecoder.decode(v.toString(), UTF_8);
    }

    private static Stream<JSONObject> rows(JSONObject o, String key) {
        Object a = Data.ci(o, key);
        return a instanceof JSONArray arr ? arr.stream().map(x -> (JSONObject) x) : Stream.empty();
    }
}
