/*
 * Image entry that pairs an id with an image path and a type number.
 */
package com.talrolin.zf.base.model.extra;

/**
 * 图片模型
 */
public class ImageList {
    public int id;
    public int type;
    public String img;
    public ImageList(int id,String path){
        this.id=id;
        // The constructor always sets the type to 0; other values must be assigned afterwards.
        this.type=0;
        this.img=path;
    }
}
