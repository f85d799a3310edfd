/*
 * Compares two browse option bundles by their page and page-size integers only, reading each with
 * a default of -1 so that a missing key counts as unset; every other key in the bundles is
 * ignored. areOptionsEqual tests whether both ask for the same paging, and optionsOverlap tests
 * whether the item index ranges the two requests cover intersect.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class BrowseOptionsUtil {

    public static boolean areOptionsEqual(Bundle options, Bundle otherOptions) {
        if (options == otherOptions) {
            return true;
        }

        // A null bundle equals only a bundle whose page and page size both read as -1, so null
        // against a bundle holding PAGE 2 gives false.
        if (options == null) {

            final int page =
                    otherOptions.getInt("android.media.browse.extra.PAGE", -1);

            final int pageSize =
                    otherOptions.getInt("android.media.browse.extra.PAGE_SIZE", -1);

            return page == -1 && pageSize == -1;
        }

        if (otherOptions == null) {

            final int page =
                    options.getInt("android.media.browse.extra.PAGE", -1);

            final int pageSize =
                    options.getInt("android.media.browse.extra.PAGE_SIZE", -1);

            return page == -1 && pageSize == -1;

        } else {

            final int page =
                    options.getInt("android.media.browse.extra.PAGE", -1);

            final int otherPage =
                    otherOptions.getInt("android.media.browse.extra.PAGE", -1);

            final int pageSize =
                    options.getInt("android.media.browse.extra.PAGE_SIZE", -1);

            final int otherPageSize =
                    otherOptions.getInt("android.media.browse.extra.PAGE_SIZE", -1);

            return (page == otherPage) && (pageSize == otherPageSize);

        }
    }

    public static boolean optionsOverlap(Bundle options, Bundle otherOptions) {
        final int page =
                options == null ? -1 : options.getInt("android.media.browse.extra.PAGE", -1);

        final int otherPage =
                otherOptions == null ? -1 : otherOptions.getInt("android.media.browse.extra.PAGE", -1);

        final int pageSize =
                options == null ? -1 : options.getInt("android.media.browse.extra.PAGE_SIZE", -1);

        final int otherPageSize =
                otherOptions == null ? -1 : otherOptions.getInt("android.media.browse.extra.PAGE_SIZE", -1);

        int startIndex = 0;
        int endIndex = Integer.MAX_VALUE;

        // Paging applies only when both values are set: page 2 with size 10 covers indices 20
        // through 29, while missing either one keeps the full range from 0 to Integer.MAX_VALUE.
        if (page != -1 && pageSize != -1) {
            startIndex = page * pageSize;
            endIndex = startIndex + pageSize - 1;
        }

        int otherStartIndex = 0;
        int otherEndIndex = Integer.MAX_VALUE;

        if (otherPage != -1 && otherPageSize != -1) {
            otherStartIndex = otherPage * otherPageSize;
            otherEndIndex = otherStartIndex + otherPageSize - 1;
        }

        // Two inclusive ranges miss only if one ends before the other starts; 20–29 against page 1
        // of size 25 (25–49) overlaps, so the result is true.
        if (endIndex < otherStartIndex || otherEndIndex < startIndex) {
            return false;
        }

        return true;

    }
}
