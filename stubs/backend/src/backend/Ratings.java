/*
 * Part of the backend stand-in: an order's ratings (yundan_lookping), seeded in data/ratings.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Ratings {

    static void register(Backend backend) {
        // The rating of order orderDetailCode: commentType 1 the one the driver gave, 0 received.
        backend.routes.put("yundan_lookping", call -> {
            String order = call.param("orderDetailCode");
            String type = call.param("commentType");
            boolean known = false;
            for (JsonElement row : backend.table("ratings")) {
                JsonObject rating = row.getAsJsonObject();
                if (rating.get("orderDetailCode").getAsString().equals(order)) {
                    known = true;
                    if (rating.get("commentType").getAsString().equals(type)) {
                        JsonObject answer = rating.deepCopy();
                        JsonArray urls = new JsonArray();
                        for (JsonElement image : rating.getAsJsonArray("images")) {
                            urls.add(backend.fileUrl(image.getAsString()));
                        }
                        answer.remove("images");
                        answer.add("imageUrlList", urls);
                        return answer;
                    }
                }
            }
            if (!known) {
                throw new Backend.Fail("运单不存在");
            }
            return null;
        });
    }
}
