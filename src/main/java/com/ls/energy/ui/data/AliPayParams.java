package com.ls.energy.ui.data;

/**
 * Parameters to pass to Ali Pay
 */
public class AliPayParams {
}
