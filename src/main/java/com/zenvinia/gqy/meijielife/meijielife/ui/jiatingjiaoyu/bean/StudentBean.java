/*
 * Adds one Student payload, in data, to the Bean base type.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

public class StudentBean extends Bean{

    public Student data;
}
