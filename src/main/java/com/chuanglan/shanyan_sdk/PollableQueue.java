package com.chuanglan.shanyan_sdk;

public interface PollableQueue<T> extends SimpleQueue<T> {
    @Override // com.chuanglan.shanyan_sdk.SimpleQueue
    @MaybeNull
    T poll();
}
