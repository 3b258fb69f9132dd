// Stand-in for the Baidu face-liveness SDK's LivenessTypeEnum (com.baidu.idl.face.platform, not
// served by any registry here): the liveness actions a check can ask for.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye
}
