/*
 * Part of the backend stand-in: the dictionaries (IDCARD, from data/dictionaries.json) and the
 * drivers' vehicles (data/vehicles.json): one vehicle with the names of its codes (bus_vehicle/<code>)
 * adding or changing the signed-in driver's vehicle (bus_edit) and binding a scanned vehicle
 * (BindVehicleByQrCode).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Vehicles {

    /** A vehicle's coded fields, the name field the answer adds for each, and its dictionary. */
    private static final String[][] CODED = {
            {"vehicleLicenseColor", "vehicleLicenseColorName", "vehicleLicenseColor"},
            {"classificationCode", "classificationCodeName", "vehicleClassification"},
            {"totalWeight", "totalWeightName", "vehicleTonnage"},
            {"loadWeight", "loadWeightName", "vehicleTonnage"},
            {"selfRespect", "selfRespectName", "vehicleTonnage"},
            {"vehicleEnergyType", "vehicleEnergyTypeName", "vehicleEnergyType"},
            {"height", "heightName", "vehicleHigh"},
            {"length", "lengthName", "vehicleLength"},
            {"width", "widthName", "vehicleWidth"}};

    static void register(Backend backend) {
        // The dictionaries of the comma-separated types, each {dictList: [{name, code}]}.
        backend.routes.put("IDCARD", call -> {
            JsonArray answer = new JsonArray();
            for (String type : call.param("types").split(",")) {
                JsonObject dictionary = backend.find("dictionaries", "type", type);
                if (dictionary == null) {
                    throw new Backend.Fail("字典不存在：" + type);
                }
                answer.add(dictionary);
            }
            return answer;
        });
        backend.routes.put("bus_vehicle", call -> {
            if (call.rest.length == 0) {
                throw new Backend.Fail("缺少参数code");
            }
            return answer(backend, vehicle(backend, call.rest[0]));
        });
        // The vehicle of a scanned QR code becomes the signed-in driver's vehicle.
        backend.routes.put("BindVehicleByQrCode", call -> {
            JsonObject vehicle = vehicle(backend, call.param("vehicleCode"));
            vehicle.addProperty("driverCode", call.param("driverCode"));
            call.driver().addProperty("vehicleCode", call.param("vehicleCode"));
            call.msg = "绑定成功";
            return null;
        });
        // Without "code" a new vehicle of the signed-in driver; with it, that vehicle of theirs
        // changed. Every field sent is kept as sent.
        backend.routes.put("bus_edit", call -> {
            String driver = call.driver().get("code").getAsString();
            call.param("licenseNumber");
            boolean edit = call.params.containsKey("code");
            JsonObject vehicle = ofDriver(backend, driver, edit ? call.param("code") : null);
            call.msg = edit ? "修改成功" : "添加成功";
            for (Map.Entry<String, String> field : call.params.entrySet()) {
                if (!field.getKey().equals("code")) {
                    keep(vehicle, field.getKey(), field.getValue());
                }
            }
            return null;
        });
    }

    /** The driver's vehicle of that code (refused when it isn't theirs), or without a code a new one of theirs. */
    static JsonObject ofDriver(Backend backend, String driver, String code) {
        if (code != null) {
            JsonObject vehicle = vehicle(backend, code);
            if (!text(vehicle, "driverCode").equals(driver)) {
                throw new Backend.Fail("车辆不存在");
            }
            return vehicle;
        }
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("code", String.format("V%04d", backend.table("vehicles").size() + 1));
        vehicle.addProperty("driverCode", driver);
        backend.table("vehicles").add(vehicle);
        return vehicle;
    }

    /** Keeps a field sent for the vehicle: the yes/no flags (isHasTrailer, isLinked) as numbers. */
    static void keep(JsonObject vehicle, String field, String value) {
        if (field.equals("isHasTrailer") || field.equals("isLinked")) {
            vehicle.addProperty(field, Integer.parseInt(value));
        } else {
            vehicle.addProperty(field, value);
        }
    }

    static JsonObject vehicle(Backend backend, String code) {
        JsonObject vehicle = backend.find("vehicles", "code", code);
        if (vehicle == null) {
            throw new Backend.Fail("车辆不存在");
        }
        return vehicle;
    }

    /** The vehicle with the names of its codes and, in overDueType, its certificates past their date. */
    static JsonObject answer(Backend backend, JsonObject vehicle) {
        JsonObject answer = vehicle.deepCopy();
        for (String[] coded : CODED) {
            answer.addProperty(coded[1], name(backend, coded[2], text(vehicle, coded[0])));
        }
        List<String> overDue = new ArrayList<>();
        overDue(overDue, "road", text(vehicle, "roadTransportCertificateDate"));
        overDue(overDue, "vehicle", text(vehicle, "vehicleLicenseDueDate"));
        answer.addProperty("overDueType", String.join(",", overDue));
        return answer;
    }

    /** The display name of a code in a dictionary, or "" for a code it doesn't hold. */
    static String name(Backend backend, String type, String code) {
        for (JsonElement entry : backend.find("dictionaries", "type", type).getAsJsonArray("dictList")) {
            if (entry.getAsJsonObject().get("code").getAsString().equals(code)) {
                return entry.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    /** Adds the certificate's name when its date (yyyy-MM-dd) has passed. */
    static void overDue(List<String> into, String certificate, String date) {
        if (!date.isEmpty() && LocalDate.parse(date).isBefore(LocalDate.now())) {
            into.add(certificate);
        }
    }

    static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }
}
