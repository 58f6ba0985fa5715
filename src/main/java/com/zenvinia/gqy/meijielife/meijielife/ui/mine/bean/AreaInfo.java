/*
 * Plain holder filled by setters. ischeck starts false, so a new district is unselected until
 * setIscheck(true) is called.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

/**
 * One district of the area choice list: its name, its code and whether it is the chosen one.
 */
public class AreaInfo {
    private String district;
    /**
     * district_code is an int, so it reads 0 until it is set.
     */
    private int district_code;
    private boolean ischeck;

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getDistrict_code() {
        return district_code;
    }

    public void setDistrict_code(int district_code) {
        this.district_code = district_code;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
