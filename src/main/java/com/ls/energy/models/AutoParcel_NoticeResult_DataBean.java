/*
 * Immutable paging value with four int counters (total, size, page, pages) and a list of
 * RecordBean entries, implementing NoticeResult.DataBean. Only the list is checked for null. The
 * counters are stored as given with no range or consistency check, so a page greater than pages,
 * for instance, is accepted.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_NoticeResult_DataBean extends NoticeResult.DataBean {
    private final int page;
    private final int pages;
    private final List<RecordBean> record;
    private final int size;
    private final int total;

    /**
     * Parameters run total, size, page, pages, record. All four counters are int, so a misordered
     * call compiles and silently mixes them up.
     */
    AutoParcel_NoticeResult_DataBean(int total,
                                     int size,
                                     int page,
                                     int pages,
                                     List<RecordBean> record) {
        this.total = total;
        this.size = size;
        this.page = page;
        this.pages = pages;
        if (record == null) {
            throw new NullPointerException("Null record");
        }
        // The list reference is stored as passed, so mutating it afterwards changes what record(),
        // equals and hashCode return.
        this.record = record;
    }

    @Override
    public int total() {
        return total;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public int page() {
        return page;
    }

    @Override
    public int pages() {
        return pages;
    }

    @Override
    public List<RecordBean> record() {
        return record;
    }

    @Override
    public String toString() {
        return "DataBean{"
                + "total=" + total + ", "
                + "size=" + size + ", "
                + "page=" + page + ", "
                + "pages=" + pages + ", "
                + "record=" + record
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NoticeResult.DataBean) {
            NoticeResult.DataBean that = (NoticeResult.DataBean) o;
            return (this.total == that.total())
                    && (this.size == that.size())
                    && (this.page == that.page())
                    && (this.pages == that.pages())
                    && (this.record.equals(that.record()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Each int is XORed in directly after the multiply; with total = 5 the first step gives
        // 1000003 ^ 5 = 1000006.
        h ^= this.total;
        h *= 1000003;
        h ^= this.size;
        h *= 1000003;
        h ^= this.page;
        h *= 1000003;
        h ^= this.pages;
        h *= 1000003;
        h ^= this.record.hashCode();
        return h;
    }

}
