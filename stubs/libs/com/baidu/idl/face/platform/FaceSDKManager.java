/*
 * Stand-in for the Baidu face SDK's manager (com.baidu.idl.face.platform.FaceSDKManager), written
 * for this project: it only holds the configuration the liveness screen is given.
 */
package com.baidu.idl.face.platform;

public class FaceSDKManager {

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }
}
