/*
 * Declares a runtime-retained javax.inject scope annotation; bindings marked with it are reused
 * within one scoped component.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
