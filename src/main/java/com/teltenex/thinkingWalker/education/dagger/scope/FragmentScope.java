package com.teltenex.thinkingWalker.education.dagger.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope的意思是作用域，用来限定该注解修饰的变量位于某一个作用域内
 */

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
