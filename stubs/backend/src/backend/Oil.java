/*
 * Part of the backend stand-in: the address of the online fuel page (ZhaoYouH5), the setting
 * zhaoYouH5Address of data/settings.json, and the signed-in driver's fuel account (ZhaoYouAccount:
 * balance and records address), seeded in data/oilaccounts.json. data/files/oil.html and
 * oil_records.html stand in for the fuel company's pages.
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
        backend.routes.put("ZhaoYouAccount", call -> {
            JsonObject account = backend.find("oilaccounts", "driverCode", call.driver().get("code").getAsString());
            if (account == null) {
                throw new Backend.Fail("暂无油卡账户");
            }
            return account;
        });
    }
}
