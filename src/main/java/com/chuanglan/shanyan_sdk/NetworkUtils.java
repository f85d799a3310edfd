/*
 * Tracks whether the device can reach the internet through one shared static flag. Callers set the
 * application context first, and then get() runs refresh, which checks the permission and the
 * active network and may start a background host lookup. Only that lookup writes the flag, through
 * setNetReady. Because the lookup is asynchronous, get() returns the value left by an earlier
 * probe, not by the one it just started. InternetProbe keeps at most one lookup running at a time
 * by using a lock-guarded flag.
 */
package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import java.net.InetAddress;

/**
 * 网络可用性管理类
 * <p>
 * 该类用于跟踪和管理网络连接状态，通过ConnectivityManager检查网络可用性，
 * 并在网络不可用或上次探测失败时执行网络探测。提供静态方法获取当前网络状态，
 * 支持Android不同版本的网络API兼容处理。
 */
public final class NetworkUtils {

    /** 静态环境应用上下文，用于获取系统服务 */
    @SuppressLint("StaticFieldLeak")
    public static Context kontext;
    
    /** 缓存的网络可用性状态 */
    public static boolean netReady = true;

    /**
     * 获取当前网络可用性状态
     * <p>
     * 每次调用时会先刷新网络状态。
     *
     * @return true表示网络可用，false表示网络不可用
     */
    public static boolean get() {
        refresh();
        // For example, with no active network and netReady still true, this returns true while a
        // probe starts, and a later call sees false once that probe fails.
        return netReady;
    }

    /**
     * 刷新网络状态
     * <p>
     * 检查当前网络连接状态，根据系统版本使用不同的API
     * 获取网络可用性。当网络未连接或缓存状态为不可用时，触发网络探测。
     */
    public static void refresh() {
        // 检查应用上下文是否可用
        if (kontext == null) {
            // Without a context or the permission, refresh assumes the network is up and starts no
            // probe.
            netReady = true;
            return;
        }

        // 检查网络状态权限
        if (!hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
            netReady = true;
            return;
        }

        ConnectivityManager conn = (ConnectivityManager) kontext.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connectivityAvailable = false;
        
        // 根据Android版本使用不同的API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 6.0+使用新的API
            Network active = conn.getActiveNetwork();
            if (active != null) {
                NetworkCapabilities caps = conn.getNetworkCapabilities(active);
                // On API 23 and later, any non-null capabilities object for the active network
                // counts as connected, and no single capability is inspected.
                connectivityAvailable = caps != null;
            }
        } else {
            // 兼容旧版本的API
            @SuppressWarnings("deprecation")
            NetworkInfo ni = conn.getActiveNetworkInfo();
            connectivityAvailable = ni != null && ni.isConnectedOrConnecting();
        }
        
        // 网络未连接或缓存状态为不可用时，执行探测
        if (!connectivityAvailable || !netReady) {
            // A probe also runs when connectivity looks fine but the last probe failed, so a false
            // flag can recover to true.
            InternetProbe.start();
        }
    }

    /**
     * 检查是否具有指定权限
     * <p>
     * Android 6.0+通过反射调用checkSelfPermission，
     * 更低版本通过PackageManager检查。
     *
     * @param permission 要检查的权限名称
     * @return true表示具有该权限，false表示不具有该权限
     */
    public static boolean hasPermission(String permission) {
        if (kontext == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                java.lang.reflect.Method m = Class
                        .forName("android.content.Context")
                        .getMethod("checkSelfPermission", String.class);
                Integer res = (Integer) m.invoke(kontext, permission);
                // A null or failed reflective result counts as not granted, which makes refresh
                // fall back to assuming the network is up.
                return res != null && res == android.content.pm.PackageManager.PERMISSION_GRANTED;
            } catch (Throwable ignored) {
                // 反射调用失败，返回false
            }
            return false;
        }

        // Android 6.0以下使用传统权限检查
        android.content.pm.PackageManager pm = kontext.getPackageManager();
        int grant = pm.checkPermission(permission, kontext.getPackageName());
        return grant == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 设置网络可用性状态
     * <p>
     * 供内部探测机制调用，更新网络可用性状态。
     *
     * @param ok 网络是否可用
     * @return 设置后的网络状态
     */
    public static boolean setNetReady(boolean ok) {
        netReady = ok;
        return ok;
    }

    /**
     * 获取应用上下文
     *
     * @return 应用上下文实例
     */
    public static Context getAppContext() {
        return kontext;
    }

    /**
     * 设置应用上下文
     * <p>
     * 保存应用级别的Context供网络检测使用。
     *
     * @param context 应用上下文
     */
    public static void setAppContext(Context context) {
        // Keeps the application context rather than the passed object, and a null argument clears
        // it.
        kontext = context != null ? context.getApplicationContext() : null;
    }

    /**
     * 内部互联网探测类
     * <p>
     * 通过解析www.aliyun.com的地址来验证网络连通性。
     * 使用AsyncTask在后台执行网络请求，避免阻塞主线程。
     * 确保同一时间只执行一个探测任务。
     */
    public static class InternetProbe {
        /** 是否正在执行探测的标志 */
        public static boolean probing;
        
        /** 用于同步的锁对象 */
        public static final Object LOCK = new Object();

        /**
         * 启动网络探测
         * <p>
         * 若没有正在进行的探测，则创建并启动AsyncTask执行探测。
         */
        public static void probe() {
            // The check and the set of probing happen under one lock, so two concurrent callers
            // cannot both start a task.
            synchronized (LOCK) {
                if (probing) {
                    return;
                }
                probing = true;
            }
            new AsyncTask<Void, Void, Void>() {
                @Override
                public Void doInBackground(Void... voids) {
                    try {
                        // 解析地址验证连通性
                        InetAddress addr = InetAddress.getByName("www.aliyun.com");
                        // The lookup counts as a success only when a non-empty address string
                        // comes back, and any exception marks the network unavailable.
                        setNetReady(addr != null && !TextUtils.isEmpty(addr.getHostAddress()));
                    } catch (Throwable ignored) {
                        setNetReady(false);
                    } finally {
                        // Clearing the flag in finally, under the same lock, lets the next probe
                        // start even after a failed lookup.
                        synchronized (InternetProbe.LOCK) {
                            probing = false;
                        }
                    }
                    return null;
                }
            }.executeOnExecutor(ThreadPools.getExecutor());

        }

        public static void start() {
            probe();
        }

        public static Object getLock() {
            return LOCK;
        }

        public static boolean setProbing(boolean value) {
            probing = value;
            return value;
        }
    }
}
