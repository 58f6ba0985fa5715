package com.zenvinia.gqy.meijielife.meijielife.event;

/**
 * 二手交易发布成功后通过 EventBus 发出，列表页收到后刷新
 */
public class FabuErshoujiaoyiEvent {
}
