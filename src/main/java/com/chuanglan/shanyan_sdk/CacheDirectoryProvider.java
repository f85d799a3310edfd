package com.chuanglan.shanyan_sdk;

import android.content.Context;

import java.io.File;

/**
 * Fornisce una directory per un contesto.
 */
public interface CacheDirectoryProvider {

    /**
     * Restituisce la directory per il contesto dato.
     *
     * @param context il contesto
     * @return la directory
     */
    File resolveDirectory(Context context);
}
