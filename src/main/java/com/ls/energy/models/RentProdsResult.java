/*
 * Carries a rental product query response across Android components as Parcelable objects: a
 * result code and message, a daily package, flat product and option lists, car details and a
 * deposit item. Every class writes its fields to a Parcel in one fixed order, and a protected
 * Parcel constructor, reached through its CREATOR, reads them back in that same order. The
 * top-level writer hands nested objects and lists to their own writers, so one parcel holds the
 * whole tree. Ticket keeps its count and total amount in step with its user list, and TicketUser
 * equality on ticketUserNo drives de-duplication when lists are merged.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Top-level response model. writeToParcel and the Parcel constructor must list the same fields,
 * with the same types, in the same order, or every later read shifts and returns wrong data.
 */
public class RentProdsResult implements Parcelable {
    private int ret;
    private String msg;
    private String limitCity;
    /**
     * Holds its own prods and prodOptions lists, which are separate from the top-level lists below
     * and are parcelled apart from them.
     */
    private DaysProd dayProds;
    private List<ProdsBean> prods;
    private List<ProdOptionsBean> prodOptions;

    private String carNo;
    private String carUrl;
    private String carType;
    private String carSeat;
    private String fromCityCode;//车辆所在城市code
    private String fromCityName;//车辆所在城市名

    /**
     * May be null; writeParcelable writes a null marker that readParcelable turns back into null.
     */
    private DepositItem depositItem;
    public DepositItem getDepositItem() {
        return depositItem;
    }

    public void setDepositItem(DepositItem depositItem) {
        this.depositItem = depositItem;
    }
    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getLimitCity() {
        return limitCity;
    }

    public void setLimitCity(String limitCity) {
        this.limitCity = limitCity;
    }

    public DaysProd getDayProds() {
        return dayProds;
    }

    public void setDayProds(DaysProd dayProds) {
        this.dayProds = dayProds;
    }

    public List<ProdsBean> getProds() {
        return prods;
    }

    public void setProds(List<ProdsBean> prods) {
        this.prods = prods;
    }

    public List<ProdOptionsBean> getProdOptions() {
        return prodOptions;
    }

    public void setProdOptions(List<ProdOptionsBean> prodOptions) {
        this.prodOptions = prodOptions;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarUrl() {
        return carUrl;
    }

    public void setCarUrl(String carUrl) {
        this.carUrl = carUrl;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarSeat() {
        return carSeat;
    }

    public void setCarSeat(String carSeat) {
        this.carSeat = carSeat;
    }

    public String getFromCityCode() {
        return fromCityCode;
    }

    public void setFromCityCode(String fromCityCode) {
        this.fromCityCode = fromCityCode;
    }

    public String getFromCityName() {
        return fromCityName;
    }

    public void setFromCityName(String fromCityName) {
        this.fromCityName = fromCityName;
    }

    public RentProdsResult() {
    }

    /**
     * Zero means no file descriptors are written, and no class here writes one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is not declaration order: limitCity follows dayProds. The Parcel
        // constructor reads in this exact order, so any reordering must be made in both places.
        dest.writeInt(this.ret);
        dest.writeString(this.msg);
        // writeParcelable also records the class name, which is why the matching read passes
        // DaysProd's class loader.
        dest.writeParcelable(this.dayProds, flags);
        dest.writeString(this.limitCity);
        // writeTypedList writes a -1 length for a null list, and createTypedArrayList gives null
        // back for it, so a null list stays null while an empty list comes back as an empty
        // ArrayList.
        dest.writeTypedList(this.prods);
        dest.writeTypedList(this.prodOptions);
        dest.writeString(this.carNo);
        dest.writeString(this.carUrl);
        dest.writeString(this.carType);
        dest.writeString(this.carSeat);
        dest.writeString(this.fromCityCode);
        dest.writeString(this.fromCityName);
        dest.writeParcelable(this.depositItem, flags);
    }

    /**
     * Used only by CREATOR; it consumes the stream written by writeToParcel.
     */
    protected RentProdsResult(Parcel in) {
        this.ret = in.readInt();
        this.msg = in.readString();
        this.dayProds = in.readParcelable(DaysProd.class.getClassLoader());
        this.limitCity = in.readString();
        // The list is rebuilt as an ArrayList, whatever List type was set before parcelling.
        this.prods = in.createTypedArrayList(ProdsBean.CREATOR);
        this.prodOptions = in.createTypedArrayList(ProdOptionsBean.CREATOR);
        this.carNo = in.readString();
        this.carUrl = in.readString();
        this.carType = in.readString();
        this.carSeat = in.readString();
        this.fromCityCode = in.readString();
        this.fromCityName = in.readString();
        this.depositItem = in.readParcelable(DepositItem.class.getClassLoader());
    }

    /**
     * Android finds this static field by the name CREATOR when readParcelable rebuilds the object;
     * the typed-list reads receive the nested CREATORs directly.
     */
    public static final Creator<RentProdsResult> CREATOR = new Creator<RentProdsResult>() {
        @Override
        public RentProdsResult createFromParcel(Parcel source) {
            return new RentProdsResult(source);
        }

        @Override
        public RentProdsResult[] newArray(int size) {
            return new RentProdsResult[size];
        }
    };

    /**
     * Two amounts kept as strings and parcelled as strings, with no parsing or validation here.
     */
    public static class Deposit implements Parcelable {
        private String fixedDeposit;
        private String stayMoney;

        public String getFixedDeposit() {
            return fixedDeposit;
        }

        public void setFixedDeposit(String fixedDeposit) {
            this.fixedDeposit = fixedDeposit;
        }

        public String getStayMoney() {
            return stayMoney;
        }

        public void setStayMoney(String stayMoney) {
            this.stayMoney = stayMoney;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order fixedDeposit then stayMoney; the Parcel constructor must read them the same
            // way.
            dest.writeString(this.fixedDeposit);
            dest.writeString(this.stayMoney);
        }

        public Deposit() {
        }

        protected Deposit(Parcel in) {
            this.fixedDeposit = in.readString();
            this.stayMoney = in.readString();
        }

        public static final Creator<Deposit> CREATOR = new Creator<Deposit>() {
            @Override
            public Deposit createFromParcel(Parcel source) {
                return new Deposit(source);
            }

            @Override
            public Deposit[] newArray(int size) {
                return new Deposit[size];
            }
        };
    }

    /**
     * Two string values parcelled in declared order, score first.
     */
    public static class Zhima implements Parcelable {
        private String zhimaScore;
        private String zhimaDeposit;

        public String getZhimaScore() {
            return zhimaScore;
        }

        public void setZhimaScore(String zhimaScore) {
            this.zhimaScore = zhimaScore;
        }

        public String getZhimaDeposit() {
            return zhimaDeposit;
        }

        public void setZhimaDeposit(String zhimaDeposit) {
            this.zhimaDeposit = zhimaDeposit;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.zhimaScore);
            dest.writeString(this.zhimaDeposit);
        }

        public Zhima() {
        }

        /**
         * Reads in the order writeToParcel wrote: zhimaScore, then zhimaDeposit.
         */
        protected Zhima(Parcel in) {
            this.zhimaScore = in.readString();
            this.zhimaDeposit = in.readString();
        }

        public static final Creator<Zhima> CREATOR = new Creator<Zhima>() {
            @Override
            public Zhima createFromParcel(Parcel source) {
                return new Zhima(source);
            }

            @Override
            public Zhima[] newArray(int size) {
                return new Zhima[size];
            }
        };
    }

    /**
     * Nests a Deposit and a Zhima, and also has its own zhimaScore and fixedDeposit strings with
     * the same names as fields inside them; these are separate fields, and nothing here keeps the
     * two copies in step.
     */
    public static class DepositItem implements Parcelable {
        private Deposit deposit;
        private Zhima zhima;
        private String zhimaScore;
        private String fixedDeposit;

        public Deposit getDeposit() {
            return deposit;
        }

        public void setDeposit(Deposit deposit) {
            this.deposit = deposit;
        }

        public Zhima getZhima() {
            return zhima;
        }

        public void setZhima(Zhima zhima) {
            this.zhima = zhima;
        }

        public String getZhimaScore() {
            return zhimaScore;
        }

        public void setZhimaScore(String zhimaScore) {
            this.zhimaScore = zhimaScore;
        }

        public String getFixedDeposit() {
            return fixedDeposit;
        }

        public void setFixedDeposit(String fixedDeposit) {
            this.fixedDeposit = fixedDeposit;
        }

        public DepositItem() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Either nested object may be null; each is written with its class name so the reads
            // below can restore it or return null.
            dest.writeParcelable(this.deposit, flags);
            dest.writeParcelable(this.zhima, flags);
            dest.writeString(this.zhimaScore);
            dest.writeString(this.fixedDeposit);
        }

        protected DepositItem(Parcel in) {
            // Each nested read uses that nested class's own loader, which matches the type
            // recorded by writeParcelable.
            this.deposit = in.readParcelable(Deposit.class.getClassLoader());
            this.zhima = in.readParcelable(Zhima.class.getClassLoader());
            this.zhimaScore = in.readString();
            this.fixedDeposit = in.readString();
        }

        public static final Creator<DepositItem> CREATOR = new Creator<DepositItem>() {
            @Override
            public DepositItem createFromParcel(Parcel source) {
                return new DepositItem(source);
            }

            @Override
            public DepositItem[] newArray(int size) {
                return new DepositItem[size];
            }
        };
    }

    /**
     * Daily package model that bundles product, ticket and option lists with package details and a
     * purchase-window flag; the three lists are written first and read first.
     */
    public static class DaysProd implements Parcelable {
        private List<ProdsBean> prods;
        private List<Ticket> ticketList;
        private List<ProdOptionsBean> prodOptions;
        /**
         * Kept as a string; nothing here converts it to a number.
         */
        private String prepay;

        private String packageId;
        private String packageName;
        private String packageTimeStr;
        private boolean isInBuyTimeZone;

        public List<ProdsBean> getProds() {
            return prods;
        }

        public void setProds(List<ProdsBean> prods) {
            this.prods = prods;
        }

        public List<Ticket> getTicketList() {
            return ticketList;
        }

        public void setTicketList(List<Ticket> ticketList) {
            this.ticketList = ticketList;
        }

        public List<ProdOptionsBean> getProdOptions() {
            return prodOptions;
        }

        public void setProdOptions(List<ProdOptionsBean> prodOptions) {
            this.prodOptions = prodOptions;
        }

        public String getPrepay() {
            return prepay;
        }

        public void setPrepay(String prepay) {
            this.prepay = prepay;
        }

        public String getPackageId() {
            return packageId;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getPackageTimeStr() {
            return packageTimeStr;
        }

        public void setPackageTimeStr(String packageTimeStr) {
            this.packageTimeStr = packageTimeStr;
        }

        public boolean isInBuyTimeZone() {
            return isInBuyTimeZone;
        }

        public void setInBuyTimeZone(boolean inBuyTimeZone) {
            isInBuyTimeZone = inBuyTimeZone;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The three typed lists must stay in this order (prods, ticketList, prodOptions),
            // since each read uses the CREATOR of the list it expects at that spot.
            dest.writeTypedList(this.prods);
            dest.writeTypedList(this.ticketList);
            dest.writeTypedList(this.prodOptions);
            dest.writeString(this.prepay);
            dest.writeString(this.packageId);
            dest.writeString(this.packageName);
            dest.writeString(this.packageTimeStr);
            // A boolean goes into the parcel as one byte: 1 for true, 0 for false.
            dest.writeByte(this.isInBuyTimeZone ? (byte) 1 : (byte) 0);
        }

        public DaysProd() {
        }

        protected DaysProd(Parcel in) {
            this.prods = in.createTypedArrayList(ProdsBean.CREATOR);
            this.ticketList = in.createTypedArrayList(Ticket.CREATOR);
            this.prodOptions = in.createTypedArrayList(ProdOptionsBean.CREATOR);
            this.prepay = in.readString();
            this.packageId = in.readString();
            this.packageName = in.readString();
            this.packageTimeStr = in.readString();
            // Any non-zero byte reads back as true, so the 1/0 written above round-trips exactly.
            this.isInBuyTimeZone = in.readByte() != 0;
        }

        public static final Creator<DaysProd> CREATOR = new Creator<DaysProd>() {
            @Override
            public DaysProd createFromParcel(Parcel source) {
                return new DaysProd(source);
            }

            @Override
            public DaysProd[] newArray(int size) {
                return new DaysProd[size];
            }
        };
    }

    /**
     * Plain product entry. prodId is an int here but a long in ProdOptionsBean, so the two are
     * parcelled with writeInt and writeLong and their streams are not interchangeable.
     */
    public static class ProdsBean implements Parcelable {
        private String prodComments;
        private String prodName;
        private String pcInstName;
        private int prodId;
        private String prodOptionGroup;

        public String getProdComments() {
            return prodComments;
        }

        public void setProdComments(String prodComments) {
            this.prodComments = prodComments;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getPcInstName() {
            return pcInstName;
        }

        public void setPcInstName(String pcInstName) {
            this.pcInstName = pcInstName;
        }

        public int getProdId() {
            return prodId;
        }

        public void setProdId(int prodId) {
            this.prodId = prodId;
        }

        public String getProdOptionGroup() {
            return prodOptionGroup;
        }

        public void setProdOptionGroup(String prodOptionGroup) {
            this.prodOptionGroup = prodOptionGroup;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.prodComments);
            dest.writeString(this.prodName);
            dest.writeString(this.pcInstName);
            // Written as a 4-byte int, between pcInstName and prodOptionGroup; the constructor
            // reads readInt at the same spot.
            dest.writeInt(this.prodId);
            dest.writeString(this.prodOptionGroup);
        }

        public ProdsBean() {
        }

        protected ProdsBean(Parcel in) {
            this.prodComments = in.readString();
            this.prodName = in.readString();
            this.pcInstName = in.readString();
            this.prodId = in.readInt();
            this.prodOptionGroup = in.readString();
        }

        public static final Creator<ProdsBean> CREATOR = new Creator<ProdsBean>() {
            @Override
            public ProdsBean createFromParcel(Parcel source) {
                return new ProdsBean(source);
            }

            @Override
            public ProdsBean[] newArray(int size) {
                return new ProdsBean[size];
            }
        };
    }

    /**
     * Option entry. It carries two flags, isCheck and isMustSelected, which are parcelled as bytes
     * together with the data fields, so a checked state survives a parcel round trip.
     */
    public static class ProdOptionsBean implements Parcelable {

        private boolean isCheck;
        private String prodComments;
        private String prodName;
        private String pcInstName;
        private String optionDescription;
        private boolean isMustSelected;
        private long prodId;
        private String prodOptionGroup;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getProdComments() {
            return prodComments;
        }

        public void setProdComments(String prodComments) {
            this.prodComments = prodComments;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getPcInstName() {
            return pcInstName;
        }

        public void setPcInstName(String pcInstName) {
            this.pcInstName = pcInstName;
        }

        public String getOptionDescription() {
            return optionDescription;
        }

        public void setOptionDescription(String optionDescription) {
            this.optionDescription = optionDescription;
        }

        public boolean isMustSelected() {
            return isMustSelected;
        }

        public void setMustSelected(boolean mustSelected) {
            isMustSelected = mustSelected;
        }

        public long getProdId() {
            return prodId;
        }

        public void setProdId(long prodId) {
            this.prodId = prodId;
        }

        public String getProdOptionGroup() {
            return prodOptionGroup;
        }

        public void setProdOptionGroup(String prodOptionGroup) {
            this.prodOptionGroup = prodOptionGroup;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Stream order: isCheck byte, four strings, isMustSelected byte, prodId as a long,
            // then prodOptionGroup; the Parcel constructor mirrors it field for field.
            dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
            dest.writeString(this.prodComments);
            dest.writeString(this.prodName);
            dest.writeString(this.pcInstName);
            dest.writeString(this.optionDescription);
            dest.writeByte(this.isMustSelected ? (byte) 1 : (byte) 0);
            // A long takes 8 bytes; reading it with readInt would shift every field after it.
            dest.writeLong(this.prodId);
            dest.writeString(this.prodOptionGroup);
        }

        public ProdOptionsBean() {
        }

        protected ProdOptionsBean(Parcel in) {
            this.isCheck = in.readByte() != 0;
            this.prodComments = in.readString();
            this.prodName = in.readString();
            this.pcInstName = in.readString();
            this.optionDescription = in.readString();
            this.isMustSelected = in.readByte() != 0;
            this.prodId = in.readLong();
            this.prodOptionGroup = in.readString();
        }

        public static final Parcelable.Creator<ProdOptionsBean> CREATOR = new Parcelable.Creator<ProdOptionsBean>() {
            @Override
            public ProdOptionsBean createFromParcel(Parcel source) {
                return new ProdOptionsBean(source);
            }

            @Override
            public ProdOptionsBean[] newArray(int size) {
                return new ProdOptionsBean[size];
            }
        };
    }

    /**
     * Ticket with a per-user price. ticketCount and totalTicketAmt are derived from userList and
     * ticketAmt by updateAmt, which modifyUser calls after each change to the list.
     */
    public static class Ticket implements Parcelable {

        private String ticketId;
        private String ticketName;
        private int ticketCount;
        private String ticketAmt;
        private String totalTicketAmt;
        private String ticketTimeDesc;
        private String ticketNoticeUrl;
        /**
         * Not set by the public constructor, so it starts at 0 unless set or read from a parcel.
         */
        private int successCount;
        private ArrayList<TicketUser> userList;

        /**
         * Stores userList by reference and does not call updateAmt, so ticketCount and
         * totalTicketAmt stay as passed until updateAmt or modifyUser runs. A later
         * modifyUser(..., false) adds to this same list object, so the caller's list changes too.
         */
        public Ticket(String ticketId, String ticketName, int ticketCount, String ticketAmt, String totalTicketAmt, String ticketTimeDesc, String ticketNoticeUrl, ArrayList<TicketUser> userList) {
            this.ticketId = ticketId;
            this.ticketName = ticketName;
            this.ticketCount = ticketCount;
            this.ticketAmt = ticketAmt;
            this.totalTicketAmt = totalTicketAmt;
            this.ticketTimeDesc = ticketTimeDesc;
            this.ticketNoticeUrl = ticketNoticeUrl;
            this.userList = userList;
        }

        public String getTicketId() {
            return ticketId;
        }

        public void setTicketId(String ticketId) {
            this.ticketId = ticketId;
        }

        public String getTicketName() {
            return ticketName;
        }

        public void setTicketName(String ticketName) {
            this.ticketName = ticketName;
        }

        public int getTicketCount() {
            return ticketCount;
        }

        public void setTicketCount(int ticketCount) {
            this.ticketCount = ticketCount;
        }

        public String getTicketAmt() {
            return ticketAmt;
        }

        public void setTicketAmt(String ticketAmt) {
            this.ticketAmt = ticketAmt;
        }

        public String getTotalTicketAmt() {
            return totalTicketAmt;
        }

        public void setTotalTicketAmt(String totalTicketAmt) {
            this.totalTicketAmt = totalTicketAmt;
        }

        public String getTicketTimeDesc() {
            return ticketTimeDesc;
        }

        public void setTicketTimeDesc(String ticketTimeDesc) {
            this.ticketTimeDesc = ticketTimeDesc;
        }

        public String getTicketNoticeUrl() {
            return ticketNoticeUrl;
        }

        public void setTicketNoticeUrl(String ticketNoticeUrl) {
            this.ticketNoticeUrl = ticketNoticeUrl;
        }

        public ArrayList<TicketUser> getUserList() {
            return userList;
        }

        public void setUserList(ArrayList<TicketUser> userList) {
            this.userList = userList;
        }

        public int getSuccessCount() {
            return successCount;
        }

        public void setSuccessCount(int successCount) {
            this.successCount = successCount;
        }

        /**
         * Sets ticketCount to the number of users and totalTicketAmt to ticketAmt times that
         * number. BigDecimal avoids binary floating-point rounding, and toPlainString avoids
         * exponent notation. Example: ticketAmt "12.50" with 3 users gives ticketCount 3 and
         * totalTicketAmt "37.50". userList must be non-null and ticketAmt must parse as a decimal,
         * or the constructor call throws.
         */
        public void updateAmt() {
            ticketCount = userList.size();
            // new BigDecimal(String) keeps the scale of the text, so "12.5" times 3 gives "37.5"
            // while "12.50" gives "37.50".
            BigDecimal b1 = new BigDecimal(ticketAmt);
            // valueOf of an int has scale 0, so the product keeps ticketAmt's scale unchanged.
            BigDecimal total = b1.multiply(BigDecimal.valueOf(userList.size()));
            totalTicketAmt = total.toPlainString();
        }

        /**
         * With isClear true, the given list replaces the current one outright, by reference. With
         * isClear false, the given users are appended and duplicates are removed by ticketUserNo,
         * keeping the first occurrence and the original order. Example: current [no 1, no 2] plus
         * incoming [no 2 with another name, no 3] becomes [no 1, first no 2, no 3], so the count
         * is 3.
         */
        public void modifyUser(ArrayList<TicketUser> userList, boolean isClear) {
            if (isClear) {
                this.userList = userList;
            } else {
                // In this branch the current userList must be non-null, since addAll is called on
                // it.
                this.userList.addAll(userList);
                // LinkedHashSet keeps insertion order and ignores later equal elements, so an
                // entry already present keeps its place and its data over the incoming one with
                // the same ticketUserNo.
                LinkedHashSet<TicketUser> list = new LinkedHashSet<>(this.userList);
                // The set is built before clear runs; clearing first would empty the list the set
                // copies from and drop every user.
                this.userList.clear();
                this.userList.addAll(list);
            }
            // Runs in both branches, so the count and total always match the list that is now
            // held.
            updateAmt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ticketId);
            dest.writeString(this.ticketName);
            dest.writeInt(this.ticketCount);
            dest.writeString(this.ticketAmt);
            dest.writeString(this.totalTicketAmt);
            dest.writeString(this.ticketTimeDesc);
            dest.writeString(this.ticketNoticeUrl);
            dest.writeInt(this.successCount);
            // userList is written last; the constructor rebuilds it as an ArrayList, which fits
            // the field's declared type.
            dest.writeTypedList(this.userList);
        }

        protected Ticket(Parcel in) {
            this.ticketId = in.readString();
            this.ticketName = in.readString();
            this.ticketCount = in.readInt();
            this.ticketAmt = in.readString();
            this.totalTicketAmt = in.readString();
            this.ticketTimeDesc = in.readString();
            this.ticketNoticeUrl = in.readString();
            this.successCount = in.readInt();
            // A null userList comes back as null, and updateAmt would then throw until a list is
            // set.
            this.userList = in.createTypedArrayList(TicketUser.CREATOR);
        }

        public static final Creator<Ticket> CREATOR = new Creator<Ticket>() {
            @Override
            public Ticket createFromParcel(Parcel source) {
                return new Ticket(source);
            }

            @Override
            public Ticket[] newArray(int size) {
                return new Ticket[size];
            }
        };
    }

    /**
     * Ticket holder entry. Identity comes from ticketUserNo alone, which is what lets
     * Ticket.modifyUser drop duplicates through a LinkedHashSet.
     */
    public static class TicketUser implements Parcelable {

        private boolean isCheck;

        private String ticketUserName;
        private String ticketUserMobile;
        private String ticketUserNo;
        private String buyStatus;
        private String userId;

        /**
         * Leaves isCheck false and buyStatus and userId null.
         */
        public TicketUser(String ticketUserName, String ticketUserMobile, String ticketUserNo) {
            this.ticketUserName = ticketUserName;
            this.ticketUserMobile = ticketUserMobile;
            this.ticketUserNo = ticketUserNo;
        }

        public String getTicketUserName() {
            return ticketUserName;
        }

        public void setTicketUserName(String ticketUserName) {
            this.ticketUserName = ticketUserName;
        }

        public String getTicketUserMobile() {
            return ticketUserMobile;
        }

        public void setTicketUserMobile(String ticketUserMobile) {
            this.ticketUserMobile = ticketUserMobile;
        }

        public String getTicketUserNo() {
            return ticketUserNo;
        }

        public void setTicketUserNo(String ticketUserNo) {
            this.ticketUserNo = ticketUserNo;
        }

        public String getBuyStatus() {
            return buyStatus;
        }

        public void setBuyStatus(String buyStatus) {
            this.buyStatus = buyStatus;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Two users with the same ticketUserNo are equal even if name, mobile, status or checked
         * state differ; two users with a null ticketUserNo are also equal. The getClass comparison
         * keeps a subclass instance from ever equalling this class.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            TicketUser user = (TicketUser) o;
            // Reads the other side through its getter; the null check on this side avoids calling
            // equals on null.
            return ticketUserNo != null ? ticketUserNo.equals(user.getTicketUserNo()) : user.getTicketUserNo() == null;
        }

        /**
         * Hashes only ticketUserNo, to agree with equals; a null number hashes to 0. Changing
         * ticketUserNo while the user is inside a hash-based set leaves it in the wrong bucket for
         * lookups.
         */
        @Override
        public int hashCode() {
            return ticketUserNo != null ? ticketUserNo.hashCode() : 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // isCheck goes first as a 1/0 byte, followed by the five strings in declared order;
            // the Parcel constructor must match this order.
            dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
            dest.writeString(this.ticketUserName);
            dest.writeString(this.ticketUserMobile);
            dest.writeString(this.ticketUserNo);
            dest.writeString(this.buyStatus);
            dest.writeString(this.userId);
        }

        /**
         * Restores isCheck from the byte, where any non-zero value means true, then reads the
         * strings in the order they were written.
         */
        protected TicketUser(Parcel in) {
            this.isCheck = in.readByte() != 0;
            this.ticketUserName = in.readString();
            this.ticketUserMobile = in.readString();
            this.ticketUserNo = in.readString();
            this.buyStatus = in.readString();
            this.userId = in.readString();
        }

        public static final Creator<TicketUser> CREATOR = new Creator<TicketUser>() {
            @Override
            public TicketUser createFromParcel(Parcel source) {
                return new TicketUser(source);
            }

            @Override
            public TicketUser[] newArray(int size) {
                return new TicketUser[size];
            }
        };
    }
}
