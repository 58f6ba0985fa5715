/*
 * Carries one value in a final field, set once by the constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.event;

/**
 * 发布成功后通过 EventBus 发出，列表页收到后刷新；data 是随事件带的内容，可以为 null
 */
public class FabuAixinfabuEvent {
    private final Object data;

    public FabuAixinfabuEvent(Object data) {
        this.data = data;
    }
}
