/*
 * Mutable item for a selectable grid; ischeck defaults to false.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

/**
 * One neighbourhood (plot) of the choice grid and whether it is checked; test holds "1"/"0" as the
 * adapter's choiceState sets it.
 */
public class ChoiseNeighbourInfo {
    private String plot;
    /**
     * This flag is the item's only selection state. Clearing other items when one is checked is
     * left to the caller.
     */
    private boolean ischeck;
    private String test;

    public String getPlot() {
        return plot;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public void setTest(String test) {
        this.test = test;
    }
}
