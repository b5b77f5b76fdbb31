/*
 * Stand-in for the Baidu face SDK's check results (com.baidu.idl.face.platform.FaceStatusEnum),
 * written for this project: a completed check, and the failure the liveness stand-in reports.
 */
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    OK,
    Detect_NoFace
}
