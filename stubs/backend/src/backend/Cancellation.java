/*
 * Part of the backend stand-in: cancelling the signed-in driver's account (PartyBye). GET answers
 * the checklist computed from the driver's state (orders taken and not finished, agreements
 * waiting); POST cancels when every item is "YES".
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Cancellation {

    static void register(Backend backend) {
        backend.routes.put("PartyBye", call -> {
            JsonObject driver = call.driver();
            List<Map<String, String>> checklist = checklist(backend, driver.get("code").getAsString());
            if (!call.method.equals("POST")) {
                return checklist;
            }
            for (Map<String, String> item : checklist) {
                if (item.get("result").equals("NO")) {
                    throw new Backend.Fail("注销失败：" + item.get("name"));
                }
            }
            backend.table("drivers").remove(driver);
            call.msg = "注销成功";
            return null;
        });
    }

    private static List<Map<String, String>> checklist(Backend backend, String driver) {
        boolean agreementsDone = true;
        for (JsonElement row : backend.table("agreements")) {
            JsonObject agreement = row.getAsJsonObject();
            if (agreement.get("driverCode").getAsString().equals(driver) && !agreement.get("accepted").getAsBoolean()) {
                agreementsDone = false;
            }
        }
        boolean ordersDone = true;
        for (JsonElement row : backend.table("orders")) {
            JsonObject order = row.getAsJsonObject();
            if (order.has("driverCode") && order.get("driverCode").getAsString().equals(driver)
                    && !(order.has("finished") && order.get("finished").getAsBoolean())) {
                ordersDone = false;
            }
        }
        List<Map<String, String>> checklist = new ArrayList<>();
        checklist.add(item("没有未完成的运单", ordersDone));
        checklist.add(item("没有待同意的车辆协议", agreementsDone));
        return checklist;
    }

    private static Map<String, String> item(String name, boolean done) {
        Map<String, String> item = new LinkedHashMap<>();
        item.put("name", name);
        item.put("result", done ? "YES" : "NO");
        return item;
    }
}
