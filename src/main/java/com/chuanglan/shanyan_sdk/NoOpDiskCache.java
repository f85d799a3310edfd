package com.chuanglan.shanyan_sdk;

import java.io.File;

/**
 * Disk cache that stores nothing; every lookup misses.
 */
public class NoOpDiskCache implements ye1 {

    @Override
    public File b(CacheKey key) {
        // Always null, so callers treat every key as absent.
        return null;
    }

    @Override
    public void c(CacheKey key, ye1.b writer) {

    }

    @Override
    public void a(CacheKey key) {

    }

    @Override
    public void clear() {

    }

    /**
     * Builds a new no-op cache on every call.
     */
    public static final class NoOpDiskCacheFactory implements ye1.a {
        @Override
        public ye1 build() {
            return new NoOpDiskCache();
        }
    }
}
