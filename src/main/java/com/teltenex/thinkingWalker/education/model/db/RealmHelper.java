/*
 * Stores ListenTaskDB records in a Realm database file named by DB_NAME; the constructor opens it
 * once, and both methods reuse that instance.
 */
package com.teltenex.thinkingWalker.education.model.db;

import com.teltenex.thinkingWalker.education.model.bean.db.ListenTaskDB;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

/**
 * 类描述 ：Realm管理数据库
 */
public class RealmHelper implements DBHelper {
    private final static String DB_NAME = "myRealm.realm";
    private Realm mRealm;

    @Inject
    public RealmHelper() {
        // deleteRealmIfMigrationNeeded discards the stored data instead of migrating when the
        // schema changes; a Realm instance works only on the thread that opened it.
        mRealm = Realm.getInstance(
                new RealmConfiguration.Builder()
                        .deleteRealmIfMigrationNeeded()
                        .name(DB_NAME)
                        .build()
        );
    }

    @Override
    public void insertListenTask(ListenTaskDB bean) {
        mRealm.beginTransaction();
        // copyToRealmOrUpdate replaces a stored object with the same primary key, so ListenTaskDB
        // must declare one.
        mRealm.copyToRealmOrUpdate(bean);
        mRealm.commitTransaction();
    }

    @Override
    public List<ListenTaskDB> getListenTask() {
        RealmResults<ListenTaskDB> results = mRealm.where(ListenTaskDB.class).findAll();
        // copyFromRealm returns detached copies, which stay usable apart from this Realm.
        return mRealm.copyFromRealm(results);
    }

}
