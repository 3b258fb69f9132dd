/*
 * Immutable evaluation record of sixteen fields: an Integer flag, eleven strings and four Float
 * scores. Only image and time may be null, and the package-private constructor throws
 * NullPointerException for any other null. equals accepts any EvaluateData and compares every
 * field through its accessors, using a null-safe comparison for the two optional strings. hashCode
 * folds the fields in the same order, so equal values hash alike.
 */
package com.ls.energy.ui.data;

import android.support.annotation.Nullable;

final class AutoParcel_EvaluateData extends EvaluateData {
    private final Integer flag;

    private final String no;

    private final String image;

    private final String status;

    private final String statusName;

    private final String tip1;

    private final String tip2;

    private final String startTime;

    private final String startTitle;

    private final String endTime;

    private final String endTitle;

    private final String time;

    private final Float average;

    private final Float hygiene;

    private final Float newScore;

    private final Float driveScore;

    /**
     * All sixteen values are positional, so swapping two arguments of the same type, such as
     * startTime and endTime, compiles and is stored without complaint.
     */
    AutoParcel_EvaluateData(
            Integer flag,
            String no,
            String image,
            String status,
            String statusName,
            String tip1,
            String tip2,
            String startTime,
            String startTitle,
            String endTime,
            String endTitle,
            String time,
            Float average,
            Float hygiene,
            Float newScore,
            Float driveScore) {
        // The checks follow the parameter order, so when several values are null the exception
        // names the first one; for example, "Null flag" comes before "Null no".
        if (flag == null) {
            throw new NullPointerException("Null flag");
        }
        this.flag = flag;
        if (no == null) {
            throw new NullPointerException("Null no");
        }
        this.no = no;
        // image is stored without a check because it is optional, and its accessor is marked
        // @Nullable.
        this.image = image;
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        if (statusName == null) {
            throw new NullPointerException("Null statusName");
        }
        this.statusName = statusName;
        if (tip1 == null) {
            throw new NullPointerException("Null tip1");
        }
        this.tip1 = tip1;
        if (tip2 == null) {
            throw new NullPointerException("Null tip2");
        }
        this.tip2 = tip2;
        if (startTime == null) {
            throw new NullPointerException("Null startTime");
        }
        this.startTime = startTime;
        if (startTitle == null) {
            throw new NullPointerException("Null startTitle");
        }
        this.startTitle = startTitle;
        if (endTime == null) {
            throw new NullPointerException("Null endTime");
        }
        this.endTime = endTime;
        if (endTitle == null) {
            throw new NullPointerException("Null endTitle");
        }
        this.endTitle = endTitle;
        // time is the other optional field and, like image, skips the null check.
        this.time = time;
        if (average == null) {
            throw new NullPointerException("Null average");
        }
        // The four scores are boxed Float values that must be present; a missing score raises
        // NullPointerException rather than becoming zero.
        this.average = average;
        if (hygiene == null) {
            throw new NullPointerException("Null hygiene");
        }
        this.hygiene = hygiene;
        if (newScore == null) {
            throw new NullPointerException("Null newScore");
        }
        this.newScore = newScore;
        if (driveScore == null) {
            throw new NullPointerException("Null driveScore");
        }
        this.driveScore = driveScore;
    }

    /**
     * Never null for instances of this class, so callers can unbox it without checking.
     */
    @Override
    public Integer flag() {
        return flag;
    }

    @Override
    public String no() {
        return no;
    }

    @Nullable
    @Override
    public String image() {
        return image;
    }

    @Override
    public String status() {
        return status;
    }

    @Override
    public String statusName() {
        return statusName;
    }

    @Override
    public String tip1() {
        return tip1;
    }

    @Override
    public String tip2() {
        return tip2;
    }

    @Override
    public String startTime() {
        return startTime;
    }

    @Override
    public String startTitle() {
        return startTitle;
    }

    @Override
    public String endTime() {
        return endTime;
    }

    @Override
    public String endTitle() {
        return endTitle;
    }

    /**
     * Returns null when no time was given.
     */
    @Nullable
    @Override
    public String time() {
        return time;
    }

    @Override
    public Float average() {
        return average;
    }

    @Override
    public Float hygiene() {
        return hygiene;
    }

    @Override
    public Float newScore() {
        return newScore;
    }

    @Override
    public Float driveScore() {
        return driveScore;
    }

    @Override
    public String toString() {
        // Absent optional fields print as "null"; the scores print through Float.toString, so 4.5f
        // appears as "4.5".
        return "EvaluateData{"
                + "flag=" + flag + ", "
                + "no=" + no + ", "
                + "image=" + image + ", "
                + "status=" + status + ", "
                + "statusName=" + statusName + ", "
                + "tip1=" + tip1 + ", "
                + "tip2=" + tip2 + ", "
                + "startTime=" + startTime + ", "
                + "startTitle=" + startTitle + ", "
                + "endTime=" + endTime + ", "
                + "endTitle=" + endTitle + ", "
                + "time=" + time + ", "
                + "average=" + average + ", "
                + "hygiene=" + hygiene + ", "
                + "newScore=" + newScore + ", "
                + "driveScore=" + driveScore
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EvaluateData) {
            EvaluateData that = (EvaluateData) o;
            // Integer.equals compares by value, so two distinct Integer objects holding the same
            // flag match.
            return (this.flag.equals(that.flag()))
                    && (this.no.equals(that.no()))
                    && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
                    && (this.status.equals(that.status()))
                    && (this.statusName.equals(that.statusName()))
                    && (this.tip1.equals(that.tip1()))
                    && (this.tip2.equals(that.tip2()))
                    && (this.startTime.equals(that.startTime()))
                    && (this.startTitle.equals(that.startTitle()))
                    && (this.endTime.equals(that.endTime()))
                    && (this.endTitle.equals(that.endTitle()))
                    && ((this.time == null) ? (that.time() == null) : this.time.equals(that.time()))
                    && (this.average.equals(that.average()))
                    && (this.hygiene.equals(that.hygiene()))
                    && (this.newScore.equals(that.newScore()))
                    && (this.driveScore.equals(that.driveScore()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Sixteen rounds of multiplying by 1000003 and xoring in a field hash, in the same field
        // order that equals uses.
        int h = 1;
        h *= 1000003;
        h ^= this.flag.hashCode();
        h *= 1000003;
        h ^= this.no.hashCode();
        h *= 1000003;
        // An absent image contributes 0, which matches equals treating two null images as equal.
        h ^= (this.image == null) ? 0 : this.image.hashCode();
        h *= 1000003;
        h ^= this.status.hashCode();
        h *= 1000003;
        h ^= this.statusName.hashCode();
        h *= 1000003;
        h ^= this.tip1.hashCode();
        h *= 1000003;
        h ^= this.tip2.hashCode();
        h *= 1000003;
        h ^= this.startTime.hashCode();
        h *= 1000003;
        h ^= this.startTitle.hashCode();
        h *= 1000003;
        h ^= this.endTime.hashCode();
        h *= 1000003;
        h ^= this.endTitle.hashCode();
        h *= 1000003;
        h ^= (this.time == null) ? 0 : this.time.hashCode();
        h *= 1000003;
        // Float.hashCode is based on the float's bit pattern, so it agrees with the Float.equals
        // rules used above.
        h ^= this.average.hashCode();
        h *= 1000003;
        h ^= this.hygiene.hashCode();
        h *= 1000003;
        h ^= this.newScore.hashCode();
        h *= 1000003;
        h ^= this.driveScore.hashCode();
        return h;
    }
}
