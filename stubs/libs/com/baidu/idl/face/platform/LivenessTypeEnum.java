/*
 * Stand-in for the Baidu face SDK's liveness actions (com.baidu.idl.face.platform.LivenessTypeEnum),
 * written for this project: the actions the app asks for.
 */
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye,
    Mouth
}
