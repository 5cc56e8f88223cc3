package com.teltenex.thinkingWalker.education.model.prefs;

/**
 * Local settings as DataManager offers them. No caller reads one through here, so it is empty.
 */
public interface PreferencesHelper {
}
