/*
 * Helpers that test a Uri against a UriMatcher and wrap a matcher as a combinable predicate.
 */
package com.chuanglan.shanyan_sdk;

import android.content.UriMatcher;
import android.net.Uri;
import androidx.annotation.NonNull;

public class UriMatcherUtils {
    public static boolean isMatch(UriMatcher uriMatcher, Uri uri) {
        return matchesUri(uriMatcher, uri);
    }

    @NonNull
    public static CombinablePredicate<Uri> observeUri(@NonNull UriMatcher matcher) {
        return new UriMatcherPredicate(matcher);
    }

    /**
     * UriMatcher.match returns -1 (NO_MATCH) when no pattern fits, so any other code, even 0,
     * counts as a match.
     */
    public static boolean matchesUri(UriMatcher uriMatcher, Uri uri) {
        return uriMatcher.match(uri) != -1;
    }
}
