/* Stand-in for Tencent COS: transfer settings (slicing, concurrency), which a local copy does not need. */
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    private TransferConfig() {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
