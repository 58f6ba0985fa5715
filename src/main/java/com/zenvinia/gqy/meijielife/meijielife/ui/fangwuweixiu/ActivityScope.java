/*
 * Defines a javax.inject scope annotation, kept at runtime, so bindings marked with it share one
 * instance per scoped component.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value = RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
