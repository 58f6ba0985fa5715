/*
 * Empty class: no annotations, fields or methods, so it binds nothing.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

public class MemberActivityModule {
}
