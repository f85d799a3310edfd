/*
 * Abstract batch operation producing a T in three ways: plain, for given document keys, or for
 * pending operations; NoOpBatchOperation answers each with null.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class BatchOperation<T> {

    @Hook
    public abstract T execute();

    @Hook
    public abstract T executeWithKeys(List<String> documentKeys);

    @Hook
    public abstract T submitPending(List<PendingOperation> pending);

    @BlockingCall
    public List<PendingOperation> getPendingOperations() throws Exception {
        return new ArrayList<>();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static class NoOpBatchOperation extends BatchOperation<Void> {
        @Override
        public Void execute() {
            return null;
        }

        @Override
        public Void executeWithKeys(List<String> documentKeys) {
            return null;
        }

        @Override
        public Void submitPending(List<PendingOperation> pending) {
            return null;
        }
    }

}
