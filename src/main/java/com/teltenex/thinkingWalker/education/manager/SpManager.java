/*
 * Keeps user and app state in the shared preferences store through static methods that each call
 * SPUtils.getInstance() with a fixed string key. Every save method pairs with a get method on the
 * same key, so renaming a key on one side breaks the round trip. A getter that passes a second
 * argument gets that value back when the key was never written.
 */
package com.teltenex.thinkingWalker.education.manager;

import com.example.commonlib.utils.SPUtils;

/**
 * SharedPreferences管理类
 */
public class SpManager {

    public static String getUserId() {
        // Returns null, not an empty string, when no uid has been saved, so a null check tells
        // whether one exists.
        return SPUtils.getInstance().getString("uid", null);
    }

    public static void saveUserId(String uid) {
        SPUtils.getInstance().put("uid", uid);
    }

    public static Integer getId() {
        // An unsaved id reads as 0, the default passed here.
        return SPUtils.getInstance().getInt("id", 0);
    }

    public static void saveId(Integer id) {
        SPUtils.getInstance().put("id", id);
    }


    public static String getUsername() {
        return SPUtils.getInstance().getString("username", null);
    }

    public static void saveUsername(String username) {
        SPUtils.getInstance().put("username", username);
    }


    public static void saveUserIcon(String url) {
        SPUtils.getInstance().put("iconUrl", url);
    }

    public static String getUserIcon() {
        // No default is passed here, so an unsaved icon yields whatever SPUtils gives for
        // getString with no default, unlike getUsername, which asks for null.
        return SPUtils.getInstance().getString("iconUrl");
    }

    public static int getDBid() {
        return SPUtils.getInstance().getInt("dbid", 0);
    }

    public static void saveDBid(int id) {
        SPUtils.getInstance().put("dbid", id);
    }

    public static void saveFaceAuthid(long faceAuthid) {
        SPUtils.getInstance().put("faceAuthid", faceAuthid);
    }

    public static long getFaceAuthid() {
        return SPUtils.getInstance().getLong("faceAuthid");
    }

    public static void saveVoiceAuthid(long voiceAuthid) {
        SPUtils.getInstance().put("voiceAuthid", voiceAuthid);
    }

    public static long getVoiceAuthid() {
        return SPUtils.getInstance().getLong("voiceAuthid", 0);
    }

    public static void saveExit(boolean exit) {
        SPUtils.getInstance().put("exit", exit);
    }

    public static boolean getExit() {
        return SPUtils.getInstance().getBoolean("exit");
    }

    public static void setFenxiang(long fenxiang) {
        SPUtils.getInstance().put("fenxiang", fenxiang);
    }

    public static long getFenxiang() {
        // An unsaved value defaults to the current time in milliseconds, so it reads as "now" and
        // differs on each call until something is saved.
        return SPUtils.getInstance().getLong("fenxiang", System.currentTimeMillis());
    }

    public static void saveShortArtical(int current) {
        SPUtils.getInstance().put("short_artical_time", current);
    }

    public static int getShortArtical() {
        return SPUtils.getInstance().getInt("short_artical_time", 0);
    }

    public static int getJifen() {
        // An unsaved score reads as 10, not 0.
        return SPUtils.getInstance().getInt("jifen", 10);
    }

    public static void saveJifen(int jifen) {
        SPUtils.getInstance().put("jifen", jifen);
    }

    public static void saveHuati(int currentHuati) {
        SPUtils.getInstance().put("currentHuati", currentHuati);
    }

    public static int getHuati() {
        return SPUtils.getInstance().getInt("currentHuati", 0);
    }

    public static void saveIsFirstHuati(boolean isFirst) {
        SPUtils.getInstance().put("isfirst", isFirst);
    }

    public static boolean getIsFirstHuati(boolean currentHuati) {
        // Reads the "isfirst" key, which only saveIsFirstHuati writes; an unsaved flag reads as
        // false.
        return SPUtils.getInstance().getBoolean("isfirst", false);
    }
}
