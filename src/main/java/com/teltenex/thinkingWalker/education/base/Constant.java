/*
 * Holds one shared string constant that other code reads statically.
 */
package com.teltenex.thinkingWalker.education.base;

public class Constant {
    public static final String  QQ_APP_ID = "YOUR_QQ_APP_ID";

}
