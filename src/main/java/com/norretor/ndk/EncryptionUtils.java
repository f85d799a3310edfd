package com.norretor.ndk;

import com.chuanglan.shanyan_sdk.ih4;
import com.chuanglan.shanyan_sdk.wp4;

@ih4(d1 = {"\u0000\u001c\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0002\b\b\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0019\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00012\u0006\u0010\u0006\u001a\u00020\u0001H\u0086 J\u0019\u0010\u0007\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00012\u0006\u0010\u0006\u001a\u00020\u0001H\u0086 J\u0011\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u0001H\u0086 J\u0019\u0010\n\u001a\u00020\u000b2\u0006\u0010\t\u001a\u00020\u00012\u0006\u0010\f\u001a\u00020\u0001H\u0086 J\u0019\u0010\r\u001a\u00020\u00042\u0006\u0010\f\u001a\u00020\u00012\u0006\u0010\u000e\u001a\u00020\u0001H\u0086 J)\u0010\u000f\u001a\u00020\u00042\u0006\u0010\u0010\u001a\u00020\u00012\u0006\u0010\u0011\u001a\u00020\u00012\u0006\u0010\u000e\u001a\u00020\u00012\u0006\u0010\u0012\u001a\u00020\u0001H\u0086 \u00a8\u0006\u0013"}, d2 = {"Lcom/norretor/ndk/EncryptionUtils;", "", "()V", "desDecrypt", "", "content", "key", "desEncrypt", "getAppKey", "appKey", "shaCheck", "", "sha256", "shaEncrypt", "time", "signature", "map", "secret", "token", "ndk_release"}, k = 1, mv = {1, 8, 0}, xi = 48)
public final class EncryptionUtils {
    @wp4
    public static final EncryptionUtils instance = new EncryptionUtils();
    static {
        System.loadLibrary("Encryption");
    }

    @wp4
    public final native String getAppKey(@wp4 Object appKey);

    @wp4
    public final native String desEncrypt(@wp4 Object content, @wp4 Object key);

    @wp4
    public final native String desDecrypt(@wp4 Object content, @wp4 Object key);

    @wp4
    public final native String shaEncrypt(@wp4 Object sha256, @wp4 Object time);

    public final native boolean shaCheck(@wp4 Object appKey, @wp4 Object sha256);

    @wp4
    public final native String signature(@wp4 Object map, @wp4 Object secret, @wp4 Object time, @wp4 Object token);
}
