/*
 * Part of the backend stand-in: picture uploads (update) and reading a document picture (OCR).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class Uploads {

    /** The fields an OCR answer carries (what the app's OcrBean reads). */
    private static final String[] OCR_FIELDS = {"address", "certificateNumber", "cityCode", "cityName",
            "classificationCode", "classificationName", "countyCode", "countyName", "dateOfIssue", "hao",
            "height", "heightName", "identificationNumber", "identity", "length", "lengthName", "name", "owner",
            "plateNumber", "provinceCode", "provinceName", "registrationDate", "totalWeight", "totalWeightName",
            "useNature", "validDate", "validStartDate", "vehicleClass", "vehicleClassName", "vehicleLicenseColor",
            "vehicleLicenseColorName", "width", "widthName", "youxiaoqixian", "zhenghao"};

    static void register(Backend backend) {
        int[] uploads = {0};
        // The signed-in driver's picture (multipart "file"): held as upload<n>.<ext> and served at
        // the address the reply carries.
        backend.routes.put("update", call -> {
            call.driver();
            byte[] file = call.files.get("file");
            if (file == null) {
                throw new Backend.Fail("缺少参数file");
            }
            String original = call.fileNames.get("file");
            int dot = original.lastIndexOf('.');
            String name = "upload" + (++uploads[0]) + (dot < 0 ? "" : original.substring(dot));
            backend.files.put(name, file);
            return backend.fileUrl(name);
        });
        // A plain stand-in, since no package here reads a licence: for a held picture it answers
        // the fields that table "ocr" records for that file (rows {"file": name, field: value, ...},
        // filled by a test) and "无", the mark of a field not read, for every other field.
        backend.routes.put("OCR", call -> {
            call.param("ocrType");
            String name = backend.heldFile(call.param("image"));
            if (name == null) {
                throw new Backend.Fail("图片不存在");
            }
            JsonObject answer = new JsonObject();
            for (String field : OCR_FIELDS) {
                answer.addProperty(field, "无");
            }
            JsonObject read = backend.find("ocr", "file", name);
            if (read != null) {
                for (Map.Entry<String, JsonElement> field : read.entrySet()) {
                    if (!field.getKey().equals("file")) {
                        answer.add(field.getKey(), field.getValue());
                    }
                }
            }
            return answer;
        });
    }
}
