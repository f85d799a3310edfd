package com.shuyu.gsyvideoplayer.model;

/** Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.model.GSYModel (not on Maven Central): what a media player was made for. */
public class GSYModel {
    private final String url;

    public GSYModel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
