package com.teltenex.thinkingWalker.education.model.bean;

/**
 * Row type of getFaceVerify and getVoiceVerify; no caller reads a field of it.
 */
public class VerifyEntity {
}
