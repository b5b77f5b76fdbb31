/*
 * Part of the backend stand-in: the drivers' agreements (the list AcceptVehicle, accepting one
 * AcceptVehicleAccept), seeded in data/agreements.json; each row's url is its page in data/pages.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Agreements {

    static void register(Backend backend) {
        // The signed-in driver's agreements, kept to those whose name holds the keyword "name".
        backend.routes.put("AcceptVehicle", call -> {
            String driver = call.driver().get("code").getAsString();
            String keyword = call.params.containsKey("name") ? call.params.get("name") : "";
            JsonArray list = new JsonArray();
            for (JsonElement row : backend.table("agreements")) {
                JsonObject agreement = row.getAsJsonObject();
                if (agreement.get("driverCode").getAsString().equals(driver)
                        && agreement.get("name").getAsString().contains(keyword)) {
                    list.add(agreement);
                }
            }
            return list;
        });
        // The signed-in driver accepts agreement <acceptCode>: once, and only one of their own.
        backend.routes.put("AcceptVehicleAccept", call -> {
            String driver = call.driver().get("code").getAsString();
            String code = call.rest.length > 0 ? call.rest[0] : "";
            for (JsonElement row : backend.table("agreements")) {
                JsonObject agreement = row.getAsJsonObject();
                if (agreement.get("acceptCode").getAsString().equals(code)
                        && agreement.get("driverCode").getAsString().equals(driver)) {
                    if (agreement.get("accepted").getAsBoolean()) {
                        throw new Backend.Fail("该协议已接受");
                    }
                    agreement.addProperty("accepted", true);
                    return null;
                }
            }
            throw new Backend.Fail("协议不存在");
        });
    }
}
