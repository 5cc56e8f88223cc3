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

    public Integer getListen_words() {
        return listen_words;
    }

    public Integer getError_words() {
        return error_words;
    }

    public Integer getZuoye_nums() {
        return zuoye_nums;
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
}
