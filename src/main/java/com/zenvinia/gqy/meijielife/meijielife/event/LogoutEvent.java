package com.zenvinia.gqy.meijielife.meijielife.event;

/**
 * 退出登录后通过 EventBus 发出，首页收到后重建依赖登录状态的页面
 */
public class LogoutEvent {
}
