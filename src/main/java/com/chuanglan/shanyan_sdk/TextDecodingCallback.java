/*
 * ByteArrayCallback that decodes each received byte array with the named charset, utf-8 unless
 * another is given, and passes the text to onTextReceived. An unsupported charset name sends the
 * exception's text and simple class name to onFailure instead.
 */
package com.chuanglan.shanyan_sdk;

import java.io.UnsupportedEncodingException;

/**
 * 编码回调
 */
public abstract class TextDecodingCallback extends ByteArrayCallback {

    /**
     * This field is public and mutable, and a new value applies from the next onBytesReceived
     * call.
     */
    public String charset;

    public TextDecodingCallback() {
        this("utf-8");
    }

    public TextDecodingCallback(String charset) {
        this.charset = charset;
    }

    @Override
    public void onBytesReceived(byte[] bytes) {
        try {
            String res = new String(bytes, charset);
            onTextReceived(res);
        } catch (UnsupportedEncodingException e) {
            onFailure(e.toString(), e.getClass().getSimpleName());
        }
    }

    public abstract void onTextReceived(String text);
}
