/*
 * Part of the backend stand-in: the driver's certification, with its face verification
 * (driververifyIdentityOnOff, driververifyIdentity).
 */
package backend;

import java.util.HashMap;
import java.util.Map;

class Certification {

    static void register(Backend backend) {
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
}
