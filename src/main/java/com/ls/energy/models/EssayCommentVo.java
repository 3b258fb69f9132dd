/*
 * Models the comments of an article: status, message, author name, two comment counts and the list
 * of comments. Each Comment can hold its own list of Comment under childrenComments, so comments
 * nest to any depth. The like count and liked flag are the only comment fields besides the reply
 * list that can be changed after loading.
 */
package com.ls.energy.models;

import java.util.List;

public class EssayCommentVo {

    private int ret;
    private String msg;
    private String authName;
    /**
     * commentCount is an int, while commentCountTotal stays the server's string. Nothing here ties
     * the two together.
     */
    private int commentCount;
    private String commentCountTotal;
    private List<Comment> comment;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public String getAuthName() {
        return authName;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCommentCountTotal() {
        return commentCountTotal;
    }

    public List<Comment> getComment() {
        return comment;
    }

    public static class Comment {
        private int commentId;
        private String commentText;
        private String custId;
        private String custName;
        private String avatarUrl;
        private String createTime;
        private int likeCnt;
        private boolean isLikeOrNot;
        /**
         * isAuth and isParentAuth are ints rather than booleans, and their values are passed
         * through unchanged.
         */
        private int isAuth;
        private String parentCustName;
        private int isParentAuth;
        private int belongToCommentId;
        private List<Comment> childrenComments;

        public int getCommentId() {
            return commentId;
        }

        public String getCommentText() {
            return commentText;
        }

        public String getCustId() {
            return custId;
        }

        public String getCustName() {
            return custName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getLikeCnt() {
            return likeCnt;
        }

        /**
         * likeCnt and isLikeOrNot have separate setters. Nothing here keeps the two consistent
         * when a like is toggled.
         */
        public void setLikeCnt(int likeCnt) {
            this.likeCnt = likeCnt;
        }

        public boolean isLikeOrNot() {
            return isLikeOrNot;
        }

        public void setLikeOrNot(boolean likeOrNot) {
            isLikeOrNot = likeOrNot;
        }

        public int getIsAuth() {
            return isAuth;
        }

        public String getParentCustName() {
            return parentCustName;
        }

        public int getIsParentAuth() {
            return isParentAuth;
        }

        public int getBelongToCommentId() {
            return belongToCommentId;
        }

        /**
         * Is null when the response carries no replies, so check it before iterating.
         */
        public List<Comment> getChildrenComments() {
            return childrenComments;
        }

        /**
         * Replaces the reply list with the one given. That list is stored as passed, not copied.
         */
        public void setChildrenComments(List<Comment> childrenComments) {
            this.childrenComments = childrenComments;
        }
    }
}
