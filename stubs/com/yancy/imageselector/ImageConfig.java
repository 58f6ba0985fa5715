// Stand-in for com.yancy.imageselector.ImageConfig (ImageSelector library): what the selector screen shows and
// allows (colours, single or multiple choice and how many, paths already chosen, camera tile, folder for photos
// taken, request code), built with ImageConfig.Builder.
package com.yancy.imageselector;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageConfig implements Serializable {

    final ImageLoader loader;
    final int steepToolBarColor;
    final int titleBgColor;
    final int titleSubmitTextColor;
    final int titleTextColor;
    final boolean mutiSelect;
    final int maxSize;
    final ArrayList<String> pathList;
    final String filePath;
    final boolean showCamera;
    final int requestCode;

    private ImageConfig(Builder b) {
        loader = b.loader;
        steepToolBarColor = b.steepToolBarColor;
        titleBgColor = b.titleBgColor;
        titleSubmitTextColor = b.titleSubmitTextColor;
        titleTextColor = b.titleTextColor;
        mutiSelect = b.mutiSelect;
        maxSize = b.maxSize;
        pathList = new ArrayList<>(b.pathList);
        filePath = b.filePath;
        showCamera = b.showCamera;
        requestCode = b.requestCode;
    }

    public static class Builder {
        private final ImageLoader loader;
        private int steepToolBarColor = 0xFF333333;
        private int titleBgColor = 0xFF333333;
        private int titleSubmitTextColor = 0xFFFFFFFF;
        private int titleTextColor = 0xFFFFFFFF;
        private boolean mutiSelect;
        private int maxSize = 9;
        private ArrayList<String> pathList = new ArrayList<>();
        private String filePath = "/ImageSelector/Pictures";
        private boolean showCamera;
        private int requestCode = 1002;

        public Builder(ImageLoader loader) {
            this.loader = loader;
        }

        public Builder steepToolBarColor(int color) {
            steepToolBarColor = color;
            return this;
        }

        public Builder titleBgColor(int color) {
            titleBgColor = color;
            return this;
        }

        public Builder titleSubmitTextColor(int color) {
            titleSubmitTextColor = color;
            return this;
        }

        public Builder titleTextColor(int color) {
            titleTextColor = color;
            return this;
        }

        /** Allows choosing more than one image (up to mutiSelectMaxSize); without it a tap chooses one and returns. */
        public Builder mutiSelect() {
            mutiSelect = true;
            return this;
        }

        public Builder mutiSelectMaxSize(int size) {
            maxSize = size;
            return this;
        }

        /** Paths chosen before; they start out ticked. */
        public Builder pathList(ArrayList<String> paths) {
            pathList = paths == null ? new ArrayList<String>() : paths;
            return this;
        }

        /** Folder under the device storage where photos taken from the camera tile are saved. */
        public Builder filePath(String path) {
            filePath = path;
            return this;
        }

        public Builder showCamera() {
            showCamera = true;
            return this;
        }

        public Builder requestCode(int code) {
            requestCode = code;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
