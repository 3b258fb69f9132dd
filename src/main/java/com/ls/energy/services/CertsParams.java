/*
 * Abstract pair of image ids for the two sides of a certificate. Instances are made only through
 * create(), which passes both ids in front-then-back order.
 */
package com.ls.energy.services;

import com.ls.energy.libs.qualifiers.AutoGson;

/**
 * Description:证件(身份证\驾照\国籍签证)
 */

@AutoGson
public abstract class CertsParams {

    public abstract String correctSideImgId();
    public abstract String oppositeSideImgId();

    public static CertsParams create(String correctSideImgId, String oppositeSideImgId) {
        return new AutoParcel_CertsParams(correctSideImgId, oppositeSideImgId);
    }

}
