/*
 * Part of the backend stand-in: the signed-in driver's profile (info), from their row in
 * data/drivers.json and their vehicle (the row's vehicleCode) in data/vehicles.json.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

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
    }
}
