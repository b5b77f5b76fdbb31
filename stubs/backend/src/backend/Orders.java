/*
 * Part of the backend stand-in: the order hall (order, order/<code>), taking an order
 * (OrderTake) and the driver's waybills (waybill, waybill/<code>: the orders the driver took) with
 * their loading (waybillLoad), over the orders seeded in data/orders.json. An order without a
 * driverCode is open.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

class Orders {

    static void register(Backend backend) {
        backend.routes.put("order", call -> {
            if (call.rest.length > 0) {
                return order(backend, call.rest[0]);
            }
            // Open orders newest first, kept to those loaded / unloaded in the given province,
            // city or district, one page of them.
            Set<String> from = call.params.containsKey("shipperSubdivisionCode")
                    ? Areas.within(backend, call.param("shipperSubdivisionCode")) : null;
            Set<String> to = call.params.containsKey("consigneeSubdivisionCode")
                    ? Areas.within(backend, call.param("consigneeSubdivisionCode")) : null;
            List<JsonObject> open = new ArrayList<>();
            for (JsonElement row : backend.table("orders")) {
                JsonObject order = row.getAsJsonObject();
                if (!order.has("driverCode")
                        && (from == null || from.contains(order.get("shipperSubdivisionCode").getAsString()))
                        && (to == null || to.contains(order.get("consigneeSubdivisionCode").getAsString()))) {
                    open.add(order);
                }
            }
            return page(open, call);
        });
        // The signed-in driver takes the order: it becomes theirs and leaves the hall.
        backend.routes.put("OrderTake", call -> {
            JsonObject driver = call.driver();
            JsonObject order = order(backend, call.param("code"));
            if (order.has("driverCode")) {
                throw new Backend.Fail("该订单已被接单");
            }
            order.addProperty("driverCode", driver.get("code").getAsString());
            call.msg = "接单成功";
            return null;
        });
        // The signed-in driver's waybills newest first, one page of them, or one of them.
        backend.routes.put("waybill", call -> {
            String driver = call.driver().get("code").getAsString();
            if (call.rest.length > 0) {
                return waybill(backend, driver, call.rest[0]);
            }
            List<JsonObject> taken = new ArrayList<>();
            for (JsonElement row : backend.table("orders")) {
                JsonObject order = row.getAsJsonObject();
                if (order.has("driverCode") && order.get("driverCode").getAsString().equals(driver)) {
                    taken.add(order);
                }
            }
            return page(taken, call);
        });
        // The loading of a waybill, recorded once: the pieces, the tons (goods weighed in tons),
        // the photos' addresses (comma-separated) and the time it is recorded.
        backend.routes.put("waybillLoad", call -> {
            JsonObject order = waybill(backend, call.driver().get("code").getAsString(), call.param("code"));
            if (order.has("loadingTime")) {
                throw new Backend.Fail("该运单已装货");
            }
            order.addProperty("loadingCount", call.param("loadingCount"));
            if (call.params.containsKey("loadingWeight")) {
                order.addProperty("loadingWeight", call.params.get("loadingWeight"));
            }
            JsonArray images = new JsonArray();
            for (String url : call.params.getOrDefault("loadingImages", "").split(",")) {
                if (!url.isEmpty()) {
                    images.add(url);
                }
            }
            order.add("loadingImages", images);
            order.addProperty("loadingTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            call.msg = "装货成功";
            return null;
        });
    }

    /** Newest first, the page pageNum of pageSize rows. */
    private static JsonObject page(List<JsonObject> rows, Backend.Call call) {
        rows.sort(Comparator.comparing((JsonObject order) -> order.get("gmtCreated").getAsString()).reversed());
        int size = Integer.parseInt(call.param("pageSize"));
        int start = (Integer.parseInt(call.param("pageNum")) - 1) * size;
        JsonArray records = new JsonArray();
        for (int i = start; i < Math.min(start + size, rows.size()); i++) {
            records.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", rows.size());
        return page;
    }

    private static JsonObject waybill(Backend backend, String driver, String code) {
        JsonObject order = backend.find("orders", "code", code);
        if (order == null || !order.has("driverCode") || !order.get("driverCode").getAsString().equals(driver)) {
            throw new Backend.Fail("运单不存在");
        }
        return order;
    }

    private static JsonObject order(Backend backend, String code) {
        JsonObject order = backend.find("orders", "code", code);
        if (order == null) {
            throw new Backend.Fail("订单不存在");
        }
        return order;
    }
}
