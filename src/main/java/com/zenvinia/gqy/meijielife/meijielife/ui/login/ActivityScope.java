/*
 * Defines a custom javax.inject scope annotation, retained at runtime, for Dagger components.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {

}
