/*
 * Holds one album row for AlbumActivity: the folder name, the path of its first picture (used as
 * the cover) and its picture count, which is set from the size of the folder's list.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector;

/**
 * One album (folder) of the device's pictures: its name, the first picture shown as its cover,
 * and how many pictures it holds.
 */
public class ImageBean {
    /** 文件夹的第一张图片路径 */
    private String topImagePath;
    /** 文件夹名 */
    private String folderName;
    /** 文件夹中的图片数 */
    private int imageCounts;

    public String getTopImagePath() {
        return topImagePath;
    }

    public void setTopImagePath(String topImagePath) {
        this.topImagePath = topImagePath;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public int getImageCounts() {
        return imageCounts;
    }

    /**
     * Set from the folder list's size; the adapter shows it followed by 张.
     */
    public void setImageCounts(int imageCounts) {
        this.imageCounts = imageCounts;
    }
}
