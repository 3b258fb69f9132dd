package com.ls.energy.models;

//不参与混淆的类
public interface UnProguard {
}
