/*
 * Models a response with two integer codes and three strings: msg, info and signUrl.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

@AutoGson
public abstract class SignState{
    public abstract int ret();
  public abstract int code();
    public abstract String msg();
    public abstract String info();
    public abstract String signUrl();
}
