/*
 * An empty class that declares no fields, methods or behaviour.
 */
package com.teltenex.thinkingWalker.education.dagger;

public class Component {
}
