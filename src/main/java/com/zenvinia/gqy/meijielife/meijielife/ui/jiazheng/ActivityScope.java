/*
 * Declares a javax.inject scope annotation named ActivityScope that is kept at runtime.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
