/*
 * Builds a binary resource table of color overrides from the context and the id-to-color map,
 * writes it into an in-memory file, and returns a ResourcesLoader whose single provider reads that
 * table. Any exception, or a table of zero bytes, yields null instead of a loader. The memory file
 * descriptor is closed in every path, and the provider is handed a duplicate of it.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.ParcelFileDescriptor;
import android.system.Os;
import android.util.Log;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(30)
public final class ColorResourcesLoader {

    /**
     * Log tag shared by every message this class writes.
     */
    public static final String TAG = "dd0";

    /**
     * Creates and returns a new ResourcesLoader that provides color resource
     * overrides. Returns null if it cannot be created or there are no overrides
     * to provide.
     */
    @Nullable
    public static ResourcesLoader createLoader(
            @NonNull Context context, @NonNull Map<Integer, Integer> colorResourceOverrides) {
        ResourcesLoader loader;
        byte[] resourcesTable;
        try {
            resourcesTable =
                    ColorResourcesTableCreator.create(context, colorResourceOverrides);
            Log.i(TAG, "Table created, length: " + resourcesTable.length);
            // An empty table gives the provider nothing to load, so no loader is built.
            if (resourcesTable.length == 0) {
                return null;
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to create the ColorResourcesTableCreator.", e);
            return null;
        }

        // Creates temp file:
        FileDescriptor fileDescriptor = null;
        try {
            // memfd_create gives a file that lives only in memory; the name is just a label and no
            // path is created on disk.
            fileDescriptor = Os.memfd_create("temp.arsc", 0);
            try (FileOutputStream fos = new FileOutputStream(fileDescriptor)) {
                // The whole table must be written before the provider reads it.
                fos.write(resourcesTable);

                // ResourcesProvider gets its own duplicate of the descriptor
                try (ParcelFileDescriptor dup = ParcelFileDescriptor.dup(fileDescriptor)) {
                    loader = new ResourcesLoader();
                    // The null second argument attaches no assets provider, so only the table's
                    // values are served.
                    loader.addProvider(ResourcesProvider.loadFromTable(dup, null));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to create the ColorResourcesTableCreator.", e);
            return null;
        } finally {
            // This runs after success or failure; if closing throws, the return in this block
            // yields null in place of the loader built above.
            if (fileDescriptor != null) {
                try {
                    Os.close(fileDescriptor);
                } catch (Exception e) {
                    Log.e(TAG, "Failed to create the ColorResourcesTableCreator.", e);
                    return null;
                }
            }
        }
        return loader;
    }
}
