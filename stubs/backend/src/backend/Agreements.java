/*
 * Part of the backend stand-in: the drivers' agreements (AcceptVehicleAccept), seeded in
 * data/agreements.json.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Agreements {

    static void register(Backend backend) {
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
