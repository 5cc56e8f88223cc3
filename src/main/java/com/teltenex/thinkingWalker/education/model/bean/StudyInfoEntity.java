package com.teltenex.thinkingWalker.education.model.bean;

/**
 * A user's study counts. The names follow the server's columns; all are boxed and null until set.
 */
public class StudyInfoEntity {
    Integer listen_nums;
    Integer listen_words;
    Integer error_words;
    Integer zuoye_nums;
    Long createTime;
    Long updateTime;

    public Integer getListen_nums() {
        return listen_nums;
    }

    public void setListen_nums(Integer listen_nums) {
        this.listen_nums = listen_nums;
    }

    public Integer getListen_words() {
        return listen_words;
    }

    public void setListen_words(Integer listen_words) {
        this.listen_words = listen_words;
    }

    public Integer getError_words() {
        return error_words;
    }

    public void setError_words(Integer error_words) {
        this.error_words = error_words;
    }

    public Integer getZuoye_nums() {
        return zuoye_nums;
    }

    public void setZuoye_nums(Integer zuoye_nums) {
        this.zuoye_nums = zuoye_nums;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
