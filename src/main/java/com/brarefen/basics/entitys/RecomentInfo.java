package com.brarefen.basics.entitys;

/** One card of the hot recommendations: a class name, its cover url and its type (头像 or 壁纸). */
public class RecomentInfo {
    private final String title;
    private final String url;
    private final String type;

    public RecomentInfo(String title, String url, String type) {
        this.title = title;
        this.url = url;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }
}
