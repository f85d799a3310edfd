/* Stand-in for Qiyu customer service: where a chat request comes from (page URI, title, custom text). */
package com.qiyukf.unicorn.api;

/**
 * Holds only uri, title and custom. Qiyu's ConsultSource has many more settable fields.
 */
public class ConsultSource {
    public final String uri;
    public final String title;
    public final String custom;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }

    @Override
    public String toString() {
        return "ConsultSource{uri=" + uri + ", title=" + title + ", custom=" + custom + "}";
    }
}
