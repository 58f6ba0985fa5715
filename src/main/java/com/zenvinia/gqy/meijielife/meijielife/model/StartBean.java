/*
 * Declares an empty class with no fields or methods, so an instance carries only its type.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class StartBean {
}
