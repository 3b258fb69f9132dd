/*
 * Models a feed response: status, message and a data block with banner adverts and article cards.
 * All types here are read-only holders, and lists or strings the response omits stay null.
 */
package com.ls.energy.models;

import java.util.List;

public class GoPlayResult {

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
        private List<Advert> adverts;
        private List<Essay> essays;

        public List<Advert> getAdverts() {
            return adverts;
        }

        public List<Essay> getEssays() {
            return essays;
        }
    }

    /**
     * One banner. advertUrl and advertEssayId are the two targets that the values of getAdvertType
     * choose between.
     */
    public static class Advert {
        private String advertId;
        private String advertName;
        private String advertType;
        private String advertUrl;
        private String advertEssayId;
        private String advertImg;

        public String getAdvertId() {
            return advertId;
        }

        public String getAdvertName() {
            return advertName;
        }

        /** "2" 打开网页，"3" 打开文章 */
        public String getAdvertType() {
            return advertType;
        }

        public String getAdvertUrl() {
            return advertUrl;
        }

        public String getAdvertEssayId() {
            return advertEssayId;
        }

        public String getAdvertImg() {
            return advertImg;
        }
    }

    public static class Essay {
        private String aid;
        private String title;
        private String imgUrl;
        /**
         * likeNum comes as a string here, whereas ArticleResult.EssayDetail keeps its like count
         * as an int. TypeConversionUtils.toInt converts it and gives 0 for bad input.
         */
        private String likeNum;
        private String contactScenicName;
        /**
         * Read through isLikeClick(); false when the response leaves it out.
         */
        private boolean isLikeClick;

        public String getAid() {
            return aid;
        }

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public String getContactScenicName() {
            return contactScenicName;
        }

        public boolean isLikeClick() {
            return isLikeClick;
        }
    }
}
