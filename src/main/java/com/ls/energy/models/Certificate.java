/*
 * Models a customer's certificate data as abstract accessors for the customer and a list of Cert
 * entries, and derives display values from that list. Each Cert holds a status, a type code and an
 * optional list of images. url() and the three identity and driver helpers pick image URLs by type
 * code and position, returning an empty string when nothing matches. isAuthentication reads only
 * the first certificate's status.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;
import com.ls.energy.libs.utils.ListUtils;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.Nullable;

@AutoGson
public abstract class Certificate {

    public abstract String msg();

    public abstract int ret();

    public abstract String custNo();

    public abstract String custName();

    public abstract List<Cert> certList();


    @AutoGson
    public static abstract class Cert {
        public abstract String certNo();

        public abstract String certStatus();

        public abstract String approveReason();

        public abstract String certExpDate();

        public abstract String certTypeCode();

        @Nullable
        public abstract List<Image> cerIamgesList();


        @AutoGson
        public static abstract class Image {
            @Nullable
            public abstract String imageId();

            @Nullable
            public abstract String imageUrl();

            @Nullable
            public abstract String certSubTypeCode();
        }

        /**
         * Returns the first image's URL, or "" when ListUtils.isEmpty reports the list empty. The
         * URL itself may still be null, because imageUrl() is nullable.
         */
        public String url() {
            return ListUtils.isEmpty(cerIamgesList()) ? "" : cerIamgesList().get(0).imageUrl();
        }
    }

    /**
     * Only certList().get(0) is examined, and an empty list returns false. A null status would
     * throw NullPointerException from the String switch. Example: a first Cert with status "03"
     * gives true, while "01" or any unlisted code gives false.
     */
    public boolean isAuthentication() {
        if (ListUtils.isEmpty(certList())) {
            return false;
        }
        // Only statuses "02" and "03" count as authenticated
        switch (certList().get(0).certStatus()) {
            case "01":
            case "04":
            case "05":
                return false;

            case "02":
            case "03":
                return true;
            default:
                return false;
        }
    }

    /**
     * Stops at the first Cert whose type code is "01" and returns its first image's URL if one
     * exists. Otherwise "" is returned, even when a later "01" Cert has images.
     */
    public String identityFrontUrl() {
        String url = "";
        if (!ListUtils.isEmpty(certList()) && certList().size() > 0) {
            for (Cert cert : certList()) {
                if (cert.certTypeCode().equals("01")) {
                    if (!ListUtils.isEmpty(cert.cerIamgesList()) && cert.cerIamgesList().get(0) != null) {
                        url = cert.cerIamgesList().get(0).imageUrl();
                    }
                    break;
                }
            }
        }
        return url;
    }

    public String identityReverseUrl() {
        String url = "";
        if (!ListUtils.isEmpty(certList()) && certList().size() > 0) {
            // Only the first certificate is checked
            Iterator<Cert> iterator = certList().iterator();
            if (iterator.hasNext()) {
                Cert cert = iterator.next();
                // Needs type "01" and at least two images, and takes the URL from the second image
                // at index 1. Example: a first Cert of type "01" with only one image yields "".
                if (cert.certTypeCode().equals("01")
                        && !ListUtils.isEmpty(cert.cerIamgesList()) && cert.cerIamgesList().size() > 1) {
                    url = cert.cerIamgesList().get(1).imageUrl();
                }
            }
        }
        return url;
    }

    /**
     * Runs only when certList has more than one entry, so a list holding just a single type "02"
     * Cert returns "". Otherwise the first "02" Cert with images supplies its first image's URL.
     */
    public String driverUrl() {
        String url = "";
        if (!ListUtils.isEmpty(certList()) && certList().size() > 1) {
            for (Cert cert : certList()) {
                if (cert.certTypeCode().equals("02") && !ListUtils.isEmpty(cert.cerIamgesList())) {
                    url = cert.cerIamgesList().get(0).imageUrl();
                    break;
                }
            }
        }
        return url;
    }
}
