/*
 * Declares an empty public class with no fields or methods.
 */
package com.teltenex.thinkingWalker.listen;

public class T {
}
