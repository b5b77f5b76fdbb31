/*
 * Part of the backend stand-in: the order hall (order, order/<code>) and taking an order
 * (OrderTake), over the orders seeded in data/orders.json. An order without a driverCode is open.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
            open.sort(Comparator.comparing((JsonObject order) -> order.get("gmtCreated").getAsString()).reversed());
            int size = Integer.parseInt(call.param("pageSize"));
            int start = (Integer.parseInt(call.param("pageNum")) - 1) * size;
            JsonArray records = new JsonArray();
            for (int i = start; i < Math.min(start + size, open.size()); i++) {
                records.add(open.get(i));
            }
            JsonObject page = new JsonObject();
            page.add("records", records);
            page.addProperty("total", open.size());
            return page;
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
    }

    private static JsonObject order(Backend backend, String code) {
        JsonObject order = backend.find("orders", "code", code);
        if (order == null) {
            throw new Backend.Fail("订单不存在");
        }
        return order;
    }
}
