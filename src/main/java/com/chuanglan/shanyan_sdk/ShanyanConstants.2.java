/*
 * Groups related int and String constants into three nested interfaces. Interface fields are
 * implicitly public, static and final, so callers reference them as
 * ShanyanConstants.McsConfig.PREFIX and similar.
 */
package com.chuanglan.shanyan_sdk;

/**
 * 共通常量
 */
public class ShanyanConstants {
    public interface McsConfig {
        int DEFAULT_SIZE = 4096;
        String PREFIX = "mcs.";
        String ENABLE_PREFIX = "mcs.enable.";
    }

    public interface StatusCodes {
        int CODE_20 = 20;
        int CODE_23 = 23;
        int CODE_24 = 24;
        int CODE_26 = 26;
        int CODE_30 = 30;
    }

    public interface StatisticKeys {
        String KEY_IS_MCS = "isMcs";
        String KEY_CLIENT_STATISTIC_DATA = "clientStatisticData";
        String KEY_SORT_ARRAY = "SORT_ARRAY";
        int DEFAULT_COUNT = 3;
    }

}
