// Stand-in for the Umeng share SDK's com.umeng.socialize.media.UMWeb: a web page to share (link,
// title, description, thumbnail).
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String toUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public UMImage getThumbImage() {
        return thumb;
    }
}
