/*
 * Models an article page response: a status code and message wrapped around a data block with the
 * article body, its author, recommended links and image URLs. Every field is private and has only
 * a getter, so app code cannot change these objects. A field the response leaves out stays null, 0
 * or false, so check data and its lists before use.
 */
package com.ls.energy.models;

import java.util.ArrayList;
import java.util.List;

public class ArticleResult {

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

    /**
     * Holds the four parts of the article page. Any of them is null when the response omits it.
     */
    public static class DataBean {
        private EssayDetail essayDetail;
        private CustInfo custInfo;
        private List<Recommend> essayRecommends;
        private ArrayList<String> imgUrls;

        public EssayDetail getEssayDetail() {
            return essayDetail;
        }

        public CustInfo getCustInfo() {
            return custInfo;
        }

        public List<Recommend> getEssayRecommends() {
            return essayRecommends;
        }

        public ArrayList<String> getImgUrls() {
            return imgUrls;
        }
    }

    /**
     * Holds the article text and its counters. readNum and likeNum read 0 and isLikeClick reads
     * false when absent.
     */
    public static class EssayDetail {
        private String title;
        private String content;
        private String contactScenicName;
        private int readNum;
        private int likeNum;
        private boolean isLikeClick;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getContactScenicName() {
            return contactScenicName;
        }

        public int getReadNum() {
            return readNum;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public boolean isLikeClick() {
            return isLikeClick;
        }
    }

    /**
     * Holds the author's id and avatar address as raw strings, with no checks.
     */
    public static class CustInfo {
        private String custId;
        private String avatarUrl;

        public String getCustId() {
            return custId;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }
    }

    /**
     * One recommended link. Its three strings are returned as received, and any of them may be
     * null.
     */
    public static class Recommend {
        private String url;
        private String websiteName;
        private String essayRecommendUrl;

        public String getUrl() {
            return url;
        }

        public String getWebsiteName() {
            return websiteName;
        }

        public String getEssayRecommendUrl() {
            return essayRecommendUrl;
        }
    }
}
