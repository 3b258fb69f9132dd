/*
 * Immutable value object for one station entry nested under a group in ChargeStationResult,
 * holding 25 fields: ids, address text, coordinates, integer counts, two scores and a list of
 * ProdListBean. The package-private constructor decides which reference fields may be null, and
 * every other method only reads the final fields. Accessors return them, equals, hashCode and
 * toString cover all 25, and writeToParcel flattens them in a fixed order. The private Parcel
 * constructor reads them back in that same order and feeds the main constructor, so parcelled data
 * passes the same null checks, and CREATOR is the entry Android uses to rebuild instances.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean extends ChargeStationResult.ChcGroupListBean.ChcListBean {

    private final int operId;

    private final String stationNo;

    /**
     * Compared and hashed through its raw bit pattern rather than with ==; see equals and
     * hashCode.
     */
    private final double lon;

    /**
     * One of five reference fields, with contentUrl, lineOrder, operName and busiTime, that the
     * constructor accepts as null; equals and hashCode take a null branch for exactly these five.
     */
    private final String payment;

    private final String contentUrl;

    private final String couplerTypes;

    private final String stationHeadImgUrl;

    private final int stationId;

    private final String lineOrder;

    private final int dcNums;

    private final String city;

    private final String countyName;

    private final String county;

    private final String stationAddr;

    private final String operName;

    private final String busiTime;

    private final int freeNums;

    private final int acNums;

    private final String stationName;

    private final int acFreeNums;

    private final double lat;

    private final int dcFreeNums;

    private final double evaScore;

    private final double evaNum;

    /**
     * Required non-null and stored as the caller's list without a copy, so equals and hashCode
     * follow whatever that list holds.
     */
    private final List<ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean> prodList;

    /**
     * Primitive arguments take any value. The required strings and the list are checked in
     * declaration order, so the first null among them names itself in the NullPointerException: a
     * null city together with a null stationName reports "Null city".
     */
    AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean(
            int operId,
            String stationNo,
            double lon,
            String payment,
            String contentUrl,
            String couplerTypes,
            String stationHeadImgUrl,
            int stationId,
            String lineOrder,
            int dcNums,
            String city,
            String countyName,
            String county,
            String stationAddr,
            String operName,
            String busiTime,
            int freeNums,
            int acNums,
            String stationName,
            int acFreeNums,
            double lat,
            int dcFreeNums,
            double evaScore,
            double evaNum,
            List<ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean> prodList) {
        this.operId = operId;
        if (stationNo == null) {
            throw new NullPointerException("Null stationNo");
        }
        this.stationNo = stationNo;
        this.lon = lon;
        this.payment = payment;
        this.contentUrl = contentUrl;
        if (couplerTypes == null) {
            throw new NullPointerException("Null couplerTypes");
        }
        this.couplerTypes = couplerTypes;
        if (stationHeadImgUrl == null) {
            throw new NullPointerException("Null stationHeadImgUrl");
        }
        this.stationHeadImgUrl = stationHeadImgUrl;
        this.stationId = stationId;
        this.lineOrder = lineOrder;
        this.dcNums = dcNums;
        if (city == null) {
            throw new NullPointerException("Null city");
        }
        this.city = city;
        if (countyName == null) {
            throw new NullPointerException("Null countyName");
        }
        this.countyName = countyName;
        if (county == null) {
            throw new NullPointerException("Null county");
        }
        this.county = county;
        if (stationAddr == null) {
            throw new NullPointerException("Null stationAddr");
        }
        this.stationAddr = stationAddr;
        this.operName = operName;
        this.busiTime = busiTime;
        this.freeNums = freeNums;
        this.acNums = acNums;
        if (stationName == null) {
            throw new NullPointerException("Null stationName");
        }
        this.stationName = stationName;
        this.acFreeNums = acFreeNums;
        this.lat = lat;
        this.dcFreeNums = dcFreeNums;
        this.evaScore = evaScore;
        this.evaNum = evaNum;
        if (prodList == null) {
            throw new NullPointerException("Null prodList");
        }
        this.prodList = prodList;
    }

    @Override
    public int operId() {
        return operId;
    }

    @Override
    public String stationNo() {
        return stationNo;
    }

    @Override
    public double lon() {
        return lon;
    }

    /**
     * May return null, so callers must check before use.
     */
    @Nullable
    @Override
    public String payment() {
        return payment;
    }

    @Nullable
    @Override
    public String contentUrl() {
        return contentUrl;
    }

    @Override
    public String couplerTypes() {
        return couplerTypes;
    }

    @Override
    public String stationHeadImgUrl() {
        return stationHeadImgUrl;
    }

    @Override
    public int stationId() {
        return stationId;
    }

    @Nullable
    @Override
    public String lineOrder() {
        return lineOrder;
    }

    @Override
    public int dcNums() {
        return dcNums;
    }

    @Override
    public String city() {
        return city;
    }

    @Override
    public String countyName() {
        return countyName;
    }

    @Override
    public String county() {
        return county;
    }

    @Override
    public String stationAddr() {
        return stationAddr;
    }

    @Nullable
    @Override
    public String operName() {
        return operName;
    }

    @Nullable
    @Override
    public String busiTime() {
        return busiTime;
    }

    @Override
    public int freeNums() {
        return freeNums;
    }

    @Override
    public int acNums() {
        return acNums;
    }

    @Override
    public String stationName() {
        return stationName;
    }

    @Override
    public int acFreeNums() {
        return acFreeNums;
    }

    @Override
    public double lat() {
        return lat;
    }

    @Override
    public int dcFreeNums() {
        return dcFreeNums;
    }

    @Nullable
    @Override
    public double evaScore() {
        return evaScore;
    }

    @Nullable
    @Override
    public double evaNum() {
        return evaNum;
    }

    @Override
    public List<ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean> prodList() {
        return prodList;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; null optional strings print as "null" through
        // string concatenation, and prodList prints with the list's own toString, which shows each
        // ProdListBean through its toString.
        return "ChcListBean{"
                + "operId=" + operId + ", "
                + "stationNo=" + stationNo + ", "
                + "lon=" + lon + ", "
                + "payment=" + payment + ", "
                + "contentUrl=" + contentUrl + ", "
                + "couplerTypes=" + couplerTypes + ", "
                + "stationHeadImgUrl=" + stationHeadImgUrl + ", "
                + "stationId=" + stationId + ", "
                + "lineOrder=" + lineOrder + ", "
                + "dcNums=" + dcNums + ", "
                + "city=" + city + ", "
                + "countyName=" + countyName + ", "
                + "county=" + county + ", "
                + "stationAddr=" + stationAddr + ", "
                + "operName=" + operName + ", "
                + "busiTime=" + busiTime + ", "
                + "freeNums=" + freeNums + ", "
                + "acNums=" + acNums + ", "
                + "stationName=" + stationName + ", "
                + "acFreeNums=" + acFreeNums + ", "
                + "lat=" + lat + ", "
                + "dcFreeNums=" + dcFreeNums + ", "
                + "evaScore=" + evaScore + ", "
                + "evaNum=" + evaNum + ", "
                + "prodList=" + prodList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ChargeStationResult.ChcGroupListBean.ChcListBean, not only this class, and
        // reads the other side through its accessors, so an instance of another subclass with the
        // same values compares equal.
        if (o instanceof ChargeStationResult.ChcGroupListBean.ChcListBean) {
            ChargeStationResult.ChcGroupListBean.ChcListBean that = (ChargeStationResult.ChcGroupListBean.ChcListBean) o;
            // Doubles compare by doubleToLongBits, so NaN equals NaN while 0.0 and -0.0 differ,
            // matching how hashCode folds the same bits. Nullable strings treat null and null as
            // equal, and required strings call equals directly because the constructor already
            // rejected null.
            return (this.operId == that.operId())
                    && (this.stationNo.equals(that.stationNo()))
                    && (Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon()))
                    && ((this.payment == null) ? (that.payment() == null) : this.payment.equals(that.payment()))
                    && ((this.contentUrl == null) ? (that.contentUrl() == null) : this.contentUrl.equals(that.contentUrl()))
                    && (this.couplerTypes.equals(that.couplerTypes()))
                    && (this.stationHeadImgUrl.equals(that.stationHeadImgUrl()))
                    && (this.stationId == that.stationId())
                    && ((this.lineOrder == null) ? (that.lineOrder() == null) : this.lineOrder.equals(that.lineOrder()))
                    && (this.dcNums == that.dcNums())
                    && (this.city.equals(that.city()))
                    && (this.countyName.equals(that.countyName()))
                    && (this.county.equals(that.county()))
                    && (this.stationAddr.equals(that.stationAddr()))
                    && ((this.operName == null) ? (that.operName() == null) : this.operName.equals(that.operName()))
                    && ((this.busiTime == null) ? (that.busiTime() == null) : this.busiTime.equals(that.busiTime()))
                    && (this.freeNums == that.freeNums())
                    && (this.acNums == that.acNums())
                    && (this.stationName.equals(that.stationName()))
                    && (this.acFreeNums == that.acFreeNums())
                    && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat()))
                    && (this.dcFreeNums == that.dcFreeNums())
                    && (Double.doubleToLongBits(this.evaScore) == Double.doubleToLongBits(that.evaScore()))
                    && (Double.doubleToLongBits(this.evaNum) == Double.doubleToLongBits(that.evaNum()))
                    && (this.prodList.equals(that.prodList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
        // XORs in that field's hash, so field order changes the result. Example: 1 * 1000003 =
        // 1000003 (0xF4243); with operId 5 the XOR gives 0xF4246, that is 1000006, before the next
        // multiply. Int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= this.operId;
        h *= 1000003;
        h ^= this.stationNo.hashCode();
        h *= 1000003;
        // A double is folded by XORing the high 32 bits of its bit pattern onto the low bits, and
        // the compound ^= narrows the long to its low 32 bits. A lon of 0.0 has all-zero bits and
        // adds nothing, while -0.0 contributes the sign bit 0x80000000 and changes the hash.
        h ^= (Double.doubleToLongBits(this.lon) >>> 32) ^ Double.doubleToLongBits(this.lon);
        h *= 1000003;
        // A null optional field contributes 0, which keeps the hash consistent with equals
        // treating two nulls as equal.
        h ^= (this.payment == null) ? 0 : this.payment.hashCode();
        h *= 1000003;
        h ^= (this.contentUrl == null) ? 0 : this.contentUrl.hashCode();
        h *= 1000003;
        h ^= this.couplerTypes.hashCode();
        h *= 1000003;
        h ^= this.stationHeadImgUrl.hashCode();
        h *= 1000003;
        h ^= this.stationId;
        h *= 1000003;
        h ^= (this.lineOrder == null) ? 0 : this.lineOrder.hashCode();
        h *= 1000003;
        h ^= this.dcNums;
        h *= 1000003;
        h ^= this.city.hashCode();
        h *= 1000003;
        h ^= this.countyName.hashCode();
        h *= 1000003;
        h ^= this.county.hashCode();
        h *= 1000003;
        h ^= this.stationAddr.hashCode();
        h *= 1000003;
        h ^= (this.operName == null) ? 0 : this.operName.hashCode();
        h *= 1000003;
        h ^= (this.busiTime == null) ? 0 : this.busiTime.hashCode();
        h *= 1000003;
        h ^= this.freeNums;
        h *= 1000003;
        h ^= this.acNums;
        h *= 1000003;
        h ^= this.stationName.hashCode();
        h *= 1000003;
        h ^= this.acFreeNums;
        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.lat) >>> 32) ^ Double.doubleToLongBits(this.lat);
        h *= 1000003;
        h ^= this.dcFreeNums;
        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.evaScore) >>> 32) ^ Double.doubleToLongBits(this.evaScore);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.evaNum) >>> 32) ^ Double.doubleToLongBits(this.evaNum);
        h *= 1000003;
        h ^= this.prodList.hashCode();
        return h;
    }

    /**
     * Reads the 25 values in exactly the order writeToParcel wrote them. If one side is reordered
     * or gains a field, every later value shifts and the casts fail. Boxed Integer and Double
     * values are unboxed into the main constructor's primitives, and the list comes back raw,
     * resolved through CL so its ProdListBean entries can be rebuilt. Required strings still pass
     * the constructor's null checks.
     */
    private AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean(Parcel in) {
        this((Integer) in.readValue(CL),
                (String) in.readValue(CL),
                (Double) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (Integer) in.readValue(CL),
                (String) in.readValue(CL),
                (Integer) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (Integer) in.readValue(CL),
                (Integer) in.readValue(CL),
                (String) in.readValue(CL),
                (Integer) in.readValue(CL),
                (Double) in.readValue(CL),
                (Integer) in.readValue(CL),
                (Double) in.readValue(CL),
                (Double) in.readValue(CL),
                (List) in.readValue(CL));
    }

    /**
     * Writes each field with writeValue, which tags it with its type and boxes primitives first;
     * the list's elements also go through writeValue, each as a Parcelable. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(operId);
        dest.writeValue(stationNo);
        dest.writeValue(lon);
        dest.writeValue(payment);
        dest.writeValue(contentUrl);
        dest.writeValue(couplerTypes);
        dest.writeValue(stationHeadImgUrl);
        dest.writeValue(stationId);
        dest.writeValue(lineOrder);
        dest.writeValue(dcNums);
        dest.writeValue(city);
        dest.writeValue(countyName);
        dest.writeValue(county);
        dest.writeValue(stationAddr);
        dest.writeValue(operName);
        dest.writeValue(busiTime);
        dest.writeValue(freeNums);
        dest.writeValue(acNums);
        dest.writeValue(stationName);
        dest.writeValue(acFreeNums);
        dest.writeValue(lat);
        dest.writeValue(dcFreeNums);
        dest.writeValue(evaScore);
        dest.writeValue(evaNum);
        dest.writeValue(prodList);
    }

    /**
     * 0 means no file descriptors are among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this public static field to rebuild instances. createFromParcel delegates to
     * the private Parcel constructor, and newArray only allocates an empty array of the requested
     * size.
     */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean> CREATOR
            = new Parcelable.Creator<AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean>() {
        @Override
        public AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean createFromParcel(Parcel in) {
            return new AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean(in);
        }

        @Override
        public AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean[] newArray(int size) {
            return new AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean[size];
        }
    };

    /**
     * Declared after CREATOR but read only when createFromParcel runs, by which time class
     * initialisation has set it; readValue uses it to load the classes of parcelled objects such
     * as the list entries.
     */
    private static final ClassLoader CL = AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean.class.getClassLoader();

}
