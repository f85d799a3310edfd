/*
 * Metric record with a code and two long counters, both starting at UNSET (-1), serialised by
 * adding them to the JSON object built by BaseMetric.
 */
package com.chuanglan.shanyan_sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class PerformanceMetric extends BaseMetric {

    public static final long UNSET = -1L;

    public int code;
    public long perfCounts = UNSET;
    public long perfLatencies = UNSET;

    public static PerformanceMetric create() {
        return new PerformanceMetric();
    }



    /**
     * Returns null if the base object is null or a put throws JSONException, which is reported
     * through Logger.
     */
    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = super.toJson();
            if (json == null){
                return null;
            }
            json.put("code", code);
            json.put("perfCounts", perfCounts);
            json.put("perfLatencies", perfLatencies);
            return json;
        } catch (JSONException e) {
            Logger.report(e);
        }
        return null;
    }

    @Override
    public String toJsonString() {
        return super.toJsonString();
    }
}
