/*
 * Part of the backend stand-in: the areas (AreaProvince), provinces with their cities and the
 * cities' districts, seeded in data/areas.json.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

class Areas {

    static void register(Backend backend) {
        backend.routes.put("AreaProvince", call -> {
            JsonObject page = new JsonObject();
            page.add("records", backend.table("areas"));
            return page;
        });
    }

    /** The code itself and, for a province or a city, the codes of the districts that lie in it. */
    static Set<String> within(Backend backend, String code) {
        Set<String> codes = new HashSet<>();
        codes.add(code);
        for (JsonElement p : backend.table("areas")) {
            JsonObject province = p.getAsJsonObject();
            boolean inProvince = province.get("code").getAsString().equals(code);
            for (JsonElement c : province.getAsJsonArray("cityList")) {
                JsonObject city = c.getAsJsonObject();
                boolean inCity = inProvince || city.get("code").getAsString().equals(code);
                for (JsonElement d : city.getAsJsonArray("districtList")) {
                    if (inCity) {
                        codes.add(d.getAsJsonObject().get("zipcode").getAsString());
                    }
                }
            }
        }
        return codes;
    }
}
