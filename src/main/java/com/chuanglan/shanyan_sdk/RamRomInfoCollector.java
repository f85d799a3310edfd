/*
 * Collector that reports RAM and ROM figures. It passes its arguments to the base class, declares
 * type id "23", and builds a one-line summary from StorageInfoUtils.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.xiaomi.push.hw;

public class RamRomInfoCollector extends DeviceInfoCollectorBase {
    public RamRomInfoCollector(Context context, int i10) {
        super(context, i10);
    }

    @Override
    public String getTypeId() {
        return "23";
    }

    @Override
    public hw getStorageType() {
        return hw.Storage;
    }

    @Override
    public String getDeviceSummary() {
        // Result has the form ram:R,rom:S|ramOriginal:R0,romOriginal:S0.
        return "ram:" + StorageInfoUtils.getRam() + ",rom:" + StorageInfoUtils.getRom() + "|ramOriginal:"
                + StorageInfoUtils.getRamOriginal() + ",romOriginal:" + StorageInfoUtils.getRomOriginal();
    }
}
