/* Stand-in for Tencent COS: told each state an upload enters. */
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
