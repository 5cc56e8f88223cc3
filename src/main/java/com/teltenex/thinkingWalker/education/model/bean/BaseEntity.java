package com.teltenex.thinkingWalker.education.model.bean;

/**
 * Common parent of the textbook layer entries; it adds no fields.
 */
public class BaseEntity {
}
