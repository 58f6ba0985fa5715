/*
 * Declares a runtime-retained javax.inject scope annotation named ActivityScope.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
