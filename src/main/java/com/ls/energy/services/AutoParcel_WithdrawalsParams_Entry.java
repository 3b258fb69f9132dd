/*
 * Immutable value object describing a withdrawal card entry: a transaction channel, card number,
 * card holder name, mobile and bank name, all strings. Callers fill a Builder, which records each
 * set property as a bit. build() throws an IllegalStateException listing the properties that were
 * never set, and otherwise hands the values to the private constructor, which rejects nulls one by
 * one. equals, hashCode and toString include every field, so entries compare by content.
 */
package com.ls.energy.services;

import java.util.BitSet;

final class AutoParcel_WithdrawalsParams_Entry extends WithdrawalsParams.Entry {
    
    private final String transactionChannel;
    private final String cardNo;
    private final String cardName;
    private final String mobile;
    private final String bankName;
    
    /**
     * Callable only from Builder.build(). A property explicitly set to null passes build's bit
     * check but throws a NullPointerException here, naming the first null field in parameter
     * order.
     */
    private AutoParcel_WithdrawalsParams_Entry(
            String transactionChannel,
            String cardNo,
            String cardName,
            String mobile,
            String bankName) {
        if (transactionChannel == null) {
            throw new NullPointerException("Null transactionChannel");
        }
        this.transactionChannel = transactionChannel;
        if (cardNo == null) {
            throw new NullPointerException("Null cardNo");
        }
        this.cardNo = cardNo;
        if (cardName == null) {
            throw new NullPointerException("Null cardName");
        }
        this.cardName = cardName;
        if (mobile == null) {
            throw new NullPointerException("Null mobile");
        }
        this.mobile = mobile;
        if (bankName == null) {
            throw new NullPointerException("Null bankName");
        }
        this.bankName = bankName;
    }
    
    @Override
    public String transactionChannel() {
        return transactionChannel;
    }
    
    @Override
    public String cardNo() {
        return cardNo;
    }
    
    @Override
    public String cardName() {
        return cardName;
    }
    
    @Override
    public String mobile() {
        return mobile;
    }
    
    @Override
    public String bankName() {
        return bankName;
    }
    
    /**
     * The label is "Entry", the nested type's simple name, and the card number and mobile appear
     * in plain text.
     */
    @Override
    public String toString() {
        return "Entry{"
                + "transactionChannel=" + transactionChannel
                + ", cardNo=" + cardNo
                + ", cardName=" + cardName
                + ", mobile=" + mobile
                + ", bankName=" + bankName
                + "}";
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any WithdrawalsParams.Entry implementation can be equal to this one, since the
        // comparison goes through its accessors rather than its fields.
        if (o instanceof WithdrawalsParams.Entry) {
            WithdrawalsParams.Entry that = (WithdrawalsParams.Entry) o;
            return (this.transactionChannel.equals(that.transactionChannel()))
                    && (this.cardNo.equals(that.cardNo()))
                    && (this.cardName.equals(that.cardName()))
                    && (this.mobile.equals(that.mobile()))
                    && (this.bankName.equals(that.bankName()));
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Start at 1; for each of the five fields in declaration order, multiply by 1000003
        // (wrapping on int overflow) and XOR in that field's hash. This keeps equal entries at
        // equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= this.transactionChannel.hashCode();
        h *= 1000003;
        h ^= this.cardNo.hashCode();
        h *= 1000003;
        h ^= this.cardName.hashCode();
        h *= 1000003;
        h ^= this.mobile.hashCode();
        h *= 1000003;
        h ^= this.bankName.hashCode();
        return h;
    }
    
    static final class Builder extends WithdrawalsParams.Entry.Builder {
        private String transactionChannel;
        private String cardNo;
        private String cardName;
        private String mobile;
        private String bankName;
        /**
         * Indices 0 to 4 track transactionChannel, cardNo, cardName, mobile and bankName, in the
         * same order as the names array in build().
         */
        private final BitSet set$ = new BitSet();
        
        Builder() {
        }
        
        /**
         * Copies every property through the setters so all five bits end up set.
         */
        Builder(WithdrawalsParams.Entry source) {
            transactionChannel(source.transactionChannel());
            cardNo(source.cardNo());
            cardName(source.cardName());
            mobile(source.mobile());
            bankName(source.bankName());
        }
        
        /**
         * Stores the value even when it is null and marks the property as set; the null is only
         * rejected later, by the constructor.
         */
        @Override
        public WithdrawalsParams.Entry.Builder transactionChannel(String mTransactionChannel) {
            this.transactionChannel = mTransactionChannel;
            set$.set(0);
            return this;
        }
        
        @Override
        public WithdrawalsParams.Entry.Builder cardNo(String mCardNo) {
            this.cardNo = mCardNo;
            set$.set(1);
            return this;
        }
        
        @Override
        public WithdrawalsParams.Entry.Builder cardName(String mCardName) {
            this.cardName = mCardName;
            set$.set(2);
            return this;
        }
        
        @Override
        public WithdrawalsParams.Entry.Builder mobile(String mMobile) {
            this.mobile = mMobile;
            set$.set(3);
            return this;
        }
        
        @Override
        public WithdrawalsParams.Entry.Builder bankName(String mBankName) {
            this.bankName = mBankName;
            set$.set(4);
            return this;
        }
        
        @Override
        public WithdrawalsParams.Entry build() {
            // Fewer than 5 bits means a gap. Example: only transactionChannel and cardNo set gives
            // "Missing required properties: cardName mobile bankName".
            if (set$.cardinality() < 5) {
                String[] propertyNames = {"transactionChannel", "cardNo", "cardName", "mobile", "bankName"};
                StringBuilder missing = new StringBuilder();
                // Walks the indices in order so missing names appear in declaration order, each
                // preceded by a space.
                for (int i = 0;
                     i < 5; i++){
                    if (!set$.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcel_WithdrawalsParams_Entry(
                    this.transactionChannel,
                    this.cardNo,
                    this.cardName,
                    this.mobile,
                    this.bankName);
        }
    }
    
}
