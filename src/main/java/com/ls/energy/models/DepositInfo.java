/*
 * Wraps deposit figures in a DepositItem alongside a return code and message. The item repeats the
 * amounts, auth code, status, explanation URL and activity text found in Deposit and adds authMsg.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

@AutoGson
public abstract class DepositInfo {
    /** ret */
    public abstract int ret();

    /** depositItem */
    public abstract DepositItem depositItem();

    /** msg */
    public abstract String msg();

    /**
     * Nested figures; unlike Deposit there is no depositStatus or accFrozen field, and the amounts
     * are doubles.
     */
    @AutoGson
    public abstract static class DepositItem {
        /** accFree */
        public abstract double accFree();

        /** authMsg */
        public abstract String authMsg();

        /** authCode */
        public abstract String authCode();

        /** actExplain */
        public abstract String actExplain();

        /** eDepositExplainUrl */
        public abstract String eDepositExplainUrl();

        /** fixedDeposit */
        public abstract double fixedDeposit();

        /** status */
        public abstract String status();

        /** stayMoney */
        public abstract double stayMoney();
    }
}
