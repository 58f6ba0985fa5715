/*
 * Declares an empty presenter class with no fields or methods.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter;

public class JiaTingXiuXianRegisterActivityPresenter {
}
