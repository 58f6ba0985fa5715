/*
 * Scope annotation, kept at runtime, under which a javax.inject container keeps one instance per
 * scoped component.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
