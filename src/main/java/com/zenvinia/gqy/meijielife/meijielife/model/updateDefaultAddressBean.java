/*
 * Declares an empty class; instances carry no fields or data.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class updateDefaultAddressBean {}
