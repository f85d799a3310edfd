/*
 * Implements LibraryLinker.LibraryLoader with System.loadLibrary and System.load. It converts
 * between short names like foo and file names like libfoo.so, and reports the device's ABIs.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Build;

/**
 * 通过 System 加载本地库
 */
public final class NativeLibraryLoader implements LibraryLinker.LibraryLoader {

    @Override
    public void loadLibrary(String libName) {
        System.loadLibrary(libName);
    }

    @Override
    public String mapLibraryFileName(String libName) {
        if (libName.startsWith("lib") && libName.endsWith(".so")) {
            // libName 已带有 lib 前缀和 .so 后缀，直接使用，不用重新映射
            return libName;
        } else {
            return System.mapLibraryName(libName);
        }
    }

    @Override
    public String[] getSupportedAbis() {
        // When SUPPORTED_ABIS is empty, it falls back to CPU_ABI, adding CPU_ABI2 only if that is
        // non-empty.
        if (Build.SUPPORTED_ABIS.length > 0) {
            return Build.SUPPORTED_ABIS;
        }
        final String abi2 = Build.CPU_ABI2;
        if (!StringUtils.isEmpty(abi2)) {
            return new String[]{Build.CPU_ABI, abi2};
        } else {
            return new String[]{Build.CPU_ABI};
        }
    }

    /**
     * libfoo.so gives foo; the input is assumed to have both affixes, and a name shorter than six
     * characters throws.
     */
    @Override
    public String getLibraryName(String mappedName) {
        // strips the "lib" prefix and the ".so" suffix
        return mappedName.substring(3, mappedName.length() - 3);
    }

    @Override
    public void loadAbsolutePath(String libPath) {
        System.load(libPath);
    }

}
