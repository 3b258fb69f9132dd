/*
 * Holds an immutable order-detail value: an int ret code, twenty-six required strings and two
 * optional lists of charge beans. The package-private constructor checks each required string for
 * null in parameter order and throws NullPointerException naming the first null one, while both
 * lists may be null. Every value, including the balances and times, is stored as text with no
 * parsing or format check. The accessors return the stored references unchanged. equals, hashCode
 * and toString walk all twenty-nine fields in one fixed order, which keeps equal objects hashing
 * alike.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_OrderDetail extends OrderDetail {

    /**
     * A primitive int, so it can never be null, and any value, including 0 or a negative one, is
     * accepted.
     */
    private final int ret;

    private final String changeFlag;

    private final String successTime;

    /**
     * Kept as a String, like every balance field here. Nothing in this class parses it or checks
     * that it holds a number, so callers must convert it and handle bad text themselves.
     */
    private final String prepayBal;

    private final String applyTime;

    private final String otherBal;

    private final String earnestBal;

    private final String payFlag;

    private final String orderEarnestBal;

    private final String orderTBal;

    private final String applyMode;

    private final String invoiceFlag;

    private final String orderId;

    private final String custId;

    /**
     * Stored separately from orderStatus, with no check that the two agree; each only has to be
     * non-null.
     */
    private final String orderStatusName;

    private final String cancelTime;

    private final String prepayTBal;

    private final String approvalFlag;

    private final String msg;

    private final String orderStatus;

    private final String useReasonCode;

    private final String orderNo;

    private final String payCustName;

    private final String publicAffFlag;

    private final String custName;

    private final String shareType;

    private final String mobile;

    /**
     * May be null. The list reference is stored as passed, so changes a caller makes to that list
     * later show through prcChargeDetList(), equals and hashCode.
     */
    private final List<OrderDetail.PrcChargeDetListBean> prcChargeDetList;

    /**
     * Optional in the same way as prcChargeDetList: null is allowed and kept, and a non-null list
     * is held by reference.
     */
    private final List<OrderDetail.OrderChargeListBean> orderChargeList;

    /**
     * Package-private, so only code in com.ls.energy.models can create an instance. A null in any
     * required string stops construction at that string's check, so no instance ever holds a null
     * required field.
     */
    AutoParcel_OrderDetail(
            int ret,
            String changeFlag,
            String successTime,
            String prepayBal,
            String applyTime,
            String otherBal,
            String earnestBal,
            String payFlag,
            String orderEarnestBal,
            String orderTBal,
            String applyMode,
            String invoiceFlag,
            String orderId,
            String custId,
            String orderStatusName,
            String cancelTime,
            String prepayTBal,
            String approvalFlag,
            String msg,
            String orderStatus,
            String useReasonCode,
            String orderNo,
            String payCustName,
            String publicAffFlag,
            String custName,
            String shareType,
            String mobile,
            List<OrderDetail.PrcChargeDetListBean> prcChargeDetList,
            List<OrderDetail.OrderChargeListBean> orderChargeList) {
        this.ret = ret;
        // The checks run in parameter order. If both changeFlag and mobile are null, the exception
        // names changeFlag because it is checked first, and no later field is examined.
        if (changeFlag == null) {
            throw new NullPointerException("Null changeFlag");
        }
        this.changeFlag = changeFlag;
        if (successTime == null) {
            throw new NullPointerException("Null successTime");
        }
        this.successTime = successTime;
        if (prepayBal == null) {
            throw new NullPointerException("Null prepayBal");
        }
        this.prepayBal = prepayBal;
        if (applyTime == null) {
            throw new NullPointerException("Null applyTime");
        }
        this.applyTime = applyTime;
        if (otherBal == null) {
            throw new NullPointerException("Null otherBal");
        }
        this.otherBal = otherBal;
        if (earnestBal == null) {
            throw new NullPointerException("Null earnestBal");
        }
        this.earnestBal = earnestBal;
        if (payFlag == null) {
            throw new NullPointerException("Null payFlag");
        }
        this.payFlag = payFlag;
        if (orderEarnestBal == null) {
            throw new NullPointerException("Null orderEarnestBal");
        }
        this.orderEarnestBal = orderEarnestBal;
        if (orderTBal == null) {
            throw new NullPointerException("Null orderTBal");
        }
        this.orderTBal = orderTBal;
        if (applyMode == null) {
            throw new NullPointerException("Null applyMode");
        }
        this.applyMode = applyMode;
        if (invoiceFlag == null) {
            throw new NullPointerException("Null invoiceFlag");
        }
        this.invoiceFlag = invoiceFlag;
        if (orderId == null) {
            throw new NullPointerException("Null orderId");
        }
        this.orderId = orderId;
        if (custId == null) {
            throw new NullPointerException("Null custId");
        }
        this.custId = custId;
        if (orderStatusName == null) {
            throw new NullPointerException("Null orderStatusName");
        }
        this.orderStatusName = orderStatusName;
        if (cancelTime == null) {
            throw new NullPointerException("Null cancelTime");
        }
        this.cancelTime = cancelTime;
        if (prepayTBal == null) {
            throw new NullPointerException("Null prepayTBal");
        }
        this.prepayTBal = prepayTBal;
        if (approvalFlag == null) {
            throw new NullPointerException("Null approvalFlag");
        }
        this.approvalFlag = approvalFlag;
        // msg is checked like every other string, so an empty message must arrive as an empty
        // string, not as null.
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        if (orderStatus == null) {
            throw new NullPointerException("Null orderStatus");
        }
        this.orderStatus = orderStatus;
        if (useReasonCode == null) {
            throw new NullPointerException("Null useReasonCode");
        }
        this.useReasonCode = useReasonCode;
        if (orderNo == null) {
            throw new NullPointerException("Null orderNo");
        }
        this.orderNo = orderNo;
        if (payCustName == null) {
            throw new NullPointerException("Null payCustName");
        }
        this.payCustName = payCustName;
        if (publicAffFlag == null) {
            throw new NullPointerException("Null publicAffFlag");
        }
        this.publicAffFlag = publicAffFlag;
        if (custName == null) {
            throw new NullPointerException("Null custName");
        }
        this.custName = custName;
        if (shareType == null) {
            throw new NullPointerException("Null shareType");
        }
        this.shareType = shareType;
        if (mobile == null) {
            throw new NullPointerException("Null mobile");
        }
        this.mobile = mobile;
        // The two lists are the only reference fields stored without a null check, which matches
        // their @Nullable accessors.
        this.prcChargeDetList = prcChargeDetList;
        this.orderChargeList = orderChargeList;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public String changeFlag() {
        return changeFlag;
    }

    @Override
    public String successTime() {
        return successTime;
    }

    @Override
    public String prepayBal() {
        return prepayBal;
    }

    @Override
    public String applyTime() {
        return applyTime;
    }

    @Override
    public String otherBal() {
        return otherBal;
    }

    @Override
    public String earnestBal() {
        return earnestBal;
    }

    @Override
    public String payFlag() {
        return payFlag;
    }

    @Override
    public String orderEarnestBal() {
        return orderEarnestBal;
    }

    @Override
    public String orderTBal() {
        return orderTBal;
    }

    @Override
    public String applyMode() {
        return applyMode;
    }

    @Override
    public String invoiceFlag() {
        return invoiceFlag;
    }

    @Override
    public String orderId() {
        return orderId;
    }

    @Override
    public String custId() {
        return custId;
    }

    @Override
    public String orderStatusName() {
        return orderStatusName;
    }

    @Override
    public String cancelTime() {
        return cancelTime;
    }

    @Override
    public String prepayTBal() {
        return prepayTBal;
    }

    @Override
    public String approvalFlag() {
        return approvalFlag;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    public String orderStatus() {
        return orderStatus;
    }

    @Override
    public String useReasonCode() {
        return useReasonCode;
    }

    @Override
    public String orderNo() {
        return orderNo;
    }

    @Override
    public String payCustName() {
        return payCustName;
    }

    @Override
    public String publicAffFlag() {
        return publicAffFlag;
    }

    @Override
    public String custName() {
        return custName;
    }

    @Override
    public String shareType() {
        return shareType;
    }

    @Override
    public String mobile() {
        return mobile;
    }

    /**
     * Can return null, so callers must check before iterating; orderChargeList() below works the
     * same way.
     */
    @Nullable
    @Override
    public List<OrderDetail.PrcChargeDetListBean> prcChargeDetList() {
        return prcChargeDetList;
    }

    @Nullable
    @Override
    public List<OrderDetail.OrderChargeListBean> orderChargeList() {
        return orderChargeList;
    }

    @Override
    public String toString() {
        // Concatenates all twenty-nine fields in declaration order. String concatenation prints a
        // null list as the text null and a non-null list through its own toString.
        return "OrderDetail{"
                + "ret=" + ret + ", "
                + "changeFlag=" + changeFlag + ", "
                + "successTime=" + successTime + ", "
                + "prepayBal=" + prepayBal + ", "
                + "applyTime=" + applyTime + ", "
                + "otherBal=" + otherBal + ", "
                + "earnestBal=" + earnestBal + ", "
                + "payFlag=" + payFlag + ", "
                + "orderEarnestBal=" + orderEarnestBal + ", "
                + "orderTBal=" + orderTBal + ", "
                + "applyMode=" + applyMode + ", "
                + "invoiceFlag=" + invoiceFlag + ", "
                + "orderId=" + orderId + ", "
                + "custId=" + custId + ", "
                + "orderStatusName=" + orderStatusName + ", "
                + "cancelTime=" + cancelTime + ", "
                + "prepayTBal=" + prepayTBal + ", "
                + "approvalFlag=" + approvalFlag + ", "
                + "msg=" + msg + ", "
                + "orderStatus=" + orderStatus + ", "
                + "useReasonCode=" + useReasonCode + ", "
                + "orderNo=" + orderNo + ", "
                + "payCustName=" + payCustName + ", "
                + "publicAffFlag=" + publicAffFlag + ", "
                + "custName=" + custName + ", "
                + "shareType=" + shareType + ", "
                + "mobile=" + mobile + ", "
                + "prcChargeDetList=" + prcChargeDetList + ", "
                + "orderChargeList=" + orderChargeList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any OrderDetail, not only this class, and reads the other side through its
        // accessors. The && chain stops at the first differing field, and ret, a plain int
        // comparison, comes first.
        if (o instanceof OrderDetail) {
            OrderDetail that = (OrderDetail) o;
            // The required strings on this side are non-null by the constructor's checks, so
            // calling equals on them cannot throw. A null on the other side makes that step false.
            return (this.ret == that.ret())
                    && (this.changeFlag.equals(that.changeFlag()))
                    && (this.successTime.equals(that.successTime()))
                    && (this.prepayBal.equals(that.prepayBal()))
                    && (this.applyTime.equals(that.applyTime()))
                    && (this.otherBal.equals(that.otherBal()))
                    && (this.earnestBal.equals(that.earnestBal()))
                    && (this.payFlag.equals(that.payFlag()))
                    && (this.orderEarnestBal.equals(that.orderEarnestBal()))
                    && (this.orderTBal.equals(that.orderTBal()))
                    && (this.applyMode.equals(that.applyMode()))
                    && (this.invoiceFlag.equals(that.invoiceFlag()))
                    && (this.orderId.equals(that.orderId()))
                    && (this.custId.equals(that.custId()))
                    && (this.orderStatusName.equals(that.orderStatusName()))
                    && (this.cancelTime.equals(that.cancelTime()))
                    && (this.prepayTBal.equals(that.prepayTBal()))
                    && (this.approvalFlag.equals(that.approvalFlag()))
                    && (this.msg.equals(that.msg()))
                    && (this.orderStatus.equals(that.orderStatus()))
                    && (this.useReasonCode.equals(that.useReasonCode()))
                    && (this.orderNo.equals(that.orderNo()))
                    && (this.payCustName.equals(that.payCustName()))
                    && (this.publicAffFlag.equals(that.publicAffFlag()))
                    && (this.custName.equals(that.custName()))
                    && (this.shareType.equals(that.shareType()))
                    && (this.mobile.equals(that.mobile()))
                    && ((this.prcChargeDetList == null) ? (that.prcChargeDetList() == null) : this.prcChargeDetList.equals(that.prcChargeDetList()))
                    && ((this.orderChargeList == null) ? (that.orderChargeList() == null) : this.orderChargeList.equals(that.orderChargeList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's value or
        // hash. With ret = 0 the first two steps leave h at 1000003, and every later field repeats
        // the multiply then XOR. int overflow wraps without error, so large intermediate values
        // are expected.
        int h = 1;
        h *= 1000003;
        h ^= ret;
        h *= 1000003;
        h ^= changeFlag.hashCode();
        h *= 1000003;
        h ^= successTime.hashCode();
        h *= 1000003;
        h ^= prepayBal.hashCode();
        h *= 1000003;
        h ^= applyTime.hashCode();
        h *= 1000003;
        h ^= otherBal.hashCode();
        h *= 1000003;
        h ^= earnestBal.hashCode();
        h *= 1000003;
        h ^= payFlag.hashCode();
        h *= 1000003;
        h ^= orderEarnestBal.hashCode();
        h *= 1000003;
        h ^= orderTBal.hashCode();
        h *= 1000003;
        h ^= applyMode.hashCode();
        h *= 1000003;
        h ^= invoiceFlag.hashCode();
        h *= 1000003;
        h ^= orderId.hashCode();
        h *= 1000003;
        h ^= custId.hashCode();
        h *= 1000003;
        h ^= orderStatusName.hashCode();
        h *= 1000003;
        h ^= cancelTime.hashCode();
        h *= 1000003;
        h ^= prepayTBal.hashCode();
        h *= 1000003;
        h ^= approvalFlag.hashCode();
        h *= 1000003;
        h ^= msg.hashCode();
        h *= 1000003;
        h ^= orderStatus.hashCode();
        h *= 1000003;
        h ^= useReasonCode.hashCode();
        h *= 1000003;
        h ^= orderNo.hashCode();
        h *= 1000003;
        h ^= payCustName.hashCode();
        h *= 1000003;
        h ^= publicAffFlag.hashCode();
        h *= 1000003;
        h ^= custName.hashCode();
        h *= 1000003;
        h ^= shareType.hashCode();
        h *= 1000003;
        h ^= mobile.hashCode();
        h *= 1000003;
        // A null list adds 0, so an instance with a null list and one with a list whose hashCode
        // is 0 can hash alike and are still told apart by equals.
        h ^= (prcChargeDetList == null) ? 0 : prcChargeDetList.hashCode();
        h *= 1000003;
        h ^= (orderChargeList == null) ? 0 : orderChargeList.hashCode();
        return h;
    }

}
