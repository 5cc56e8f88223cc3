/*
 * Holds accessToken, gender and screen_name as package-private fields with no accessors.
 */
package com.teltenex.thinkingWalker.education.model.bean;

public class QQregisterBean {

    String accessToken;

    String gender;

    String screen_name;
}
