/*
 * Stand-in for the Baidu face SDK's liveness screen (com.baidu.idl.face.platform.ui.FaceLivenessActivity),
 * written for this project. The camera and liveness detection are a device: this screen takes the
 * newest picture in the device's pictures folder as the captured face and reports a completed check
 * with it (base64, under "bestImage0"); with no picture there it reports a failed check.
 */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;

import com.baidu.idl.face.platform.FaceStatusEnum;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;

public class FaceLivenessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("活体检测");
        File[] found = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles(File::isFile);
        File newest = null;
        for (File picture : found == null ? new File[0] : found) {
            if (newest == null || picture.lastModified() > newest.lastModified()) {
                newest = picture;
            }
        }
        HashMap<String, String> images = new HashMap<>();
        try {
            if (newest != null) {
                images.put("bestImage0", Base64.encodeToString(Files.readAllBytes(newest.toPath()), Base64.NO_WRAP));
                onLivenessCompletion(FaceStatusEnum.OK, "活体检测成功", images);
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        onLivenessCompletion(FaceStatusEnum.Detect_NoFace, "未检测到人脸", images);
    }

    /** The end of the check: the status, its message and the captured images by name. */
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
    }
}
