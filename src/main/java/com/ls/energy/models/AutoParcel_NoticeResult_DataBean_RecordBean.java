/*
 * Immutable notice entry with an int id and three string fields (title, content, creation time),
 * implementing NoticeResult.DataBean.RecordBean. The constructor rejects null strings, and equals
 * and hashCode use all four fields, so two entries with the same id but different text are
 * unequal.
 */
package com.ls.energy.models;

final class AutoParcel_NoticeResult_DataBean_RecordBean extends NoticeResult.DataBean.RecordBean {
    private final String createTime;
    private final int noticeId;
    private final String noticeTitle;
    private final String noticeContent;

    /**
     * noticeId is a primitive and is stored without a check. The three strings are checked in the
     * order title, content, time, so the exception names the first null among them.
     */
    AutoParcel_NoticeResult_DataBean_RecordBean(int noticeId,
                                                String noticeTitle,
                                                String noticeContent,
                                                String createTime) {
        this.noticeId = noticeId;
        if (noticeTitle == null) {
            throw new NullPointerException("Null noticeTitle");
        }
        this.noticeTitle = noticeTitle;
        if (noticeContent == null) {
            throw new NullPointerException("Null noticeContent");
        }
        this.noticeContent = noticeContent;
        if (createTime == null) {
            throw new NullPointerException("Null createTime");
        }
        // createTime is kept as the raw String with no parsing or format check here, so equality
        // compares text, not points in time.
        this.createTime = createTime;
    }

    @Override
    public int noticeId() {
        return noticeId;
    }

    @Override
    public String noticeTitle() {
        return noticeTitle;
    }

    @Override
    public String noticeContent() {
        return noticeContent;
    }

    @Override
    public String createTime() {
        return createTime;
    }

    @Override
    public String toString() {
        return "RecordBean{"
                + "noticeId=" + noticeId + ", "
                + "noticeTitle=" + noticeTitle + ", "
                + "noticeContent=" + noticeContent + ", "
                + "createTime=" + createTime
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any RecordBean implementation qualifies: noticeId is compared with == and the strings
        // with equals, in constructor order.
        if (o instanceof NoticeResult.DataBean.RecordBean) {
            NoticeResult.DataBean.RecordBean that = (NoticeResult.DataBean.RecordBean) o;
            return (this.noticeId == that.noticeId())
                    && (this.noticeTitle.equals(that.noticeTitle()))
                    && (this.noticeContent.equals(that.noticeContent()))
                    && (this.createTime.equals(that.createTime()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.noticeId;
        h *= 1000003;
        h ^= this.noticeTitle.hashCode();
        h *= 1000003;
        h ^= this.noticeContent.hashCode();
        h *= 1000003;
        h ^= this.createTime.hashCode();
        return h;
    }

}
