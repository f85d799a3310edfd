/*
 * Resolves hosts for OkHttp. For the app's server host, lookups go through an HttpDns service once
 * the DNS switch is on and the device is registered; otherwise they use the system resolver. One
 * instance is created under double-checked locking, and the HttpDns service itself is created on
 * first use through httpDnsLazy. Each resolution of the server host passes a map of event fields,
 * with the addresses found, to pi6.a.f. When HttpDns yields no address, the system resolver is
 * used instead.
 */
package com.norretor.collegelive.api.dns

import android.content.Context
import com.alibaba.sdk.android.httpdns.HttpDns
import com.alibaba.sdk.android.httpdns.HttpDnsService
import com.alibaba.sdk.android.httpdns.InitConfig
import com.alibaba.sdk.android.httpdns.RequestIpType
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.pi6
import okhttp3.Dns
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.Constants.AppState
import java.net.InetAddress
import java.net.UnknownHostException

class OkHttpDns private constructor(context: Context) : Dns {
    companion object {
        const val appKey = "YOUR_HTTPDNS_ACCOUNT_ID"
        @Volatile  // 保证多线程环境下变量的可见性和禁止指令重排序
        private var instance: OkHttpDns? = null
        /**
         * The context from the first call is the only one used; later calls return that instance
         * whatever context they pass.
         */
        fun getInstance(c: Context): OkHttpDns {
            if (instance == null) {
                synchronized(OkHttpDns::class) {
                    if (instance == null) {
                        instance = OkHttpDns(c)
                    }
                }
            }
            return instance!!
        }
    }

    private var preResolved: Boolean = false
    private val httpDnsLazy: Lazy<HttpDnsService> =  lazy {
        HttpDns.getService(context, appKey)
    }
    /**
     * Only hosts in this list, the server host without its scheme, go through HttpDns and into
     * event maps; every other host goes to the system resolver.
     */
    private val hostList = arrayListOf(
        Constants.Server.getHostWithoutScheme()
    )
    init{
        try{
            initHttpDns()
        }catch (e:Exception){ExceptionLogger.log(e)}
    }
    fun initHttpDns(){
        try{
            HttpDnsLog.enable(false)
            InitConfig.Builder()
                .setEnableHttps(true)
                .setEnableExpiredIp(true)
                .buildFor(appKey)
        }catch (e:Exception){ExceptionLogger.log(e)}
    }
    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        // While the switch is off or the device is unregistered, the system result is returned
        // unchanged. For the server host, its first address goes into the map, or the whole list
        // if indexing fails.
        if (!AppState.isDnsSwitchOn || AppState.isDeviceRegistered.not()) {
            return Dns.SYSTEM.lookup(hostname).apply {
                if(hostList.contains(hostname)){

                    pi6.a.f(
                        mapOf(
                            "event" to "LocalDns",
                            "ip" to try { this[0].hostAddress } catch (e: Exception) { this },
                            "time" to System.currentTimeMillis(),
                            "host" to hostname
                        )
                    )
                }
            }
        }
        if (hostList.contains(hostname) && AppState.isDnsSwitchOn && AppState.isDeviceRegistered) {
            // Pre-resolution of the host list is requested only on the first HttpDns lookup.
            if (!preResolved) {
                preResolved = true
                getHttpDnsService().setPreResolveHosts(hostList)
            }
            // Logged-out users, and users without a learnNumber, are recorded with an empty
            // learnNumber.
            val learnNumber = if (App.instance.isLoggedIn()) App.instance.user.learnNumber ?: "" else ""
            val httpDnsResult = getHttpDnsService().getHttpDnsResultForHostSync(hostname, RequestIpType.auto)
            var list = arrayListOf<InetAddress>()
            var ips = ""
            try {
                if (httpDnsResult?.ips != null) {
                    for (str in httpDnsResult?.ips!!) {
                        val address = InetAddress.getByName(str)
                        list.add(address)
                        ips += ",$str"
                    }
                }
                if (httpDnsResult?.ipv6s != null) {
                    for (str2 in httpDnsResult?.ipv6s!!) {
                        val address2 = InetAddress.getByName(str2)
                        list.add(address2)
                        ips += ",$str2"
                    }
                }
            } catch (e: UnknownHostException) {
                // 解析失败时保留已得到的地址，为空则下面回退到系统DNS
            }
            pi6.a.f(
                mapOf(
                    "event" to "HttpDns",
                    "ip" to ips,
                    "learnNumber" to learnNumber,
                    "time" to System.currentTimeMillis(),
                    "sessionId" to getHttpDnsService().sessionId,
                    "host" to hostname
                )
            )
            return if (list.isEmpty()) {
                Dns.SYSTEM.lookup(hostname)
            } else list
        } else {
            return Dns.SYSTEM.lookup(hostname)
        }
    }
    fun getHttpDnsService() = httpDnsLazy.value
}
