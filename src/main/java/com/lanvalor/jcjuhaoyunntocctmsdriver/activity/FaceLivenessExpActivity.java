/*
 * Hooks the end of the base class's face liveness check. It lets the base class handle completion
 * first, then packs the outcome into a result intent and closes the screen, so the screen that
 * started the check receives it.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.activity;

import android.content.Intent;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;

import java.util.HashMap;

/**
 * 活体检测：检测完成后以结果码6663返回，成功时带最佳人脸图（base64，"bestImage0"）和 flag 1，失败时 flag 0
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity {

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);
        Intent intent = new Intent();
        if (status == FaceStatusEnum.OK) {
            // On success only the "bestImage0" entry of the map is passed on; any other images in
            // the map are dropped.
            intent.putExtra("bestImage0", base64ImageMap.get("bestImage0"));
            intent.putExtra("flag", 1);
        } else {
            intent.putExtra("flag", 0);
        }
        // The code is 6663 rather than RESULT_OK, so the starting screen must compare against this
        // same number to read the result.
        setResult(6663, intent);
        finish();
    }
}
