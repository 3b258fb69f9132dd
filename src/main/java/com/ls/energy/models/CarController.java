/*
 * Declares a command result holding only an int ret and a msg string.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

@AutoGson
public abstract class CarController {
    //错误码
    public abstract int ret();

    //返回错误信息
    public abstract String msg();
}
