/*
 * Defines local storage of listen tasks: insert one ListenTaskDB, and read all stored ones back as
 * a list.
 */
package com.teltenex.thinkingWalker.education.model.db;

import com.teltenex.thinkingWalker.education.model.bean.db.ListenTaskDB;

import java.util.List;

/**
 * 类描述 ：数据库操作的辅助类
 * <p>
 */
public interface DBHelper {
    void insertListenTask(ListenTaskDB bean);

    List<ListenTaskDB> getListenTask();
}
