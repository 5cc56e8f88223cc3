package com.teltenex.thinkingWalker.education.dagger.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 限定符，用于对同一类型的不同变量区分开来进行注入，让变量A不要被注入到变量B中。
 * 与@Inject连用。
 */

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface HangkongUrl {
}
