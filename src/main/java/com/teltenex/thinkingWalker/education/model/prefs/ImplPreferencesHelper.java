/*
 * Stateless PreferencesHelper that Dagger builds through its injectable empty constructor.
 */
package com.teltenex.thinkingWalker.education.model.prefs;

import javax.inject.Inject;

public class ImplPreferencesHelper implements PreferencesHelper {

    @Inject
    public ImplPreferencesHelper() {
    }
}
