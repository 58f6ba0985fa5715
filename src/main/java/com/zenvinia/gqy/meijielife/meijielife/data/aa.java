/*
 * Declares an empty public class with no fields or methods.
 */
package com.zenvinia.gqy.meijielife.meijielife.data;

public class aa {
}
