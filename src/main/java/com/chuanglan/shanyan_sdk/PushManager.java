/*
 * Keeps one process-wide manager that picks a timeout policy by integer type, caches it, and
 * forwards every call to it. Each forwarding method first runs getStrategy, which reads the stored
 * type, may override it, and rebuilds the policy only on a type change, releasing the old one
 * first. In createStrategy, type 2 gives the no-op policy, 1 gives a policy built from the client
 * config when the context check passes, and anything else gives the default policy.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushManager {
    /**
     * Double-checked locking: volatile lets other threads see the finished instance without taking
     * the lock.
     */
    public static volatile PushManager sInstance;
    public com.xiaomi.push.m mPushConfig;
    public volatile TimeoutPolicy mStrategy;
    public final Context mContext;
    public final List<Integer> mListeners = new CopyOnWriteArrayList();
    public NoOpTimeoutPolicy mCallback = null;

    public PushManager(Context context) {
        this.mContext = context.getApplicationContext();
    }

    public static PushManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (PushManager.class) {
                if (sInstance == null) {
                    sInstance = new PushManager(context);
                }
            }
        }
        return sInstance;
    }

    public final synchronized TimeoutPolicy getStrategy() {
        // The stored type is 0 when unset.
        int type = SettingsProvider.getInstance(this.mContext).getInt(com.xiaomi.push.hz.IntelligentHeartbeatStrategy.a(), 0);
        if (type == 1 && !com.xiaomi.push.service.m.r(this.mContext)) {
            type = 0;
        }
        // Checked last, so it wins: a stored 0 or 1 both become 2.
        if (StrategySwitch.getInstance().isEnabled()) {
            type = 2;
        }
        // The same type reuses the live policy and keeps its state.
        if (this.mStrategy != null && type == this.mStrategy.getType()) {
            return this.mStrategy;
        }
        return switchStrategy(type);
    }

    public final TimeoutPolicy switchStrategy(int i) {
        TimeoutPolicy timeoutPolicy = this.mStrategy;
        if (timeoutPolicy != null) {
            timeoutPolicy.release();
        }
        this.mStrategy = createStrategy(i);
        return this.mStrategy;
    }

    public List<Integer> getAvailableTypes() {
        if (this.mListeners.isEmpty()) {
            // Filled once, on the first call; callers get a copy, so their edits leave the shared
            // list alone.
            this.mListeners.add(-1);
            this.mListeners.add(0);
            this.mListeners.add(1);
            this.mListeners.add(2);
        }
        return new ArrayList(this.mListeners);
    }

    public synchronized int getStrategyType() {
        TimeoutPolicy timeoutPolicy = this.mStrategy;
        if (timeoutPolicy == null) {
            return -1;
        }
        return timeoutPolicy.getType();
    }

    public final TimeoutPolicy createStrategy(int i) {
        TimeoutPolicy strategy;
        if (i != 1) {
            if (i == 2) {
                strategy = new NoOpTimeoutPolicy();
                strategy.initialize();
                strategy.activate();
                return strategy;
            }
        } else if (com.xiaomi.push.service.m.r(this.mContext)) {
            // Uses the config from setClient; the field stays null until that runs.
            strategy = new com.xiaomi.push.service.m(this.mContext, this.mPushConfig);
            strategy.initialize();
            strategy.activate();
            return strategy;
        }
        // Fallback for 0, -1 and any other value, and for 1 when the context check fails.
        strategy = new DefaultTimeoutPolicy(this.mContext);
        strategy.initialize();
        strategy.activate();
        return strategy;
    }

    public void setClient(com.xiaomi.push.m mVar) {
        this.mPushConfig = mVar;
    }

    public long queryLong() {
        return getStrategy().queryLong();
    }

    public void reset() {
        getStrategy().reset();
    }

    public void setValue(int i) {
        getStrategy().setValue(i);
    }

    public void setRequest(RequestObject requestObject) {
        getStrategy().setRequest(requestObject);
    }

    public void setName(String str) {
        getStrategy().setName(str);
    }

    public long getLatency() {
        return getStrategy().getLatency();
    }

    public void sync() {
        getStrategy().sync();
    }

    public void flush() {
        getStrategy().flush();
    }
}
