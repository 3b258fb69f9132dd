/*
 * Holds one car model entry as seventeen non-null Strings, numeric-looking ones such as mileage,
 * deposit or maxSpeed included. The constructor rejects any null field. Equality, hashing and
 * toString then read every field with no null guards. Because every value is a String, comparisons
 * are textual and no parsing or unit handling happens here.
 */
package com.ls.energy.models;

/**
 * Any CarModelsResult.Model built through this class has every field set, so the accessors below
 * never return null.
 */
final class AutoParcel_CarModelsResult_Model extends CarModelsResult.Model {

    private final String mileage;
    private final String carNum;
    private final String deposit;
    private final String carLength;
    private final String batType;
    private final String modeName;
    private final String pricingName;
    private final String carVol;
    private final String modelId;
    private final String batCapacity;
    private final String modelHeadImgUrl;
    private final String carLevelName;
    private final String modelName;
    private final String maxSpeed;
    private final String loadNum;
    private final String carLevel;
    private final String carWeight;

    /**
     * All seventeen parameters share the type String, so passing two of them in swapped order
     * still compiles but silently stores each value under the other name; callers must follow this
     * exact order.
     */
    AutoParcel_CarModelsResult_Model(
            String mileage,
            String carNum,
            String deposit,
            String carLength,
            String batType,
            String modeName,
            String pricingName,
            String carVol,
            String modelId,
            String batCapacity,
            String modelHeadImgUrl,
            String carLevelName,
            String modelName,
            String maxSpeed,
            String loadNum,
            String carLevel,
            String carWeight) {
        // Fields are checked in declaration order and the first null one ends construction with a
        // NullPointerException naming it; a null carWeight is reported only after every earlier
        // field has passed.
        if (mileage == null) {
            throw new NullPointerException("Null mileage");
        }
        this.mileage = mileage;
        if (carNum == null) {
            throw new NullPointerException("Null carNum");
        }
        this.carNum = carNum;
        if (deposit == null) {
            throw new NullPointerException("Null deposit");
        }
        this.deposit = deposit;
        if (carLength == null) {
            throw new NullPointerException("Null carLength");
        }
        this.carLength = carLength;
        if (batType == null) {
            throw new NullPointerException("Null batType");
        }
        this.batType = batType;
        if (modeName == null) {
            throw new NullPointerException("Null modeName");
        }
        this.modeName = modeName;
        if (pricingName == null) {
            throw new NullPointerException("Null pricingName");
        }
        this.pricingName = pricingName;
        if (carVol == null) {
            throw new NullPointerException("Null carVol");
        }
        this.carVol = carVol;
        if (modelId == null) {
            throw new NullPointerException("Null modelId");
        }
        this.modelId = modelId;
        if (batCapacity == null) {
            throw new NullPointerException("Null batCapacity");
        }
        this.batCapacity = batCapacity;
        if (modelHeadImgUrl == null) {
            throw new NullPointerException("Null modelHeadImgUrl");
        }
        this.modelHeadImgUrl = modelHeadImgUrl;
        if (carLevelName == null) {
            throw new NullPointerException("Null carLevelName");
        }
        this.carLevelName = carLevelName;
        if (modelName == null) {
            throw new NullPointerException("Null modelName");
        }
        this.modelName = modelName;
        if (maxSpeed == null) {
            throw new NullPointerException("Null maxSpeed");
        }
        this.maxSpeed = maxSpeed;
        if (loadNum == null) {
            throw new NullPointerException("Null loadNum");
        }
        this.loadNum = loadNum;
        if (carLevel == null) {
            throw new NullPointerException("Null carLevel");
        }
        this.carLevel = carLevel;
        if (carWeight == null) {
            throw new NullPointerException("Null carWeight");
        }
        this.carWeight = carWeight;
    }

    @Override
    public String mileage() {
        return mileage;
    }

    @Override
    public String carNum() {
        return carNum;
    }

    @Override
    public String deposit() {
        return deposit;
    }

    @Override
    public String carLength() {
        return carLength;
    }

    @Override
    public String batType() {
        return batType;
    }

    @Override
    public String modeName() {
        return modeName;
    }

    @Override
    public String pricingName() {
        return pricingName;
    }

    @Override
    public String carVol() {
        return carVol;
    }

    @Override
    public String modelId() {
        return modelId;
    }

    @Override
    public String batCapacity() {
        return batCapacity;
    }

    @Override
    public String modelHeadImgUrl() {
        return modelHeadImgUrl;
    }

    @Override
    public String carLevelName() {
        return carLevelName;
    }

    @Override
    public String modelName() {
        return modelName;
    }

    @Override
    public String maxSpeed() {
        return maxSpeed;
    }

    @Override
    public String loadNum() {
        return loadNum;
    }

    @Override
    public String carLevel() {
        return carLevel;
    }

    @Override
    public String carWeight() {
        return carWeight;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; long values such as modelHeadImgUrl appear in
        // full, so this string can get long.
        return "Model{"
                + "mileage=" + mileage + ", "
                + "carNum=" + carNum + ", "
                + "deposit=" + deposit + ", "
                + "carLength=" + carLength + ", "
                + "batType=" + batType + ", "
                + "modeName=" + modeName + ", "
                + "pricingName=" + pricingName + ", "
                + "carVol=" + carVol + ", "
                + "modelId=" + modelId + ", "
                + "batCapacity=" + batCapacity + ", "
                + "modelHeadImgUrl=" + modelHeadImgUrl + ", "
                + "carLevelName=" + carLevelName + ", "
                + "modelName=" + modelName + ", "
                + "maxSpeed=" + maxSpeed + ", "
                + "loadNum=" + loadNum + ", "
                + "carLevel=" + carLevel + ", "
                + "carWeight=" + carWeight
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The other object is read through its accessors, so any CarModelsResult.Model
        // implementation with the same seventeen values is equal to this one.
        if (o instanceof CarModelsResult.Model) {
            CarModelsResult.Model that = (CarModelsResult.Model) o;
            // Comparison is textual and stops at the first mismatch; for example a mileage of
            // "100" and one of "100.0" are not equal even if they mean the same distance.
            return (this.mileage.equals(that.mileage()))
                    && (this.carNum.equals(that.carNum()))
                    && (this.deposit.equals(that.deposit()))
                    && (this.carLength.equals(that.carLength()))
                    && (this.batType.equals(that.batType()))
                    && (this.modeName.equals(that.modeName()))
                    && (this.pricingName.equals(that.pricingName()))
                    && (this.carVol.equals(that.carVol()))
                    && (this.modelId.equals(that.modelId()))
                    && (this.batCapacity.equals(that.batCapacity()))
                    && (this.modelHeadImgUrl.equals(that.modelHeadImgUrl()))
                    && (this.carLevelName.equals(that.carLevelName()))
                    && (this.modelName.equals(that.modelName()))
                    && (this.maxSpeed.equals(that.maxSpeed()))
                    && (this.loadNum.equals(that.loadNum()))
                    && (this.carLevel.equals(that.carLevel()))
                    && (this.carWeight.equals(that.carWeight()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash, in the same order
        // as equals reads them, so equal models always hash alike.
        int h = 1;
        // The first step turns the seed 1 into 1000003; later multiplications overflow int and
        // wrap, which keeps the result consistent and needs no handling.
        h *= 1000003;
        h ^= this.mileage.hashCode();
        h *= 1000003;
        h ^= this.carNum.hashCode();
        h *= 1000003;
        h ^= this.deposit.hashCode();
        h *= 1000003;
        h ^= this.carLength.hashCode();
        h *= 1000003;
        h ^= this.batType.hashCode();
        h *= 1000003;
        h ^= this.modeName.hashCode();
        h *= 1000003;
        h ^= this.pricingName.hashCode();
        h *= 1000003;
        h ^= this.carVol.hashCode();
        h *= 1000003;
        h ^= this.modelId.hashCode();
        h *= 1000003;
        h ^= this.batCapacity.hashCode();
        h *= 1000003;
        h ^= this.modelHeadImgUrl.hashCode();
        h *= 1000003;
        h ^= this.carLevelName.hashCode();
        h *= 1000003;
        h ^= this.modelName.hashCode();
        h *= 1000003;
        h ^= this.maxSpeed.hashCode();
        h *= 1000003;
        h ^= this.loadNum.hashCode();
        h *= 1000003;
        h ^= this.carLevel.hashCode();
        h *= 1000003;
        // carWeight is mixed in last, and no multiply follows it, so its hash affects only the
        // low-order change of the final value.
        h ^= this.carWeight.hashCode();
        return h;
    }

}
