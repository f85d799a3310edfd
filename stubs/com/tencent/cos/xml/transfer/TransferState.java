/* Stand-in for Tencent COS: the states an upload goes through. */
package com.tencent.cos.xml.transfer;

public enum TransferState {
    /**
     * Only three states in this stub; COS also has WAITING, PAUSED, CANCELED and others.
     */
    IN_PROGRESS, COMPLETED, FAILED
}
