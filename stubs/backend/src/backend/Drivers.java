/*
 * Part of the backend stand-in: the signed-in driver's profile (info), from their row in
 * data/drivers.json and their vehicle (the row's vehicleCode) in data/vehicles.json, and a new
 * driver of the signed-in party (driver_add).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Drivers {

    /** The profile's names of the vehicle's codes: profile field, vehicle answer's field. */
    private static final String[][] VEHICLE_NAMES = {
            {"vehicleLicenseColorName", "vehicleLicenseColorName"},
            {"vehicleClassificationName", "classificationCodeName"},
            {"vehicleTotalWeightName", "totalWeightName"},
            {"vehicleLoadWeightName", "loadWeightName"},
            {"vehicleSelfRespectName", "selfRespectName"},
            {"vehicleEnergyTypeName", "vehicleEnergyTypeName"},
            {"vehicleHeightName", "heightName"},
            {"vehicleLengthName", "lengthName"},
            {"vehicleWidthName", "widthName"}};

    static void register(Backend backend) {
        // The profile, with overDueType naming the driver's and their vehicle's certificates whose
        // dates have passed ("work", "driver", "road", "vehicle").
        backend.routes.put("info", call -> {
            JsonObject profile = call.driver().deepCopy();
            profile.remove("deviceId");
            List<String> overDue = new ArrayList<>();
            Vehicles.overDue(overDue, "work", Vehicles.text(profile, "workLicenseDueDate"));
            Vehicles.overDue(overDue, "driver", Vehicles.text(profile, "driverLicenseDueDate"));
            String code = Vehicles.text(profile, "vehicleCode");
            if (!code.isEmpty()) {
                JsonObject vehicle = Vehicles.answer(backend, Vehicles.vehicle(backend, code));
                for (String[] name : VEHICLE_NAMES) {
                    profile.add(name[0], vehicle.get(name[1]));
                }
                profile.add("vehicleClassificationCode", vehicle.get("classificationCode"));
                profile.add("vehicleLoadWeightCode", vehicle.get("loadWeight"));
                profile.add("vehicleSelfRespectCode", vehicle.get("selfRespect"));
                if (!vehicle.get("overDueType").getAsString().isEmpty()) {
                    overDue.add(vehicle.get("overDueType").getAsString());
                }
                profile.add("vehicleVO", vehicle);
            }
            profile.addProperty("overDueType", String.join(",", overDue));
            return profile;
        });
        // A new drivers row under the signed-in party (partyCode), every field kept as sent; a
        // phone number that a driver already has is refused.
        backend.routes.put("driver_add", call -> {
            String party = call.driver().get("code").getAsString();
            call.param("password");
            if (backend.find("drivers", "phone", call.param("phone")) != null) {
                throw new Backend.Fail("该手机号已注册");
            }
            JsonObject driver = new JsonObject();
            int last = 0;
            for (JsonElement row : backend.table("drivers")) {
                last = Math.max(last, Integer.parseInt(row.getAsJsonObject().get("code").getAsString().substring(1)));
            }
            driver.addProperty("code", String.format("D%04d", last + 1));
            driver.addProperty("partyCode", party);
            for (Map.Entry<String, String> field : call.params.entrySet()) {
                driver.addProperty(field.getKey(), field.getValue());
            }
            backend.table("drivers").add(driver);
            call.msg = "添加成功";
            return null;
        });
    }
}
