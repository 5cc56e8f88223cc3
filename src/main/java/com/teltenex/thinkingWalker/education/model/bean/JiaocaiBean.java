package com.teltenex.thinkingWalker.education.model.bean;

/**
 * Reply type of requestJiaocai; no caller reads a field of it.
 */
public class JiaocaiBean {
}
