/*
 * Deposit status response: return code, message, status and depositStatus codes, auth code,
 * stayMoney, fixedDeposit and accFree as doubles but accFrozen as a string, plus an explanation
 * URL and activity text. Data only.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

@AutoGson
public abstract class Deposit {
    /** ret */
    public abstract int ret();

    /** status */
    public abstract String status();

    /** depositStatus */
    public abstract String depositStatus();

    /** authCode */
    public abstract String authCode();

    /** stayMoney */
    public abstract double stayMoney();

    /** fixedDeposit */
    public abstract double fixedDeposit();

    /** accFree */
    public abstract double accFree();

    /** accFrozen  */
    public abstract String accFrozen();

    /** eDepositExplainUrl */
    public abstract String eDepositExplainUrl();

    /** msg */
    public abstract String msg();

    /** actExplain */
    public abstract String actExplain();
}
