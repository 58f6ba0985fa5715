package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Denotes that the annotated element should exist only once per activity. Used for preventing multiple instantiation of
 * a given object in a single activity.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
