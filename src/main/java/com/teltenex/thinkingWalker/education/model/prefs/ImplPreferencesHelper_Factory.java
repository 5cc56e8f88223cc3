/*
 * Enum-singleton Dagger factory: create always returns INSTANCE, while get builds a new helper on
 * each call.
 */
package com.teltenex.thinkingWalker.education.model.prefs;

import dagger.internal.Factory;

public enum ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
    INSTANCE;

    @Override
    public ImplPreferencesHelper get() {
        return new ImplPreferencesHelper();
    }

    public static Factory<ImplPreferencesHelper> create() {
        return INSTANCE;
    }
}
