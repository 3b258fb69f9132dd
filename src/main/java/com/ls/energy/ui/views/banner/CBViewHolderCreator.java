/*
 * Generic factory whose createHolder returns a value of the type parameter Holder.
 */
package com.ls.energy.ui.views.banner;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
