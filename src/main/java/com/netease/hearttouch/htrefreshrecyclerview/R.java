package com.netease.hearttouch.htrefreshrecyclerview;

public final class R {
    public static final class attr {
        public static final int htId = 0x7f040108;
        public static final int htOrientation = 0x7f040109;
    }
    public static final class dimen {
        public static final int default_arrow_height = 0x7f07006d;
        public static final int default_arrow_width = 0x7f07006e;
        /**
         * the default height of the view
         */
        public static final int default_height = 0x7f070071;
        public static final int default_padding = 0x7f070072;
        public static final int default_space = 0x7f070073;
        public static final int default_text_line_height = 0x7f070074;
        public static final int default_text_size = 0x7f070075;
        public static final int default_width = 0x7f070076;
    }
    public static final class drawable {
        public static final int ht_left_arrow_default = 0x7f08061b;
        /**
         * the default drawable of the progress
         */
        public static final int ht_refresh_loading_default = 0x7f08061c;
        public static final int ht_right_arrow_default = 0x7f08061d;
        public static final int ht_up_arrow_default = 0x7f08061e;
    }
    public static final class id {
        public static final int horizontal_left = 0x7f0901dc;
        public static final int horizontal_right = 0x7f0901dd;
        /**
         * the arrow of the refresh
         */
        public static final int iv_refresh_arrow = 0x7f090223;
        public static final int liner_loading = 0x7f090236;
        /**
         * the progress of the view
         */
        public static final int pb_loading = 0x7f090321;
        public static final int tv_loading = 0x7f09047d;
        /**
         * the textview of the NoMore
         */
        public static final int tv_no_more = 0x7f09047e;
        /**
         * the textView of thr refresh status, eg: the text is show or hidden by different status
         */
        public static final int tv_refresh_status = 0x7f090482;
        public static final int vertical_down = 0x7f0904ad;
        public static final int vertical_up = 0x7f0904ae;
    }
    public static final class layout {
        public static final int ht_view_horizontal_load_more_default = 0x7f0b009d;
        /**
         * 水平方向控件的格式
         */
        public static final int ht_view_horizontal_refresh_default = 0x7f0b009e;
        public static final int ht_view_vertical_load_more_default = 0x7f0b009f;
        /**
         * 垂直方向控件的格式
         */
        public static final int ht_view_vertical_refresh_default = 0x7f0b00a0;
    }
    public static final class mipmap {
        public static final int refresh_down_arrow_default = 0x7f0d00ff;
        public static final int refresh_loading_default = 0x7f0d0100;
    }
    public static final class string {
        public static final int app_name = 0x7f100026;
        public static final int load_more = 0x7f1000da;
        public static final int load_no_more = 0x7f1000db;
        /**
         * the tips of the view
         */
        public static final int pull_to_refresh = 0x7f10017f;
        public static final int refresh = 0x7f100182;
        public static final int refresh_complete = 0x7f100183;
        public static final int release_to_refresh = 0x7f100187;
    }
    /**
     * RecyclerView的自定义属性
     */
    public static final class styleable {
        public static final int HTRefreshRecyclerView_htId = 0;
        public static final int HTRefreshRecyclerView_htOrientation = 1;
        public static final int[] HTRefreshRecyclerView = {
            0x7f040108, 0x7f040109
        };
    }
}
