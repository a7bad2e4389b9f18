/* Stand-in for PictureSelector's FunctionConfig (not served by any registry; not the real library):
 * the picker options this app sets. Only the select mode and the maximum count have an effect on
 * the stand-in picker; the others have nothing to act on. */
package com.luck.picture.lib.model;

public class FunctionConfig {

    static final int MODE_MULTIPLE = 1;
    static final int MODE_SINGLE = 2;

    private int selectMode = MODE_MULTIPLE;
    private int maxSelectNum = 9;

    public void setType(int type) {
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public void setShowCamera(boolean showCamera) {
    }

    public void setCheckNumMode(boolean checkNumMode) {
    }

    int getSelectMode() {
        return selectMode;
    }

    int getMaxSelectNum() {
        return maxSelectNum;
    }
}
