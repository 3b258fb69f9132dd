/*
 * Holds an immutable agreement record made of seven required strings: createTime, title,
 * contentUrl, linkUrl, contentType, infoType and digest. The constructor rejects any null. equals,
 * hashCode and toString then use all seven values in declaration order, so none of them needs a
 * null branch.
 */
package com.ls.energy.models;

final class AutoParcel_Infos_Agreement extends Infos.Agreement {

    /**
     * Checks run in parameter order and stop at the first null, naming it in the exception
     * message, for example "Null createTime". Empty strings pass the checks.
     */
    AutoParcel_Infos_Agreement(
            String createTime,
            String title,
            String contentUrl,
            String linkUrl,
            String contentType,
            String infoType,
            String digest) {
        if (createTime == null) {
            throw new NullPointerException("Null createTime");
        }
        this.createTime = createTime;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (contentUrl == null) {
            throw new NullPointerException("Null contentUrl");
        }
        this.contentUrl = contentUrl;
        if (linkUrl == null) {
            throw new NullPointerException("Null linkUrl");
        }
        this.linkUrl = linkUrl;
        if (contentType == null) {
            throw new NullPointerException("Null contentType");
        }
        this.contentType = contentType;
        if (infoType == null) {
            throw new NullPointerException("Null infoType");
        }
        this.infoType = infoType;
        if (digest == null) {
            throw new NullPointerException("Null digest");
        }
        this.digest = digest;
    }

    /**
     * All seven values are final, so an instance cannot change after construction.
     */
    private final String createTime;
    private final String title;
    private final String contentUrl;
    private final String linkUrl;
    private final String contentType;
    private final String infoType;
    private final String digest;

    @Override
    public String createTime() {
        return createTime;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String contentUrl() {
        return contentUrl;
    }

    @Override
    public String linkUrl() {
        return linkUrl;
    }

    @Override
    public String contentType() {
        return contentType;
    }

    @Override
    public String infoType() {
        return infoType;
    }

    @Override
    public String digest() {
        return digest;
    }

    @Override
    public String toString() {
        return "Agreement{"
                + "createTime=" + createTime + ", "
                + "title=" + title + ", "
                + "contentUrl=" + contentUrl + ", "
                + "linkUrl=" + linkUrl + ", "
                + "contentType=" + contentType + ", "
                + "infoType=" + infoType + ", "
                + "digest=" + digest
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Infos.Agreement implementation is compared through its accessors. Equality requires
        // every one of the seven strings to match, and the comparison stops at the first
        // difference.
        if (o instanceof Infos.Agreement) {
            Infos.Agreement that = (Infos.Agreement) o;
            return (this.createTime.equals(that.createTime()))
                    && (this.title.equals(that.title()))
                    && (this.contentUrl.equals(that.contentUrl()))
                    && (this.linkUrl.equals(that.linkUrl()))
                    && (this.contentType.equals(that.contentType()))
                    && (this.infoType.equals(that.infoType()))
                    && (this.digest.equals(that.digest()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the seven string hashes in declaration order, multiplying by 1000003 before each
        // XOR. Reordering the steps would change every hash value, but equal objects would still
        // hash alike.
        int h = 1;
        h *= 1000003;
        h ^= this.createTime.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.contentUrl.hashCode();
        h *= 1000003;
        h ^= this.linkUrl.hashCode();
        h *= 1000003;
        h ^= this.contentType.hashCode();
        h *= 1000003;
        h ^= this.infoType.hashCode();
        h *= 1000003;
        h ^= this.digest.hashCode();
        return h;
    }

}
