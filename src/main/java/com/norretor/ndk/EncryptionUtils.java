package com.norretor.ndk;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\u0000\u001c\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0002\b\b\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0019\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00012\u0006\u0010\u0006\u001a\u00020\u0001H\u0086 J\u0019\u0010\u0007\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00012\u0006\u0010\u0006\u001a\u00020\u0001H\u0086 J\u0011\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u0001H\u0086 J\u0019\u0010\n\u001a\u00020\u000b2\u0006\u0010\t\u001a\u00020\u00012\u0006\u0010\f\u001a\u00020\u0001H\u0086 J\u0019\u0010\r\u001a\u00020\u00042\u0006\u0010\f\u001a\u00020\u00012\u0006\u0010\u000e\u001a\u00020\u0001H\u0086 J)\u0010\u000f\u001a\u00020\u00042\u0006\u0010\u0010\u001a\u00020\u00012\u0006\u0010\u0011\u001a\u00020\u00012\u0006\u0010\u000e\u001a\u00020\u00012\u0006\u0010\u0012\u001a\u00020\u0001H\u0086 \u00a8\u0006\u0013"}, d2 = {"Lcom/norretor/ndk/EncryptionUtils;", "", "()V", "desDecrypt", "", "content", "key", "desEncrypt", "getAppKey", "appKey", "shaCheck", "", "sha256", "shaEncrypt", "time", "signature", "map", "secret", "token", "ndk_release"}, k = 1, mv = {1, 8, 0}, xi = 48)
public final class EncryptionUtils {
    @NotNull
    public static final EncryptionUtils instance = new EncryptionUtils();
    static {
        System.loadLibrary("Encryption");
    }

    @NotNull
    public final native String getAppKey(@NotNull Object appKey);

    @NotNull
    public final native String desEncrypt(@NotNull Object content, @NotNull Object key);

    @NotNull
    public final native String desDecrypt(@NotNull Object content, @NotNull Object key);

    @NotNull
    public final native String shaEncrypt(@NotNull Object sha256, @NotNull Object time);

    public final native boolean shaCheck(@NotNull Object appKey, @NotNull Object sha256);

    @NotNull
    public final native String signature(@NotNull Object map, @NotNull Object secret, @NotNull Object time, @NotNull Object token);
}
