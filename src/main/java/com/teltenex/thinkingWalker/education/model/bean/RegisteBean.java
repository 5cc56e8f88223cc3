/*
 * Holds one package-private accessToken string, with no accessors or other members.
 */
package com.teltenex.thinkingWalker.education.model.bean;

public class RegisteBean {

    String accessToken;

}
