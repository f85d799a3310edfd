package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.RestrictTo;
import androidx.versionedparcelable.ParcelImpl;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.versionedparcelable.VersionedParcelable;

public class ParcelUtils {

    /**
     * Reserved key inside every wrapper sub-Bundle. All readers and writers below use this same
     * key.
     */
    public static final String PARCEL_KEY = "a";

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static <T extends VersionedParcelable> T readFromStream(InputStream input) {
        androidx.versionedparcelable.VersionedParcelStream parcel = new androidx.versionedparcelable.VersionedParcelStream(input, null);
        //noinspection unchecked
        return (T) parcel.readVersionedParcelable();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static <T extends VersionedParcelable> T fromParcelable(Parcelable parcelable) {
        // Only a ParcelImpl, as made by toParcelable, can be unwrapped. Null or any other
        // Parcelable throws IllegalArgumentException.
        if (!(parcelable instanceof ParcelImpl)) {
            throw new IllegalArgumentException("Invalid parcel");
        }
        //noinspection unchecked
        return ((ParcelImpl) parcelable).getVersionedParcel();
    }

    /**
     * Get a VersionedParcelable from a Bundle stored at a specific key, and wrapped with the reserved key "a".
     *
     * @param bundle The bundle to get the VersionedParcelable from.
     * @param key    The key where the bundle is stored.
     * @param <T>    Class extending VersionedParcelable.
     * @return The VersionedParcelable that was stored in the Bundle, or null if none could be retrieved.
     */
    @Nullable
    public static <T extends VersionedParcelable> T getFromBundle(@NonNull Bundle bundle, @NonNull String key) {
        Bundle readBundle;
        try {
            // If the stored value is not a Bundle, the assignment throws ClassCastException, which
            // is caught below.
            readBundle = bundle.getParcelable(key);
            if (readBundle == null) {
                return null;
            }
            // Sets this class's loader so that the nested ParcelImpl can be unparcelled.
            readBundle.setClassLoader(ParcelUtils.class.getClassLoader());
            Parcelable parcelable = readBundle.getParcelable(PARCEL_KEY);
            return fromParcelable(parcelable);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Get an List of VersionedParcelable from a Bundle stored at a specific key, and wrapped with the reserved key "a".
     *
     * @param bundle The bundle to get the List from.
     * @param key    The key where the bundle is stored.
     * @param <T>    Class extending VersionedParcelable.
     * @return The List that was stored in the Bundle, or null if none could be retrieved.
     */
    @Nullable
    public static <T extends VersionedParcelable> List<T> getListFromBundle(Bundle bundle, String key) {
        // An empty stored list returns an empty list, not null.
        List<T> list = new ArrayList<>();
        Bundle readBundle;
        try {
            // A missing key is not checked here. The resulting NullPointerException is caught, and
            // the method returns null.
            readBundle = bundle.getParcelable(key);
            readBundle.setClassLoader(ParcelUtils.class.getClassLoader());
            ArrayList<Parcelable> parcelableList = readBundle.getParcelableArrayList(PARCEL_KEY);
            // A single element that cannot be unwrapped makes the whole result null.
            for (Parcelable parcelable : parcelableList) {
                list.add(ParcelUtils.<T>fromParcelable(parcelable));
            }
            return list;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Put a VersionedParcelable in a bundle under the given key, wrapping it with the key "a".
     *
     * @param bundle      The Bundle where the VersionedParcelable needs to be put.
     * @param key         The Bundle key for where the VersionedParcelable will be put in the Bundle.
     * @param versionedParcelable The VersionedParcelable that needs to be placed in the Bundle.
     */
    public static void putInBundle(
            @NonNull Bundle bundle, @NonNull String key, @Nullable VersionedParcelable versionedParcelable) {
        // A null value writes nothing, so any earlier entry under key stays in place.
        if (versionedParcelable == null) {
            return;
        }
        Bundle subBundle = new Bundle();
        // Two-level shape: key maps to a sub-Bundle, which holds the value under PARCEL_KEY.
        // getFromBundle reads the same shape.
        subBundle.putParcelable(PARCEL_KEY, toParcelable(versionedParcelable));
        bundle.putParcelable(key, subBundle);
    }

    /**
     * Put a List of VersionedParcelable in a bundle under the given key, wrapping it with the key "a".
     *
     * @param bundle       The Bundle where the List needs to be put.
     * @param key          The Bundle key for where the List will be put in the Bundle.
     * @param versionables The list of VersionedParcelables that needs to be placed in the Bundle.
     */
    public static void putListInBundle(@NonNull Bundle bundle, @NonNull String key,
                                       @NonNull List<? extends VersionedParcelable> versionables) {
        Bundle subBundle = new Bundle();
        ArrayList<Parcelable> parcelableArrayList = new ArrayList<>();
        for (VersionedParcelable parcelable : versionables) {
            parcelableArrayList.add(toParcelable(parcelable));
        }
        // Elements keep their list order, and getListFromBundle reads them back in that order.
        subBundle.putParcelableArrayList(PARCEL_KEY, parcelableArrayList);
        bundle.putParcelable(key, subBundle);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static void writeToStream(VersionedParcelable p, OutputStream output) {
        // The stream is built with no input, so it is used only for writing.
        androidx.versionedparcelable.VersionedParcelStream pa = new androidx.versionedparcelable.VersionedParcelStream(null, output);
        pa.writeVersionedParcelable(p);
        pa.closeField();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static Parcelable toParcelable(VersionedParcelable p) {
        // fromParcelable reverses this wrapping.
        return new ParcelImpl(p);
    }
}
