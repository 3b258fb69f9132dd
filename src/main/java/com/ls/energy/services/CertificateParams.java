/*
 * Plain holder for a customer's certificates. It pairs a customer name with a list of Cert
 * entries, each with a type code, a number, an expiry date and a list of Image sub-type codes. The
 * classes offer no getters or setters, only constructors and toString.
 */
package com.ls.energy.services;

import java.util.List;

/**
 * Description:某种证件(例如:身份证,驾照)
 */

public class CertificateParams {
    private List<Cert> certList;
    private String custName;
    
    /**
     * Stores the list reference as given, so later changes the caller makes to that list show up
     * in this object.
     */
    public CertificateParams(String custName, List<Cert> certList) {
        this.custName = custName;
        this.certList = certList;
    }
    
    @Override
    public String toString() {
        // Nested lists print through their elements' toString, so the output includes every Cert
        // and Image.
        return "CertificateParams{" +
                "custName='" + custName + '\'' +
                ", certList=" + certList +
                '}';
    }
    
    /**
     * One certificate. Expiry is kept as a string, so its format is whatever the caller supplies.
     */
    public static class Cert {
        private String certTypeCode;
        private String certNo;
        private String certExpDate;
        private List<Image> cerIamgesList;
        
        public Cert(String certTypeCode, String certNo, String certExpDate, List<Image> cerIamgesList) {
            this.certTypeCode = certTypeCode;
            this.certNo = certNo;
            this.certExpDate = certExpDate;
            this.cerIamgesList = cerIamgesList;
        }
        
        @Override
        public String toString() {
            return "Cert{" +
                    "certTypeCode='" + certTypeCode + '\'' +
                    ", certNo='" + certNo + '\'' +
                    ", certExpDate='" + certExpDate + '\'' +
                    ", cerIamgesList=" + cerIamgesList +
                    '}';
        }
        
        /**
         * Carries only a sub-type code; no image data is held here.
         */
        public static class Image {
            private String certSubTypeCode;
            
            public Image(String certSubTypeCode) {
                this.certSubTypeCode = certSubTypeCode;
            }
            
            @Override
            public String toString() {
                return "Image{" +
                        "certSubTypeCode='" + certSubTypeCode + '\'' +
                        '}';
            }
        }
    }
    
}
