/*
 * Part of the backend stand-in: the driver's certification (info_submit), with its face
 * verification (driververifyIdentityOnOff, driververifyIdentity).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

class Certification {

    static void register(Backend backend) {
        // The certification (PUT): every field sent goes into the signed-in driver's profile, the
        // "vehicleDTO." ones into their vehicle named by "code" (a new one of theirs without it),
        // the names of the area codes with them; the profile then waits for review (审核中).
        backend.routes.put("info_submit", call -> {
            JsonObject driver = call.driver();
            String code = call.params.getOrDefault("code", "");
            JsonObject vehicle = Vehicles.ofDriver(backend, driver.get("code").getAsString(), code.isEmpty() ? null : code);
            for (Map.Entry<String, String> field : call.params.entrySet()) {
                String name = field.getKey();
                if (name.startsWith("vehicleDTO.")) {
                    Vehicles.keep(vehicle, name.substring("vehicleDTO.".length()), field.getValue());
                } else if (!name.equals("code")) {
                    driver.addProperty(name, field.getValue());
                }
            }
            driver.addProperty("vehicleCode", vehicle.get("code").getAsString());
            for (String area : new String[]{"province", "city", "county"}) {
                driver.addProperty(area + "Name", areaName(backend, call.params.get(area + "Code")));
            }
            driver.addProperty("authStatus", 1);
            call.msg = "提交成功，请等待审核";
            return null;
        });
        // Whether a certification asks for face verification first: setting toVerifyIdentity ("1" yes).
        backend.routes.put("driververifyIdentityOnOff", call -> {
            Map<String, String> answer = new HashMap<>();
            answer.put("toVerifyIdentity", backend.settings.get("toVerifyIdentity").getAsString());
            return answer;
        });
        // A plain stand-in for face comparison (no package here compares faces): the face picture
        // (imageUrl) and the ID card's front (identificationImg) pass when the backend holds both.
        backend.routes.put("driververifyIdentity", call -> {
            call.driver();
            Map<String, String> answer = new HashMap<>();
            boolean held = backend.heldFile(call.params.get("imageUrl")) != null
                    && backend.heldFile(call.params.get("identificationImg")) != null;
            answer.put("pass", held ? "1" : "0");
            if (!held) {
                answer.put("msg", "人脸与身份证照片比对未通过，");
            }
            return answer;
        });
    }

    /** The name of a province, city or district code in the areas, or "" for another. */
    private static String areaName(Backend backend, String code) {
        for (JsonElement p : backend.table("areas")) {
            JsonObject province = p.getAsJsonObject();
            if (province.get("code").getAsString().equals(code)) {
                return province.get("name").getAsString();
            }
            for (JsonElement c : province.getAsJsonArray("cityList")) {
                JsonObject city = c.getAsJsonObject();
                if (city.get("code").getAsString().equals(code)) {
                    return city.get("name").getAsString();
                }
                for (JsonElement d : city.getAsJsonArray("districtList")) {
                    if (d.getAsJsonObject().get("zipcode").getAsString().equals(code)) {
                        return d.getAsJsonObject().get("name").getAsString();
                    }
                }
            }
        }
        return "";
    }
}
