package com.quaberex.meiye.Bean;

/**
 * One image or video that is being uploaded with a diary or a comment. It adds to FileBean the size
 * and the list image that are sent along, all as text because they go into String maps, and the
 * local upLoad flag. It is built locally and never parsed.
 */
public class CommentImageBean extends FileBean {

    private String fileWidth;
    private String fileHeight;
    /**
     * The cover image of a video; null for an image, and then it is not sent.
     */
    private String listImage;
    /**
     * Starts false and is set once the file has been uploaded and fileUrl holds its address.
     */
    private boolean isUpLoad = false;

    public String getFileWidth() {
        return fileWidth;
    }

    public void setFileWidth(String fileWidth) {
        this.fileWidth = fileWidth;
    }

    public String getFileHeight() {
        return fileHeight;
    }

    public void setFileHeight(String fileHeight) {
        this.fileHeight = fileHeight;
    }

    public String getListImage() {
        return listImage;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public boolean isUpLoad() {
        return isUpLoad;
    }

    public void setUpLoad(boolean upLoad) {
        isUpLoad = upLoad;
    }
}
