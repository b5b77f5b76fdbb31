/*
 * Stand-in for the image picker library (com.lzy.imagepicker), written for this project: the
 * shared settings the app makes before it opens ui.ImageGridActivity, and the result's code and
 * extra.
 */
package com.lzy.imagepicker;

public class ImagePicker {

    /** The result code of a pick; the picked items are in the extra EXTRA_RESULT_ITEMS. */
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static final ImagePicker INSTANCE = new ImagePicker();
    private int selectLimit = 9;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    /**
     * Whether the grid shows a camera tile. The stand-in's grid has none (its camera is the "TAKE"
     * extra of ui.ImageGridActivity), so this changes nothing.
     */
    public void setShowCamera(boolean showCamera) {
    }
}
