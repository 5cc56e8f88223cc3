/*
 * Declares an empty class; its instances carry no data beyond their type.
 */
package com.teltenex.thinkingWalker.education.model.event;

public class RequestEvent {
}
