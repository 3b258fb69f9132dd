/*
 * Holds one immutable record of a charge station's details: counters, coordinates, text fields and
 * three nested lists, all exposed through the accessor overrides of ChargeStationDetailResult. The
 * constructor rejects null for every reference field except contentUrl and imgList, so equals,
 * hashCode and toString can dereference the others without null guards. equals and hashCode both
 * cover the same 28 fields, so equal objects always produce equal hashes. writeToParcel writes
 * every field with writeValue in declaration order, and CREATOR rebuilds an instance by reading
 * the fields back in that same order, so the two sequences must always change together.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_ChargeStationDetailResult extends ChargeStationDetailResult {

    /**
     * Primitive fields need no null check; each String and List field except contentUrl and
     * imgList is guaranteed non-null by the constructor.
     */
    private final int ret;
    private final int operId;
    private final String stationNo;
    private final int stationId;
    private final String serviceTel;
    private final String lineOrder;
    private final String city;
    private final String busiTime;
    private final String stationName;
    private final int freeNums;
    private final double lat;
    private final double lon;
    private final String payment;
    private final String contentUrl;
    private final int evaNum;
    private final String stationHeadImgUrl;
    private final int dcNums;
    private final double evaScore;
    private final String stationAddr;
    private final String county;
    private final String operName;
    private final String shareUrl;
    private final int acNums;
    private final int acFreeNums;
    private final int dcFreeNums;
    private final List<ProdListBean> prodList;
    private final List<ImgListBean> imgList;
    private final List<GunListBean> gunList;

    /**
     * Null checks run in parameter order and throw NullPointerException naming the first null
     * field found. For example, if both city and payment are null, the message is "Null city".
     * Because the object is never returned when a check throws, a partly assigned instance cannot
     * escape.
     */
    AutoParcel_ChargeStationDetailResult(
            int ret,
            int operId,
            String stationNo,
            int stationId,
            String serviceTel,
            String lineOrder,
            String city,
            String busiTime,
            String stationName,
            int freeNums,
            double lat,
            double lon,
            String payment,
            String contentUrl,
            int evaNum,
            String stationHeadImgUrl,
            int dcNums,
            double evaScore,
            String stationAddr,
            String county,
            String operName,
            String shareUrl,
            int acNums,
            int acFreeNums,
            int dcFreeNums,
            List<ProdListBean> prodList,
            List<ImgListBean> imgList,
            List<GunListBean> gunList) {
        this.ret = ret;
        this.operId = operId;
        if (stationNo == null) {
            throw new NullPointerException("Null stationNo");
        }
        this.stationNo = stationNo;
        this.stationId = stationId;
        if (serviceTel == null) {
            throw new NullPointerException("Null serviceTel");
        }
        this.serviceTel = serviceTel;
        if (lineOrder == null) {
            throw new NullPointerException("Null lineOrder");
        }
        this.lineOrder = lineOrder;
        if (city == null) {
            throw new NullPointerException("Null city");
        }
        this.city = city;
        if (busiTime == null) {
            throw new NullPointerException("Null busiTime");
        }
        this.busiTime = busiTime;
        if (stationName == null) {
            throw new NullPointerException("Null stationName");
        }
        this.stationName = stationName;
        this.freeNums = freeNums;
        this.lat = lat;
        this.lon = lon;
        if (payment == null) {
            throw new NullPointerException("Null payment");
        }
        this.payment = payment;
        // contentUrl is stored without a check; this matches its @Nullable accessor and the
        // null-aware branches in equals and hashCode.
        this.contentUrl = contentUrl;
        this.evaNum = evaNum;
        if (stationHeadImgUrl == null) {
            throw new NullPointerException("Null stationHeadImgUrl");
        }
        this.stationHeadImgUrl = stationHeadImgUrl;
        this.dcNums = dcNums;
        this.evaScore = evaScore;
        if (stationAddr == null) {
            throw new NullPointerException("Null stationAddr");
        }
        this.stationAddr = stationAddr;
        if (county == null) {
            throw new NullPointerException("Null county");
        }
        this.county = county;
        if (operName == null) {
            throw new NullPointerException("Null operName");
        }
        this.operName = operName;
        if (shareUrl == null) {
            throw new NullPointerException("Null shareUrl");
        }
        this.shareUrl = shareUrl;
        this.acNums = acNums;
        this.acFreeNums = acFreeNums;
        this.dcFreeNums = dcFreeNums;
        if (prodList == null) {
            throw new NullPointerException("Null prodList");
        }
        this.prodList = prodList;
        // imgList is likewise optional. gunList and prodList, by contrast, must be non-null lists,
        // although they may be empty.
        this.imgList = imgList;
        if (gunList == null) {
            throw new NullPointerException("Null gunList");
        }
        this.gunList = gunList;
    }

    /**
     * Each accessor returns the field as stored. The list accessors hand back the same reference
     * the constructor received, and no copy is made here.
     */
    @Override
    public int ret() {
        return ret;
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
    public int stationId() {
        return stationId;
    }

    @Override
    public String serviceTel() {
        return serviceTel;
    }

    @Override
    public String lineOrder() {
        return lineOrder;
    }

    @Override
    public String city() {
        return city;
    }

    @Override
    public String busiTime() {
        return busiTime;
    }

    @Override
    public String stationName() {
        return stationName;
    }

    @Override
    public int freeNums() {
        return freeNums;
    }

    @Override
    public double lat() {
        return lat;
    }

    @Override
    public double lon() {
        return lon;
    }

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
    public int evaNum() {
        return evaNum;
    }

    @Override
    public String stationHeadImgUrl() {
        return stationHeadImgUrl;
    }

    @Override
    public int dcNums() {
        return dcNums;
    }

    @Override
    public double evaScore() {
        return evaScore;
    }

    @Override
    public String stationAddr() {
        return stationAddr;
    }

    @Override
    public String county() {
        return county;
    }

    @Override
    public String operName() {
        return operName;
    }

    @Override
    public String shareUrl() {
        return shareUrl;
    }

    @Override
    public int acNums() {
        return acNums;
    }

    @Override
    public int acFreeNums() {
        return acFreeNums;
    }

    @Override
    public int dcFreeNums() {
        return dcFreeNums;
    }

    @Override
    public List<ProdListBean> prodList() {
        return prodList;
    }

    @Nullable
    @Override
    public List<ImgListBean> imgList() {
        return imgList;
    }

    @Override
    public List<GunListBean> gunList() {
        return gunList;
    }

    @Override
    public String toString() {
        // String concatenation prints a null contentUrl or imgList as "null", and the lists render
        // through their own toString.
        return "ChargeStationDetailResult{"
                + "ret=" + ret + ", "
                + "operId=" + operId + ", "
                + "stationNo=" + stationNo + ", "
                + "stationId=" + stationId + ", "
                + "serviceTel=" + serviceTel + ", "
                + "lineOrder=" + lineOrder + ", "
                + "city=" + city + ", "
                + "busiTime=" + busiTime + ", "
                + "stationName=" + stationName + ", "
                + "freeNums=" + freeNums + ", "
                + "lat=" + lat + ", "
                + "lon=" + lon + ", "
                + "payment=" + payment + ", "
                + "contentUrl=" + contentUrl + ", "
                + "evaNum=" + evaNum + ", "
                + "stationHeadImgUrl=" + stationHeadImgUrl + ", "
                + "dcNums=" + dcNums + ", "
                + "evaScore=" + evaScore + ", "
                + "stationAddr=" + stationAddr + ", "
                + "county=" + county + ", "
                + "operName=" + operName + ", "
                + "shareUrl=" + shareUrl + ", "
                + "acNums=" + acNums + ", "
                + "acFreeNums=" + acFreeNums + ", "
                + "dcFreeNums=" + dcFreeNums + ", "
                + "prodList=" + prodList + ", "
                + "imgList=" + imgList + ", "
                + "gunList=" + gunList + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check is against the abstract type, not this class, so any ChargeStationDetailResult
        // with the same field values compares equal; the other object's values are read through
        // its accessors.
        if (o instanceof ChargeStationDetailResult) {
            ChargeStationDetailResult that = (ChargeStationDetailResult) o;
            // The && chain stops at the first mismatch. Comparing doubles through doubleToLongBits
            // makes NaN equal NaN and makes 0.0 differ from -0.0, which keeps equals consistent
            // with the bit-based hashing in hashCode.
            return (this.ret == that.ret())
                    && (this.operId == that.operId())
                    && (this.stationNo.equals(that.stationNo()))
                    && (this.stationId == that.stationId())
                    && (this.serviceTel.equals(that.serviceTel()))
                    && (this.lineOrder.equals(that.lineOrder()))
                    && (this.city.equals(that.city()))
                    && (this.busiTime.equals(that.busiTime()))
                    && (this.stationName.equals(that.stationName()))
                    && (this.freeNums == that.freeNums())
                    && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat()))
                    && (Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon()))
                    && (this.payment.equals(that.payment()))
                    && ((this.contentUrl == null) ? (that.contentUrl() == null) : this.contentUrl.equals(that.contentUrl()))
                    && (this.evaNum == that.evaNum())
                    && (this.stationHeadImgUrl.equals(that.stationHeadImgUrl()))
                    && (this.dcNums == that.dcNums())
                    && (Double.doubleToLongBits(this.evaScore) == Double.doubleToLongBits(that.evaScore()))
                    && (this.stationAddr.equals(that.stationAddr()))
                    && (this.county.equals(that.county()))
                    && (this.operName.equals(that.operName()))
                    && (this.shareUrl.equals(that.shareUrl()))
                    && (this.acNums == that.acNums())
                    && (this.acFreeNums == that.acFreeNums())
                    && (this.dcFreeNums == that.dcFreeNums())
                    && (this.prodList.equals(that.prodList()))
                    && ((this.imgList == null) ? (that.imgList() == null) : this.imgList.equals(that.imgList()))
                    && (this.gunList.equals(that.gunList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in one field, so field order affects the
        // result and int overflow simply wraps. For example, ret = 5 first gives 1 * 1000003 =
        // 1000003, and 1000003 ^ 5 = 1000006, because the low bits 011 ^ 101 become 110.
        int h = 1;
        h *= 1000003;
        h ^= ret;
        h *= 1000003;
        h ^= operId;
        h *= 1000003;
        h ^= stationNo.hashCode();
        h *= 1000003;
        h ^= stationId;
        h *= 1000003;
        h ^= serviceTel.hashCode();
        h *= 1000003;
        h ^= lineOrder.hashCode();
        h *= 1000003;
        h ^= city.hashCode();
        h *= 1000003;
        h ^= busiTime.hashCode();
        h *= 1000003;
        h ^= stationName.hashCode();
        h *= 1000003;
        h ^= freeNums;
        h *= 1000003;
        // The long is folded by XORing its high half into the whole, and the compound ^= keeps
        // only the low 32 bits. For example, lat = 0.0 has bits 0 and changes nothing, while -0.0
        // has only the sign bit set, so it flips bit 31 of h.
        h ^= (Double.doubleToLongBits(lat) >>> 32) ^ Double.doubleToLongBits(lat);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(lon) >>> 32) ^ Double.doubleToLongBits(lon);
        h *= 1000003;
        h ^= payment.hashCode();
        h *= 1000003;
        // A null contentUrl contributes 0, and a null imgList is handled the same way further
        // down, mirroring the null branches in equals.
        h ^= (contentUrl == null) ? 0 : contentUrl.hashCode();
        h *= 1000003;
        h ^= evaNum;
        h *= 1000003;
        h ^= stationHeadImgUrl.hashCode();
        h *= 1000003;
        h ^= dcNums;
        h *= 1000003;
        h ^= (Double.doubleToLongBits(evaScore) >>> 32) ^ Double.doubleToLongBits(evaScore);
        h *= 1000003;
        h ^= stationAddr.hashCode();
        h *= 1000003;
        h ^= county.hashCode();
        h *= 1000003;
        h ^= operName.hashCode();
        h *= 1000003;
        h ^= shareUrl.hashCode();
        h *= 1000003;
        h ^= acNums;
        h *= 1000003;
        h ^= acFreeNums;
        h *= 1000003;
        h ^= dcFreeNums;
        h *= 1000003;
        h ^= prodList.hashCode();
        h *= 1000003;
        h ^= (imgList == null) ? 0 : imgList.hashCode();
        h *= 1000003;
        h ^= gunList.hashCode();
        return h;
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. The boxed Integer and
     * Double results are unboxed into the primitive parameters, and the call routes through the
     * main constructor, so the same null checks apply to parcelled data. The list casts are
     * unchecked, so their element types are trusted from the parcel.
     */
    private AutoParcel_ChargeStationDetailResult(Parcel in) {
        this(
                (Integer) in.readValue(CL),
                (Integer) in.readValue(CL),
                (String) in.readValue(CL),
                (Integer) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (Integer) in.readValue(CL),
                (Double) in.readValue(CL),
                (Double) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (Integer) in.readValue(CL),
                (String) in.readValue(CL),
                (Integer) in.readValue(CL),
                (Double) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (Integer) in.readValue(CL),
                (Integer) in.readValue(CL),
                (Integer) in.readValue(CL),
                (java.util.List<ProdListBean>) in.readValue(CL),
                (java.util.List<ImgListBean>) in.readValue(CL),
                (java.util.List<GunListBean>) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes each primitive and records a type tag before the value, which is what
        // lets the reader cast each entry back. The flags argument is not used. List elements must
        // be values that Parcel.writeValue accepts, such as Parcelable objects.
        dest.writeValue(ret);
        dest.writeValue(operId);
        dest.writeValue(stationNo);
        dest.writeValue(stationId);
        dest.writeValue(serviceTel);
        dest.writeValue(lineOrder);
        dest.writeValue(city);
        dest.writeValue(busiTime);
        dest.writeValue(stationName);
        dest.writeValue(freeNums);
        dest.writeValue(lat);
        dest.writeValue(lon);
        dest.writeValue(payment);
        dest.writeValue(contentUrl);
        dest.writeValue(evaNum);
        dest.writeValue(stationHeadImgUrl);
        dest.writeValue(dcNums);
        dest.writeValue(evaScore);
        dest.writeValue(stationAddr);
        dest.writeValue(county);
        dest.writeValue(operName);
        dest.writeValue(shareUrl);
        dest.writeValue(acNums);
        dest.writeValue(acFreeNums);
        dest.writeValue(dcFreeNums);
        dest.writeValue(prodList);
        dest.writeValue(imgList);
        dest.writeValue(gunList);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor that would need flagging.
        return 0;
    }

    /**
     * This is the loader of this class; every readValue call uses it so that Parcelable list
     * elements from this package can be resolved.
     */
    private static final ClassLoader CL =
            AutoParcel_ChargeStationDetailResult.class.getClassLoader();

    /**
     * Android looks up this public static field by name to rebuild instances. newArray returns an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<AutoParcel_ChargeStationDetailResult> CREATOR =
            new Parcelable.Creator<AutoParcel_ChargeStationDetailResult>() {
                @Override
                public AutoParcel_ChargeStationDetailResult createFromParcel(Parcel in) {
                    return new AutoParcel_ChargeStationDetailResult(in);
                }
                @Override
                public AutoParcel_ChargeStationDetailResult[] newArray(int size) {
                    return new AutoParcel_ChargeStationDetailResult[size];
                }
            };

}
