/*
 * Declares a javax.inject scope annotation that is retained at runtime for use by Dagger.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
