/*
 * Holds the home-screen response as an immutable value: a status code and message, a reservation
 * time, and lists of rental orders, banners, advertisements, charge orders, cars and stations,
 * plus group-buy and finance-lease fields. The constructor decides which parts must be present: it
 * rejects seven reference fields with a NullPointerException when they are null. The rental-order,
 * charge-order and station lists may be null, and their accessors are marked @Nullable. equals and
 * hashCode follow the same split, calling methods directly on required fields and null-checking
 * only the optional ones. writeToParcel and the Parcel constructor pass all thirteen values in one
 * shared order.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_Home extends Home {
    public static final Parcelable.Creator<AutoParcel_Home> CREATOR =
            new Parcelable.Creator<AutoParcel_Home>() {
                @Override
                public AutoParcel_Home createFromParcel(Parcel in) {
                    return new AutoParcel_Home(in);
                }

                @Override
                public AutoParcel_Home[] newArray(int size) {
                    return new AutoParcel_Home[size];
                }
            };

    /**
     * Class loader passed to readValue so that list elements written as Parcelable objects can be
     * resolved when a parcel is read back.
     */
    private static final ClassLoader CL = AutoParcel_Home.class.getClassLoader();

    private final int ret;
    private final String msg;
    private final int reserveRentTime;
    private final List<Home.OrderCar> rentOrderMapList;
    private final List<Home.Banner> bannerList;
    private final List<Home.Advertise> advertisementList;
    private final List<Home.OrderCharge> chargeOrderMapList;
    private final List<Home.Car> carList;
    /**
     * The element type is left open, so equality and hashing rely only on the elements' own equals
     * and hashCode.
     */
    private final List<?> stationList;
    private final String groupBuyName;
    private final String groupBuyUrl;
    private final int financeLeaseTab;
    private final String financeLeaseUrl;

    AutoParcel_Home(
            int ret,
            String msg,
            int reserveRentTime,
            List<Home.OrderCar> rentOrderMapList,
            List<Home.Banner> bannerList,
            List<Home.Advertise> advertisementList,
            List<Home.OrderCharge> chargeOrderMapList,
            List<Home.Car> carList,
            List<?> stationList,
            String groupBuyName,
            String groupBuyUrl,
            int financeLeaseTab,
            String financeLeaseUrl) {
        this.ret = ret;
        // Null checks run in parameter order and throw before any later field is assigned. The
        // message therefore names the first missing required value: a null msg fails with "Null
        // msg" even when bannerList is also null.
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        this.reserveRentTime = reserveRentTime;
        // Stored without a check, because a null rental-order list is allowed; the same holds for
        // the charge-order and station lists below.
        this.rentOrderMapList = rentOrderMapList;
        if (bannerList == null) {
            throw new NullPointerException("Null bannerList");
        }
        this.bannerList = bannerList;
        if (advertisementList == null) {
            throw new NullPointerException("Null advertisementList");
        }
        this.advertisementList = advertisementList;
        this.chargeOrderMapList = chargeOrderMapList;
        if (carList == null) {
            throw new NullPointerException("Null carList");
        }
        this.carList = carList;
        this.stationList = stationList;
        if (groupBuyName == null) {
            throw new NullPointerException("Null groupBuyName");
        }
        this.groupBuyName = groupBuyName;
        if (groupBuyUrl == null) {
            throw new NullPointerException("Null groupBuyUrl");
        }
        this.groupBuyUrl = groupBuyUrl;
        this.financeLeaseTab = financeLeaseTab;
        if (financeLeaseUrl == null) {
            throw new NullPointerException("Null financeLeaseUrl");
        }
        this.financeLeaseUrl = financeLeaseUrl;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    public int reserveRentTime() {
        return reserveRentTime;
    }

    @Nullable
    @Override
    public List<Home.OrderCar> rentOrderMapList() {
        return rentOrderMapList;
    }

    @Override
    public List<Home.Banner> bannerList() {
        return bannerList;
    }

    @Override
    public List<Home.Advertise> advertisementList() {
        return advertisementList;
    }

    @Nullable
    @Override
    public List<Home.OrderCharge> chargeOrderMapList() {
        return chargeOrderMapList;
    }

    @Override
    public List<Home.Car> carList() {
        return carList;
    }

    @Nullable
    @Override
    public List<?> stationList() {
        return stationList;
    }

    @Override
    public String groupBuyName() {
        return groupBuyName;
    }

    @Override
    public String groupBuyUrl() {
        return groupBuyUrl;
    }

    @Override
    public int financeLeaseTab() {
        return financeLeaseTab;
    }

    @Override
    public String financeLeaseUrl() {
        return financeLeaseUrl;
    }

    /**
     * Null optional lists print as the text null, and lists print through their own toString.
     */
    @Override
    public String toString() {
        return "Home{"
                + "ret=" + ret + ", "
                + "msg=" + msg + ", "
                + "reserveRentTime=" + reserveRentTime + ", "
                + "rentOrderMapList=" + rentOrderMapList + ", "
                + "bannerList=" + bannerList + ", "
                + "advertisementList=" + advertisementList + ", "
                + "chargeOrderMapList=" + chargeOrderMapList + ", "
                + "carList=" + carList + ", "
                + "stationList=" + stationList + ", "
                + "groupBuyName=" + groupBuyName + ", "
                + "groupBuyUrl=" + groupBuyUrl + ", "
                + "financeLeaseTab=" + financeLeaseTab + ", "
                + "financeLeaseUrl=" + financeLeaseUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Home) {
            Home that = (Home) o;
            // The primitive ints compare with ==. Required fields call equals directly because the
            // constructor guarantees they are non-null. Only the three optional lists use the
            // null-or-equals form.
            return (this.ret == that.ret())
                    && (this.msg.equals(that.msg()))
                    && (this.reserveRentTime == that.reserveRentTime())
                    && (this.rentOrderMapList == null ? that.rentOrderMapList() == null : this.rentOrderMapList.equals(that.rentOrderMapList()))
                    && (this.bannerList.equals(that.bannerList()))
                    && (this.advertisementList.equals(that.advertisementList()))
                    && (this.chargeOrderMapList == null ? that.chargeOrderMapList() == null : this.chargeOrderMapList.equals(that.chargeOrderMapList()))
                    && (this.carList.equals(that.carList()))
                    && (this.stationList == null ? that.stationList() == null : this.stationList.equals(that.stationList()))
                    && (this.groupBuyName.equals(that.groupBuyName()))
                    && (this.groupBuyUrl.equals(that.groupBuyUrl()))
                    && (this.financeLeaseTab == that.financeLeaseTab())
                    && (this.financeLeaseUrl.equals(that.financeLeaseUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR chain, in the same field order as equals. Int
        // fields are XORed in as their raw value, so a ret of 0 leaves h unchanged at that step.
        // Null optional lists contribute 0.
        int h = 1;
        h *= 1000003;
        h ^= this.ret;
        h *= 1000003;
        h ^= this.msg.hashCode();
        h *= 1000003;
        h ^= this.reserveRentTime;
        h *= 1000003;
        h ^= (rentOrderMapList == null) ? 0 : this.rentOrderMapList.hashCode();
        h *= 1000003;
        h ^= this.bannerList.hashCode();
        h *= 1000003;
        h ^= this.advertisementList.hashCode();
        h *= 1000003;
        h ^= (chargeOrderMapList == null) ? 0 : this.chargeOrderMapList.hashCode();
        h *= 1000003;
        h ^= this.carList.hashCode();
        h *= 1000003;
        h ^= (stationList == null) ? 0 : this.stationList.hashCode();
        h *= 1000003;
        h ^= this.groupBuyName.hashCode();
        h *= 1000003;
        h ^= this.groupBuyUrl.hashCode();
        h *= 1000003;
        h ^= this.financeLeaseTab;
        h *= 1000003;
        h ^= this.financeLeaseUrl.hashCode();
        return h;
    }

    private AutoParcel_Home(Parcel in) {
        // readValue returns the int fields as boxed Integer values, which are unboxed for the
        // constructor call. Every value then passes the same null checks as a direct construction,
        // so a parcel holding null for a required value fails here with a NullPointerException.
        this(
                (Integer) in.readValue(CL),
                (String) in.readValue(CL),
                (Integer) in.readValue(CL),
                (List<Home.OrderCar>) in.readValue(CL),
                (List<Home.Banner>) in.readValue(CL),
                (List<Home.Advertise>) in.readValue(CL),
                (List<Home.OrderCharge>) in.readValue(CL),
                (List<Home.Car>) in.readValue(CL),
                (List<?>) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (Integer) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue autoboxes ret, reserveRentTime and financeLeaseTab to Integer, which is why
        // the reading side casts to Integer. These thirteen writes must keep this order to line up
        // with the reads.
        dest.writeValue(ret);
        dest.writeValue(msg);
        dest.writeValue(reserveRentTime);
        dest.writeValue(rentOrderMapList);
        dest.writeValue(bannerList);
        dest.writeValue(advertisementList);
        dest.writeValue(chargeOrderMapList);
        dest.writeValue(carList);
        dest.writeValue(stationList);
        dest.writeValue(groupBuyName);
        dest.writeValue(groupBuyUrl);
        dest.writeValue(financeLeaseTab);
        dest.writeValue(financeLeaseUrl);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

}
