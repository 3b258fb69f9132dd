// Stand-in for Boxing's BoxingConfig (com.bilibili.boxing, not served by any registry here): the
// picker's settings. The stand-in picker shows no gallery and returns the picked file as it is, so
// the mode (single image), crop option, place-holder image and camera tile are accepted and not
// used.
package com.bilibili.boxing.model.config;

public class BoxingConfig {

    public enum Mode {
        SINGLE_IMG
    }

    public BoxingConfig(Mode mode) {
    }

    public BoxingConfig withCropOption(BoxingCropOption cropOption) {
        return this;
    }

    public BoxingConfig withMediaPlaceHolderRes(int mediaPlaceHolderRes) {
        return this;
    }

    public BoxingConfig needCamera(int cameraRes) {
        return this;
    }
}
