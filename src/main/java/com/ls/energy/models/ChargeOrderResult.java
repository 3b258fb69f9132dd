/*
 * Carries a charge order response: return code and message, the pay amount, order number, order
 * and charging status codes, and the existsUndoAppFlag and chargeManyFlag strings. It holds data
 * only and has no behaviour.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

@AutoGson
public abstract class ChargeOrderResult {
    /** ret */
    public abstract int ret();

    /** payMoney  */
    public abstract String payMoney();

    /** orderNo  */
    public abstract String orderNo();

    /** orderStatus  */
    public abstract String orderStatus();

    /** chargeStatus  */
    public abstract String chargeStatus();

    /** existsUndoAppFlag  */
    public abstract String existsUndoAppFlag();

    /** chargeManyFlag */
    public abstract String chargeManyFlag();

    /** msg  */
    public abstract String msg();
}
