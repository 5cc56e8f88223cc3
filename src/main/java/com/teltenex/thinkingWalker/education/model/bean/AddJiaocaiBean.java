/*
 * Declares an empty type with no fields or methods, so instances carry no data.
 */
package com.teltenex.thinkingWalker.education.model.bean;

public class AddJiaocaiBean {
}
