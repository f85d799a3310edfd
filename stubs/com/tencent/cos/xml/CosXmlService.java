/*
 * Stand-in for Tencent COS's CosXmlService. There is no cloud bucket here: objects are stored on
 * this device, under the app's files folder at cos/<bucket>/<key>.
 */
package com.tencent.cos.xml;

import android.content.Context;
import java.io.File;

public class CosXmlService {
    private final File root;
    private final CosXmlServiceConfig config;

    public CosXmlService(Context context, CosXmlServiceConfig config) {
        root = new File(context.getFilesDir(), "cos");
        this.config = config;
    }

    public File objectFile(String bucket, String key) {
        return new File(new File(root, bucket), key);
    }

    public String region() {
        return config.region;
    }
}
