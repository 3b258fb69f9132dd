/*
 * Paged notice-list result: a status code, a message and a success flag, then data holding the
 * total count, page size, current page, page count and notice records. Each record has an int id,
 * a title, content, and a creation time kept as a string.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class NoticeResult {

    public abstract int ret();

    public abstract String msg();

    public abstract boolean success();

    public abstract DataBean data();

    @AutoGson
    public static abstract class DataBean {
        public abstract int total();

        public abstract int size();

        public abstract int page();

        public abstract int pages();

        public abstract List<RecordBean> record();

        @AutoGson
        public static abstract class RecordBean {
            public abstract int noticeId();

            public abstract String noticeTitle();

            public abstract String noticeContent();

            public abstract String createTime();
        }
    }
}
