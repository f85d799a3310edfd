/*
 * Fetches a response for a url, trying in turn the alternative addresses that a CacheManager entry
 * may hold for that url. Each attempt's elapsed time and estimated traffic are fed back into that
 * entry. A Strategy decides whether an attempt may run and performs the request. DefaultUrlFetcher
 * is the query-string strategy that fetch uses. The static size helpers compute traffic estimates
 * from url, parameter and response lengths.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class HttpFetcher {

    // Estimated traffic of a request that carries its parameters in the body, with per-packet overhead
    public static int postTraffic(int urlLength, int paramsLength, int responseLength) {
        // Example: url 50, params 100, response 1000. (300/1448)*132 is 0 by integer division, so
        // the total is 1011+100+50+1000 = 2161.
        return (((paramsLength + 200) / 1448) * 132) + 1011 + paramsLength + urlLength + responseLength;
    }

    // Estimated traffic of a request that carries its parameters in the url, with per-packet overhead
    public static int getTraffic(int urlLength, int responseLength) {
        // Example: url 40, response 1300. (1543/1448)*132 = 132, plus 1080+40+1300, gives 2552.
        return (((responseLength + 243) / 1448) * 132) + 1080 + urlLength + responseLength;
    }

    public static String fetch2(Context context, String url, List<QueryParam> parameters, Strategy strategy, boolean useCache) {
        ArrayList<QueryParam> arrayList;
        // Without network the call returns null at once and nothing is recorded.
        if (NetUtils.isNetworkAvailable(context)) {
            try {
                ArrayList<String> arrayList2 = new ArrayList<>();
                CacheEntry cacheEntry;
                // With useCache false, or with no entry for the url, only the url itself is tried
                // and no timings are recorded.
                if (useCache) {
                    cacheEntry = CacheManager.getInstance().getEntry(url);
                    if (cacheEntry != null) {
                        arrayList2 = cacheEntry.getUrls(url);
                    }
                } else {
                    cacheEntry = null;
                }
                // The requested url is added only if the entry's list lacks it. When it is added,
                // it is tried after all the alternatives.
                if (!arrayList2.contains(url)) {
                    arrayList2.add(url);
                }
                String request = null;
                // Try each known address in turn, recording time and traffic in the cache entry
                for (String str : arrayList2) {
                    if (parameters != null) {
                        // Each attempt gets a fresh copy of the parameters, so anything a strategy
                        // changes in its list does not carry into the next attempt.
                        arrayList = new ArrayList<>(parameters);
                    } else {
                        arrayList = null;
                    }
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    try {
                        // An unavailable strategy ends the whole loop and returns request. At this
                        // point request is still null or the empty result of an earlier attempt.
                        if (!strategy.isAvailable(context, str, arrayList)) {
                            return request;
                        }
                        request = strategy.fetch(context, str, arrayList);
                        // An empty response counts as a failure, and the loop moves on to the next
                        // address.
                        if (TextUtils.isEmpty(request)) {
                            if (cacheEntry != null) {
                                long jCurrentTimeMillis2 = System.currentTimeMillis();
                                cacheEntry.recordFailure(str, jCurrentTimeMillis2 - jCurrentTimeMillis, estimateTraffic(strategy, str, arrayList, request), null);
                            }
                        } else {
                            if (cacheEntry != null) {
                                long jCurrentTimeMillis3 = System.currentTimeMillis();
                                cacheEntry.recordSuccess(str, jCurrentTimeMillis3 - jCurrentTimeMillis, estimateTraffic(strategy, str, arrayList, request));
                            }
                            // The first non-empty response is returned, and later addresses are
                            // not tried.
                            return request;
                        }
                    } catch (IOException e) {
                        if (cacheEntry != null) {
                            long jCurrentTimeMillis4 = System.currentTimeMillis();
                            // A thrown request is recorded with its exception, and the loop
                            // continues with the next address.
                            cacheEntry.recordFailure(str, jCurrentTimeMillis4 - jCurrentTimeMillis, estimateTraffic(strategy, str, arrayList, request), e);
                        }
                        e.printStackTrace();
                    }
                }
                // Reached only when every address failed or came back empty, so the result is null
                // or empty.
                return request;
            } catch (MalformedURLException e2) {
                // A MalformedURLException raised outside a single attempt ends the call with null.
                e2.printStackTrace();
            }
        }
        return null;
    }

    public static int estimateTraffic(Strategy strategy, String url, List<QueryParam> params, String response) {
        // Only types 1 and 2 have a formula; any other type yields -1. The url is measured in
        // chars, while the response is measured in UTF-8 bytes.
        if (strategy.getType() == 1) {
            return getTraffic(url.length(), utf8Length(response));
        }
        if (strategy.getType() == 2) {
            int paramsLength = paramsLength(params);
            return postTraffic(url.length(), paramsLength, utf8Length(response));
        }
        return -1;
    }

    public static int utf8Length(String str) {
        // Null or empty gives 0; otherwise the result is the UTF-8 byte count, e.g. "aé" is 3.
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            return str.getBytes("UTF-8").length;
        } catch (UnsupportedEncodingException unused) {
            return 0;
        }
    }

    public static int paramsLength(List<QueryParam> params) {
        // Expects a non-null list. It sums the char lengths of each non-empty name and value, then
        // doubles the total. For example, (a, bc) and (id, "") sum to 5 and return 10.
        Iterator<QueryParam> it = params.iterator();
        int iLength = 0;
        while (it.hasNext()) {
            QueryParam queryParam = it.next();
            if (!TextUtils.isEmpty(queryParam.getName())) {
                iLength += queryParam.getName().length();
            }
            if (!TextUtils.isEmpty(queryParam.getValue())) {
                iLength += queryParam.getValue().length();
            }
        }
        return iLength * 2;
    }

    public static String fetch(Context context, String url, List<QueryParam> parameters) {
        // Default entry point: the query-string strategy with the address cache enabled.
        return fetch2(context, url, parameters, new DefaultUrlFetcher(), true);
    }

    // Request type 1: parameters are appended to the url as a query string
    public static class DefaultUrlFetcher extends Strategy {
        @Override // com.chuanglan.shanyan_sdk.Strategy
        public String fetch(Context context, String url, List<QueryParam> params) throws MalformedURLException {
            // With no parameters, the url is requested exactly as given.
            if (params == null) {
                return NetUtils.request(context, new URL(url));
            }
            Uri.Builder builderBuildUpon = Uri.parse(url).buildUpon();
            Iterator<QueryParam> it = params.iterator();
            while (it.hasNext()) {
                QueryParam queryParam = it.next();
                // Uri.Builder encodes each name and value and keeps any query already in the url.
                // For example, adding q = "a b" to a url ending in ?x=1 gives ?x=1&q=a%20b.
                builderBuildUpon.appendQueryParameter(queryParam.getName(), queryParam.getValue());
            }
            return NetUtils.request(context, new URL(builderBuildUpon.toString()));
        }

        public DefaultUrlFetcher() {
            // Type 1 is the value estimateTraffic maps to the getTraffic formula.
            super(1);
        }
    }
}
