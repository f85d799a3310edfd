/*
 * Glide disk cache that keeps nothing: get always returns null, so each lookup misses, and put,
 * delete and clear do nothing. Its factory builds a fresh instance on each build call.
 */
package com.chuanglan.shanyan_sdk;

import java.io.File;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

public class NoOpDiskCache implements DiskCache {

    @Override
    public File get(Key key) {
        return null;
    }

    @Override
    public void put(Key key, DiskCache.Writer writer) {

    }

    @Override
    public void delete(Key key) {

    }

    @Override
    public void clear() {

    }

    public static final class NoOpDiskCacheFactory implements DiskCache.Factory {
        @Override
        public DiskCache build() {
            return new NoOpDiskCache();
        }
    }
}
