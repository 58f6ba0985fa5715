/*
 * Declares an empty public model class with no fields or methods.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class FeedBackBean {
}
