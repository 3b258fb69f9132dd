/*
 * Collects the values for posting a comment on an essay. The essay id is fixed when the object is
 * built, while the text and an optional parent comment id are set afterwards.
 */
package com.ls.energy.services;

public class EssayCommentParams {
    private String essayId;
    private String commentText;
    private String parentCommentId;

    /**
     * This is the only constructor, so every instance has its essay id. commentText and
     * parentCommentId stay null until their setters run.
     */
    public EssayCommentParams(String essayId) {
        this.essayId = essayId;
    }

    public String getEssayId() {
        return essayId;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public String getParentCommentId() {
        return parentCommentId;
    }

    public void setParentCommentId(String parentCommentId) {
        this.parentCommentId = parentCommentId;
    }
}
