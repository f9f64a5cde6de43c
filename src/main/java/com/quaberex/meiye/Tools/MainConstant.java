/*
 * Collects shared request and result codes, the cap of three selectable pictures, and the string
 * keys for passing an image list, a position and a picture path.
 */
package com.quaberex.meiye.Tools;

public class MainConstant {
    public static final int REQUEST_CODE_MAIN = 10;
    public static final int RESULT_CODE_VIEW_IMG = 11;
    public static final int MAX_SELECT_PIC_NUM = 3;       // 最多选择图片个数

    public static final String IMG_LIST = "img_list";
    public static final String POSITION = "position";
    public static final String PIC_PATH = "pic_path";
}
