/*
 * Supplies RealmHelper to Dagger through a single enum constant; each get call builds a new
 * RealmHelper, which opens its own Realm instance.
 */
package com.teltenex.thinkingWalker.education.model.db;

import dagger.internal.Factory;

public enum RealmHelper_Factory implements Factory<RealmHelper> {
    INSTANCE;

    @Override
    public RealmHelper get() {
        return new RealmHelper();
    }

    public static Factory<RealmHelper> create() {
        return INSTANCE;
    }
}
