/*
 * Part of the backend stand-in: the address of the online fuel page (ZhaoYouH5), the setting
 * zhaoYouH5Address of data/settings.json. data/files/oil.html stands in for that page.
 */
package backend;

import com.google.gson.JsonObject;

class Oil {

    static void register(Backend backend) {
        backend.routes.put("ZhaoYouH5", call -> {
            JsonObject res = new JsonObject();
            res.addProperty("reqestH5Address", backend.settings.get("zhaoYouH5Address").getAsString());
            JsonObject data = new JsonObject();
            data.add("res", res);
            return data;
        });
    }
}
