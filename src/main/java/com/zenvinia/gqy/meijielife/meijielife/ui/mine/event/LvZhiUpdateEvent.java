/*
 * Event object that carries one flag fixed at construction. isUpdate only reads the flag back, and
 * nothing here acts on its value.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.event;

/**
 * Posted on the EventBus after goods were added, changed or deleted, so that the goods list
 * reloads.
 */
public class LvZhiUpdateEvent {
    private boolean update;

    public LvZhiUpdateEvent(boolean update) {
        this.update = update;
    }

    public boolean isUpdate() {
        return update;
    }
}
