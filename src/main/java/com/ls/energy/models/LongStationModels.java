/*
 * Lists the car models offered for long rental: status, message and a data block whose record list
 * holds one RecordBean per model. Each RecordBean gives the model's id, name, brand, picture
 * address, fuel type, load number, mileage and average price.
 */
package com.ls.energy.models;

import java.io.Serializable;
import java.util.List;

public class LongStationModels {

    private int ret;
    private String msg;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordBean> record;

        public List<RecordBean> getRecord() {
            return record;
        }

        /**
         * Being Serializable, a whole RecordBean can be put into an Intent or Bundle. All its
         * fields are strings or primitives, so default serialization covers them.
         */
        public static class RecordBean implements Serializable {
            private int modelId;
            private String name;
            private String brandName;
            private String modelPicUrl;
            private String fuelType;//01 纯电动 02 燃油 其他 油电混合
            private int loadNum;
            private int mileage;
            /**
             * avgPrice is a double, unlike the string prices in LongDatePriceInfo, and reads 0.0
             * when absent.
             */
            private double avgPrice;

            public int getModelId() {
                return modelId;
            }

            public String getName() {
                return name;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getModelPicUrl() {
                return modelPicUrl;
            }

            public String getFuelType() {
                return fuelType;
            }

            public int getLoadNum() {
                return loadNum;
            }

            public int getMileage() {
                return mileage;
            }

            public double getAvgPrice() {
                return avgPrice;
            }
        }
    }
}
