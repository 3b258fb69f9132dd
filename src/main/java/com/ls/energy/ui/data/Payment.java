/*
 * Mutable payment-method row (icon resource, title, selection, visibility, balance text) that also
 * acts as a factory for option lists. ids and titles are parallel arrays: index 0 is the account
 * balance entry and indexes 1 and 2 are the other two methods, so both arrays must keep the same
 * length and order. Call orders() or wallet() on any instance, such as new Payment(), since the
 * arrays are instance fields.
 */
package com.ls.energy.ui.data;

import android.support.annotation.DrawableRes;

import com.ls.energy.R;
import com.ls.energy.libs.utils.TypeConversionUtils;

import java.util.ArrayList;
import java.util.List;

public class Payment {
    private int[] ids = new int[]{R.mipmap.pay_wallet,
                                  R.mipmap.pay_ali,
                                  R.mipmap.pay_we_chat};
    private String[] titles = new String[]{"账户金额", "支付宝支付", "微信支付"};
    @DrawableRes
    private int id;
    private String title;
    private boolean isSelect;
    private String balance;
    private boolean isVisible;

    public Payment() {
    }

    /**
     * The argument order is isSelect, then isVisible; the factory calls below follow it.
     */
    public Payment(int id, String title, boolean isSelect, boolean isVisible, String balance) {
        this.id = id;
        this.title = title;
        this.isSelect = isSelect;
        this.balance = balance;
        this.isVisible = isVisible;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * Chooses options by comparing the amount due with the balance; a negative amount is treated
     * as zero.
     */
    public List<Payment> orders(String money, String balance) {
        List<Payment> payments = new ArrayList<>();

        if (TypeConversionUtils.toDouble(money) < 0) money = "0.00";

        // Nothing to pay: the list holds only the balance entry, preselected.
        if (TypeConversionUtils.toDouble(money) == 0) {
            payments.add(new Payment(ids[0], titles[0], true, true, balance));
        } else if (TypeConversionUtils.toDouble(money) - TypeConversionUtils.toDouble(balance) > 0) {
            for (int index = 0; index < titles.length; index++) {
                if (index == 0) {
                    payments.add(new Payment(ids[index], titles[index], false, false, balance));
                } else if (index == 1) {
                    payments.add(new Payment(ids[index], titles[index], true, true, ""));
                } else {
                    payments.add(new Payment(ids[index], titles[index], false, true, ""));
                }
            }
        } else {
            // Balance covers the amount, with equal counting as covered: the balance entry is
            // preselected, and the others are visible but unselected.
            for (int index = 0; index < titles.length; index++) {
                if (index == 0) {
                    payments.add(new Payment(ids[index], titles[index], true, true, balance));
                } else {
                    payments.add(new Payment(ids[index], titles[index], false, true, ""));
                }
            }
        }
        return payments;
    }

    /**
     * Starts at index 1 so the balance entry is left out, and preselects the first remaining
     * method.
     */
    public List<Payment> wallet() {
        List<Payment> payments = new ArrayList<>();

        for (int index = 1; index < titles.length; index++) {
            if (index == 1) {
                payments.add(new Payment(ids[index], titles[index], true, true, ""));
            } else {
                payments.add(new Payment(ids[index], titles[index], false, true, ""));
            }
        }
        return payments;
    }

    public String balance() {
        return "";
    }

}
