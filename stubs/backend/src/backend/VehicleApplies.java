/*
 * Part of the backend stand-in: the signed-in driver's requests for vehicles (vehicleApply), kept
 * in table "vehicleapplies": the departure, destination and waypoint area codes (comma-separated
 * when several) and the number of vehicles.
 */
package backend;

import com.google.gson.JsonObject;

class VehicleApplies {

    static void register(Backend backend) {
        backend.routes.put("vehicleApply", call -> {
            JsonObject apply = new JsonObject();
            apply.addProperty("driverCode", call.driver().get("code").getAsString());
            apply.addProperty("departureCode", call.param("departureCode"));
            apply.addProperty("destinationCode", call.param("destinationCode"));
            apply.addProperty("waypointCode", call.params.getOrDefault("waypointCode", ""));
            apply.addProperty("vehicleCount", call.param("vehicleCount"));
            backend.table("vehicleapplies").add(apply);
            call.msg = "申请已提交";
            return null;
        });
    }
}
