package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Description: 自定义的作用域
 *
 */

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
