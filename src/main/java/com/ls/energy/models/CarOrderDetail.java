/*
 * Holds one car order's detail as a mutable bean and carries it between Android components through
 * a Parcel. The outer class keeps mostly String fields, a few int, double and boolean ones, three
 * typed lists and one string list. The nested Cost and Cpn beans are the element types of three of
 * those lists and parcel themselves the same way. writeToParcel and the Parcel constructor walk
 * the fields in one fixed order that differs from the declaration order, and each CREATOR field
 * turns a Parcel back into objects. Two helpers parse the stored coordinate strings into AMap
 * LatLng values.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class CarOrderDetail implements Parcelable{


    /**
     * android序列化
     */

    private int ret;
    private String msg;
    /**
     * Values such as needPay, orderTBal, soc and useMileage are kept as Strings and copied through
     * the parcel without parsing, so callers must parse them before doing arithmetic; only ret,
     * retainTime, waitPay and the three boolean flags are primitives.
     */
    private String pttrcTime;
    private String cpnTBal;
    private String orderStatusName;
    private String modelHeadImgUrl;
    private String prepayTBal;
    private String hcRtName;
    private String needPay;
    private String modeName;
    private String orderStatus;
    private String equipId;
    private String orderTBal;
    private String orderNo;
    private String licenseNo;
    private String modelName;
    private String loadNum;
    private String prtrcTime;
    private String useMileage;
    /**
     * Element type is Cost. The list is parcelled with writeTypedList and rebuilt with
     * createTypedArrayList, so a null list comes back as null rather than as an empty list.
     */
    private List<Cost> prcChargeDetList;
    private List<Cost> prcOptChargeDetList;
    /**
     * Plain strings, parcelled with writeStringList and read back with createStringArrayList, so
     * no element CREATOR is involved.
     */
    private List<String> payTypeArray;
    private String soc;
    private String remainsMileage;
    /**
     * hcLat and hcLon hold numbers as text; getHcLatLng parses them, so both must be numeric
     * strings before that call.
     */
    private String hcLat;
    private String hcLon;
    /**
     * lon and lat feed getLatLng in the same way as hcLat and hcLon feed getHcLatLng.
     */
    private String lon;
    private String lat;
    /**
     * Elements are RentProdsResult.Ticket, which must be Parcelable for writeTypedList to accept
     * it, and its CREATOR rebuilds them when reading.
     */
    private List<RentProdsResult.Ticket> ticketVoList;
    private String hcRtId;
    private String cancelNum; // 限制取消订单次数
    private String custCancelNum;// 已取消次数
    private String carGuideUrl; // 用车指南链接
    private int retainTime; // 剩余保留时间（分钟）
    /**
     * Unlike needPay and realPay, this is a double, so it defaults to 0.0 and is parcelled with
     * writeDouble.
     */
    private double waitPay; // 当前等待付款金额
    private String durationMinute; // 超时分钟数
    private String carCpnAmt;
    private String qcRtName;
    private String rentType;
    /**
     * Element type is Cpn, rebuilt through Cpn.CREATOR when unparcelling.
     */
    private List<Cpn> orderCpns;
    private String cpnSendText;
    private String realPay;
    /**
     * Parcelled as a byte right after notTicketPaid, which is the reverse of the declaration
     * order.
     */
    private boolean icbcStatus;
    private boolean notTicketPaid;
    private String ticketOrderId;
    private String ticketPayAmt;
    private String limitCity;
    private String showWinURL;
    private String showIconURL;
    private String couponActUrl;
    /**
     * Because of the is prefix, its accessors are isShowWin() and setShowWin(). It travels through
     * the parcel as one byte, 1 for true and 0 for false.
     */
    private boolean isShowWin;
    private String winTitle;
    private String winDetail;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getQcRtName() {
        return qcRtName;
    }

    public void setQcRtName(String qcRtName) {
        this.qcRtName = qcRtName;
    }

    public String getRentType() {
        return rentType;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public String getPttrcTime() {
        return pttrcTime;
    }

    public void setPttrcTime(String pttrcTime) {
        this.pttrcTime = pttrcTime;
    }

    public String getCancelNum() {
        return cancelNum;
    }

    public String getCustCancelNum() {
        return custCancelNum;
    }

    public void setCancelNum(String cancelNum) {
        this.cancelNum = cancelNum;
    }

    public void setCustCancelNum(String custCancelNum) {
        this.custCancelNum = custCancelNum;
    }

    public String getCpnTBal() {
        return cpnTBal;
    }

    public void setCpnTBal(String cpnTBal) {
        this.cpnTBal = cpnTBal;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getModelHeadImgUrl() {
        return modelHeadImgUrl;
    }

    public void setModelHeadImgUrl(String modelHeadImgUrl) {
        this.modelHeadImgUrl = modelHeadImgUrl;
    }

    public String getPrepayTBal() {
        return prepayTBal;
    }

    public void setPrepayTBal(String prepayTBal) {
        this.prepayTBal = prepayTBal;
    }

    public String getHcRtName() {
        return hcRtName;
    }

    public void setHcRtName(String hcRtName) {
        this.hcRtName = hcRtName;
    }

    public String getNeedPay() {
        return needPay;
    }

    public void setNeedPay(String needPay) {
        this.needPay = needPay;
    }

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getEquipId() {
        return equipId;
    }

    public void setEquipId(String equipId) {
        this.equipId = equipId;
    }

    public String getOrderTBal() {
        return orderTBal;
    }

    public void setOrderTBal(String orderTBal) {
        this.orderTBal = orderTBal;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getLoadNum() {
        return loadNum;
    }

    public void setLoadNum(String loadNum) {
        this.loadNum = loadNum;
    }

    public String getPrtrcTime() {
        return prtrcTime;
    }


    public String getRealPay() {
        return realPay;
    }

    public void setRealPay(String realPay) {
        this.realPay = realPay;
    }

    public double getWaitPay() {
        return waitPay;
    }

    public void setWaitPay(double waitPay) {
        this.waitPay = waitPay;
    }

    public void setPrtrcTime(String prtrcTime) {
        this.prtrcTime = prtrcTime;
    }

    public List<Cost> getPrcChargeDetList() {
        return prcChargeDetList;
    }

    public List<Cpn> getOrderCpns() {
        return orderCpns;
    }

    public void setOrderCpns(List<Cpn> orderCpns) {
        this.orderCpns = orderCpns;
    }

    public List<Cost> getPrcOptChargeDetList() {
        return prcOptChargeDetList;
    }

    public void setPrcOptChargeDetList(List<Cost> prcOptChargeDetList) {
        this.prcOptChargeDetList = prcOptChargeDetList;
    }

    public void setPrcChargeDetList(List<Cost> prcChargeDetList) {
        this.prcChargeDetList = prcChargeDetList;
    }

    public List<String> getPayTypeArray() {
        return payTypeArray;
    }

    public void setPayTypeArray(List<String> payTypeArray) {
        this.payTypeArray = payTypeArray;
    }

    public List<RentProdsResult.Ticket> getTicketVoList() {
        return ticketVoList;
    }

    public void setTicketVoList(List<RentProdsResult.Ticket> ticketVoList) {
        this.ticketVoList = ticketVoList;
    }

    public String getSoc() {
        return soc;
    }

    public void setSoc(String soc) {
        this.soc = soc;
    }

    public String getRemainsMileage() {
        return remainsMileage;
    }

    public void setRemainsMileage(String remainsMileage) {
        this.remainsMileage = remainsMileage;
    }

    public int getRetainTime() {
        return retainTime;
    }

    public void setRetainTime(int retainTime) {
        this.retainTime = retainTime;
    }

    public String getHcLat() {
        return hcLat;
    }

    public void setHcLat(String hcLat) {
        this.hcLat = hcLat;
    }

    public String getHcLon() {
        return hcLon;
    }

    public String getHcRtId() {
        return hcRtId;
    }

    public void setHcRtId(String hcRtId) {
        this.hcRtId = hcRtId;
    }

    public void setHcLon(String hcLon) {
        this.hcLon = hcLon;
    }

    public String getUseMileage() {
        return useMileage;
    }

    public void setUseMileage(String useMileage) {
        this.useMileage = useMileage;
    }

    public String getDurationMinute() {
        return durationMinute;
    }

    public String getCarGuideUrl() {
        return carGuideUrl;
    }

    public void setCarGuideUrl(String carGuideUrl) {
        this.carGuideUrl = carGuideUrl;
    }

    public void setDurationMinute(String durationMinute) {
        this.durationMinute = durationMinute;
    }

    /**
     * Builds a new LatLng from hcLat and hcLon on each call, latitude first. A null field makes
     * Double.parseDouble throw NullPointerException, and non-numeric text makes it throw
     * NumberFormatException. Example: hcLat "31.2" and hcLon "121.5" give LatLng(31.2, 121.5).
     */
    public LatLng getHcLatLng() {
        return new LatLng(Double.parseDouble(this.hcLat), Double.parseDouble(this.hcLon));
    }

    /**
     * Same parsing as getHcLatLng, but from lat and lon; setLat and setLon must have stored
     * numeric text first.
     */
    public LatLng getLatLng() {
        return new LatLng(Double.parseDouble(this.lat), Double.parseDouble(this.lon));
    }

    public String getCarCpnAmt() {
        return carCpnAmt;
    }

    public void setCarCpnAmt(String carCpnAmt) {
        this.carCpnAmt = carCpnAmt;
    }

    public String getCpnSendText() {
        return cpnSendText;
    }

    public void setCpnSendText(String cpnSendText) {
        this.cpnSendText = cpnSendText;
    }

    public boolean isNotTicketPaid() {
        return notTicketPaid;
    }

    public void setNotTicketPaid(boolean notTicketPaid) {
        this.notTicketPaid = notTicketPaid;
    }

    public boolean isIcbcStatus() {
        return icbcStatus;
    }

    public void setIcbcStatus(boolean icbcStatus) {
        this.icbcStatus = icbcStatus;
    }

    public String getTicketOrderId() {
        return ticketOrderId;
    }

    public void setTicketOrderId(String ticketOrderId) {
        this.ticketOrderId = ticketOrderId;
    }

    public String getTicketPayAmt() {
        return ticketPayAmt;
    }

    public void setTicketPayAmt(String ticketPayAmt) {
        this.ticketPayAmt = ticketPayAmt;
    }

    public String getLimitCity() {
        return limitCity;
    }

    public void setLimitCity(String limitCity) {
        this.limitCity = limitCity;
    }

    public String getShowWinURL() {
        return showWinURL;
    }

    public void setShowWinURL(String showWinURL) {
        this.showWinURL = showWinURL;
    }

    public String getShowIconURL() {
        return showIconURL;
    }

    public void setShowIconURL(String showIconURL) {
        this.showIconURL = showIconURL;
    }

    public String getCouponActUrl() {
        return couponActUrl;
    }

    public void setCouponActUrl(String couponActUrl) {
        this.couponActUrl = couponActUrl;
    }

    public boolean isShowWin() {
        return isShowWin;
    }

    /**
     * Writes the isShowWin field; the parameter has a different name, so no this qualifier is
     * needed.
     */
    public void setShowWin(boolean showWin) {
        isShowWin = showWin;
    }

    public String getWinTitle() {
        return winTitle;
    }

    public void setWinTitle(String winTitle) {
        this.winTitle = winTitle;
    }

    public String getWinDetail() {
        return winDetail;
    }

    public void setWinDetail(String winDetail) {
        this.winDetail = winDetail;
    }

    /**
     * One charge line held entirely as Strings: item name and description, pricing section and
     * amount, cost amount and a compute string. It is used for both prcChargeDetList and
     * prcOptChargeDetList.
     */
    public static class Cost implements Parcelable {

        private String costAmount;
        private String itemName;
        private String itemDesc;
        private String pricingSectName;
        private String pricingAmt;
        private String compute;

        /**
         * Sets only three fields; costAmount, itemDesc and pricingAmt stay null until their
         * setters run. Cost has no no-argument constructor.
         */
        public Cost(String itemName, String pricingSectName, String compute) {
            this.itemName = itemName;
            this.pricingSectName = pricingSectName;
            this.compute = compute;
        }

        public String getCostAmount() {
            return costAmount;
        }

        public void setCostAmount(String costAmount) {
            this.costAmount = costAmount;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemDesc() {
            return itemDesc;
        }

        public void setItemDesc(String itemDesc) {
            this.itemDesc = itemDesc;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getPricingSectName() {
            return pricingSectName;
        }

        public void setPricingSectName(String pricingSectName) {
            this.pricingSectName = pricingSectName;
        }

        public String getPricingAmt() {
            return pricingAmt;
        }

        public void setPricingAmt(String pricingAmt) {
            this.pricingAmt = pricingAmt;
        }

        public String getCompute() {
            return compute;
        }

        public void setCompute(String compute) {
            this.compute = compute;
        }


        /**
         * Android looks up this public static CREATOR field to unparcel Cost items, including
         * inside createTypedArrayList. newArray returns an array of nulls of the requested size.
         */
        public static final Creator<Cost> CREATOR = new Creator<Cost>() {
            @Override
            public Cost createFromParcel(Parcel in) {
                return new Cost(in);
            }

            @Override
            public Cost[] newArray(int size) {
                return new Cost[size];
            }
        };

        /**
         * Reads the six strings in exactly the order writeToParcel writes them. Reordering either
         * side would shift every later field into the wrong slot.
         */
        protected Cost(Parcel in) {
            costAmount = in.readString();
            itemName = in.readString();
            itemDesc = in.readString();
            pricingSectName = in.readString();
            pricingAmt = in.readString();
            compute = in.readString();
        }

        /**
         * Writes the six strings in declaration order. Null strings are allowed and read back as
         * null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(costAmount);
            dest.writeString(itemName);
            dest.writeString(itemDesc);
            dest.writeString(pricingSectName);
            dest.writeString(pricingAmt);
            dest.writeString(compute);
        }

        /**
         * Returning 0 declares that no file descriptors are included.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * A name and an amount stored as two Strings; it is the element type of orderCpns.
     */
    public static class Cpn implements Parcelable {
        private String cpn_name;
        private String cpn_amt;

        public String getCpn_name() {
            return cpn_name;
        }

        public void setCpn_name(String cpn_name) {
            this.cpn_name = cpn_name;
        }

        public String getCpn_amt() {
            return cpn_amt;
        }

        public void setCpn_amt(String cpn_amt) {
            this.cpn_amt = cpn_amt;
        }

        public static final Creator<Cpn> CREATOR = new Creator<Cpn>() {
            @Override
            public Cpn createFromParcel(Parcel in) {
                return new Cpn(in);
            }

            @Override
            public Cpn[] newArray(int size) {
                return new Cpn[size];
            }
        };

        /**
         * Leaves both fields null; values come from the setters.
         */
        public Cpn() {
        }

        /**
         * Reads cpn_name and then cpn_amt, mirroring writeToParcel.
         */
        protected Cpn(Parcel in) {
            cpn_name = in.readString();
            cpn_amt = in.readString();
        }

        /**
         * Writes the two strings in the order the Parcel constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cpn_name);
            dest.writeString(cpn_amt);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field of the outer class in a fixed order that the Parcel constructor repeats
     * read for read. Adding a field means appending a write here and a read there at the same
     * position; otherwise every later value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ret goes first as an int, followed by strings. The order follows neither the field
        // declarations nor the getters.
        dest.writeInt(ret);
        dest.writeString(this.msg);
        dest.writeString(this.qcRtName);
        dest.writeString(this.rentType);
        dest.writeString(this.lon);
        dest.writeString(this.lat);
        dest.writeString(this.pttrcTime);
        dest.writeString(this.cpnTBal);
        dest.writeString(this.orderStatusName);
        dest.writeString(this.modelHeadImgUrl);
        dest.writeString(this.prepayTBal);
        dest.writeString(this.hcRtName);
        dest.writeString(this.needPay);
        dest.writeString(this.modeName);
        dest.writeString(this.orderStatus);
        dest.writeString(this.equipId);
        dest.writeString(this.orderTBal);
        dest.writeString(this.orderNo);
        dest.writeString(this.realPay);
        // waitPay is the only double and sits between realPay and licenseNo, so the reader must
        // call readDouble at the same point.
        dest.writeDouble(this.waitPay);
        dest.writeString(this.licenseNo);
        dest.writeString(this.modelName);
        dest.writeString(this.loadNum);
        dest.writeString(this.prtrcTime);
        dest.writeString(this.hcLat);
        dest.writeString(this.hcRtId);
        dest.writeString(this.hcLon);
        dest.writeString(this.useMileage);
        dest.writeString(this.durationMinute);
        dest.writeString(this.carGuideUrl);
        dest.writeString(this.cancelNum);
        dest.writeString(this.custCancelNum);
        // writeTypedList writes a count and then each element's own writeToParcel output. A null
        // list is written as -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.prcChargeDetList);
        dest.writeTypedList(this.prcOptChargeDetList);
        dest.writeTypedList(this.orderCpns);
        dest.writeStringList(this.payTypeArray);
        // Each ticket's bytes come from RentProdsResult.Ticket's own writeToParcel, so its format
        // must match its CREATOR.
        dest.writeTypedList(this.ticketVoList);
        dest.writeString(this.soc);
        dest.writeString(this.remainsMileage);
        dest.writeString(this.carCpnAmt);
        dest.writeInt(this.retainTime);
        dest.writeString(this.cpnSendText);
        // Parcel offers no boolean write here, so each flag is stored as one byte, 1 for true and
        // 0 for false; the reader treats any nonzero byte as true.
        dest.writeByte(this.notTicketPaid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.icbcStatus ? (byte) 1 : (byte) 0);
        dest.writeString(this.ticketOrderId);
        dest.writeString(this.ticketPayAmt);
        dest.writeString(this.limitCity);
        dest.writeString(this.showWinURL);
        dest.writeString(this.showIconURL);
        dest.writeString(this.couponActUrl);
        dest.writeByte(this.isShowWin ? (byte) 1 : (byte) 0);
        dest.writeString(this.winTitle);
        dest.writeString(this.winDetail);
    }

    /**
     * Leaves all references null, the ints 0, waitPay 0.0 and every flag false; the setters fill
     * it.
     */
    public CarOrderDetail() {
    }

    /**
     * Reads fields in the exact sequence writeToParcel uses, and each read must match the type
     * written at that position: readInt for ret and retainTime, readDouble for waitPay, readByte
     * for the three flags, and readString for the rest.
     */
    protected CarOrderDetail(Parcel in) {
        ret = in.readInt();
        this.msg = in.readString();
        this.qcRtName = in.readString();
        this.rentType = in.readString();
        this.lon = in.readString();
        this.lat = in.readString();
        this.pttrcTime = in.readString();
        this.cpnTBal = in.readString();
        this.orderStatusName = in.readString();
        this.modelHeadImgUrl = in.readString();
        this.prepayTBal = in.readString();
        this.hcRtName = in.readString();
        this.needPay = in.readString();
        this.modeName = in.readString();
        this.orderStatus = in.readString();
        this.equipId = in.readString();
        this.orderTBal = in.readString();
        this.orderNo = in.readString();
        this.realPay = in.readString();
        this.waitPay = in.readDouble();
        this.licenseNo = in.readString();
        this.modelName = in.readString();
        this.loadNum = in.readString();
        this.prtrcTime = in.readString();
        this.hcLat = in.readString();
        this.hcRtId = in.readString();
        this.hcLon = in.readString();
        this.useMileage = in.readString();
        this.durationMinute = in.readString();
        this.carGuideUrl = in.readString();
        this.cancelNum = in.readString();
        this.custCancelNum = in.readString();
        // Both charge lists are rebuilt with Cost.CREATOR and orderCpns with Cpn.CREATOR. Each
        // becomes a new ArrayList, or null where -1 was written.
        this.prcChargeDetList = in.createTypedArrayList(Cost.CREATOR);
        this.prcOptChargeDetList = in.createTypedArrayList(Cost.CREATOR);
        this.orderCpns = in.createTypedArrayList(Cpn.CREATOR);
        this.payTypeArray = in.createStringArrayList();
        // Tickets are rebuilt by RentProdsResult.Ticket.CREATOR, so that class's own read order
        // decides what lands in each element.
        this.ticketVoList = in.createTypedArrayList(RentProdsResult.Ticket.CREATOR);
        this.soc = in.readString();
        this.remainsMileage = in.readString();
        this.carCpnAmt = in.readString();
        this.retainTime = in.readInt();
        this.cpnSendText = in.readString();
        this.notTicketPaid = in.readByte() != 0;
        this.icbcStatus = in.readByte() != 0;
        this.ticketOrderId = in.readString();
        this.ticketPayAmt = in.readString();
        this.limitCity = in.readString();
        this.showWinURL = in.readString();
        this.showIconURL = in.readString();
        this.couponActUrl = in.readString();
        this.isShowWin = in.readByte() != 0;
        this.winTitle = in.readString();
        this.winDetail = in.readString();
    }

    /**
     * Android needs this public static CREATOR to unparcel CarOrderDetail; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<CarOrderDetail> CREATOR = new Creator<CarOrderDetail>() {
        @Override
        public CarOrderDetail createFromParcel(Parcel source) {
            return new CarOrderDetail(source);
        }

        @Override
        public CarOrderDetail[] newArray(int size) {
            // Returns an array of nulls for the caller to fill.
            return new CarOrderDetail[size];
        }
    };
}
