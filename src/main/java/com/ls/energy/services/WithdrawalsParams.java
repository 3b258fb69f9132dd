/*
 * Holds a withdrawal request (name, bankNo, bankDetail, bankPosition, mobile and money) and turns
 * it into an Entry, an immutable card record with a transaction channel. entry() picks the channel
 * from bankPosition and copies the card values across, renaming some of them. money is not carried
 * into the Entry. Both types are built through builders behind their create methods.
 */
package com.ls.energy.services;

import com.ls.energy.libs.qualifiers.AutoGson;

@AutoGson
public abstract class WithdrawalsParams {
    public abstract String name();
    public abstract String bankNo();
    public abstract String bankDetail();
    public abstract Integer bankPosition();
    public abstract String mobile();
    public abstract String money();

    @AutoGson
    public abstract static class Entry {
        public abstract String transactionChannel();
        public abstract String cardNo();
        public abstract String cardName();
        public abstract String mobile();
        public abstract String bankName();

        /**
         * The name argument is stored as cardName; the other arguments keep their names.
         */
        public static Entry create(final String transactionChannel, final String cardNo, final String name, final String mobile, final String bankName) {
            return builder()
                    .transactionChannel(transactionChannel)
                    .cardNo(cardNo)
                    .cardName(name)
                    .mobile(mobile)
                    .bankName(bankName)
                    .build();
        }

        public static Builder builder() {
            return new AutoParcel_WithdrawalsParams_Entry.Builder();
        }

        public abstract static class Builder {
            public abstract Builder transactionChannel(String transactionChannel);
            public abstract Builder cardNo(String cardNo);
            public abstract Builder cardName(String cardName);
            public abstract Builder mobile(String mobile);
            public abstract Builder bankName(String bankName);
            public abstract Entry build();
        }
    }

    /**
     * bankPosition must be non-null, because the switch unboxes it and null throws a
     * NullPointerException. bankDetail becomes bankName and name becomes cardName.
     */
    public Entry entry() {
        // This is also the result for any position outside 0 to 3, so 7 gives "0201".
        String transactionChannel = "0201";
        switch(bankPosition()) {
            case 0:
                transactionChannel = "0201";
                break;
            case 1:
                transactionChannel ="0202";
                break;
            // The channels do not rise with position: 2 gives "0204" while 3 gives "0203".
            case 2:
                transactionChannel = "0204";
                break;
            case 3:
                transactionChannel = "0203";
                break;
            default:
                break;
        }
        return Entry.create(transactionChannel, bankNo(), name(), mobile(), bankDetail());
    }

    /**
     * no is stored as bankNo, detail as bankDetail and position as bankPosition.
     */
    public static WithdrawalsParams create(final String name, final String no, final String detail, final Integer position, final String mobile, final String money) {
        return builder()
                .name(name)
                .bankNo(no)
                .bankDetail(detail)
                .bankPosition(position)
                .mobile(mobile)
                .money(money)
                .build();
    }

    public static Builder builder() {
        return new AutoParcel_WithdrawalsParams.Builder();
    }

    public abstract static class Builder {
        public abstract Builder name(String name);
        public abstract Builder bankNo(String no);
        public abstract Builder bankDetail(String detail);
        public abstract Builder bankPosition(Integer position);
        public abstract Builder mobile(String mobile);
        public abstract Builder money(String money);
        public abstract WithdrawalsParams build();
    }
}
