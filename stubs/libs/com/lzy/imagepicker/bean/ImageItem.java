/*
 * Stand-in for the image picker's picked item (com.lzy.imagepicker.bean.ImageItem), written for
 * this project: the picture's file path.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String path;
}
