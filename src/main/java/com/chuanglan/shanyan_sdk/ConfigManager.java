/*
 * Holds one shared Config in a process-wide instance that is created lazily by double-checked
 * locking on a volatile field; the config stays null until setConfig is called.
 */
package com.chuanglan.shanyan_sdk;

public class ConfigManager {

    public static volatile ConfigManager sInstance;

    public Config config;

    public static ConfigManager getInstance() {
        if (sInstance == null) {
            // 双重检查加锁
            synchronized (ConfigManager.class) {
                // 在同步代码块中进行第二次检查
                if (sInstance == null) {
                    sInstance = new ConfigManager();
                }
            }
        }
        return sInstance;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }
}
