/*
 * Common supertype for the event classes in this package.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.event;

public class BaseEvent {

    public BaseEvent() {
    }

}
