/*
 * Resolves a host name with the system resolver, builds one address string and passes it to the
 * given helper. The resolved addresses are sorted into IPv4 and IPv6 lists. The flags from
 * helper.a() then decide which lists are written, with commas between addresses and a semicolon
 * between the two groups. The finished string goes to the helper's d method only when the helper
 * is also an f.
 */
package com.chuanglan.shanyan_sdk;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public final class HttpDnsHelper {

    public static void resolveHosts(com.alibaba.sdk.android.httpdns.i.e helper, String hosts) {
        try {
            InetAddress[] inetAddressArray = InetAddress.getAllByName(hosts);//使用此方法会默认进行dns 解析,如果不想要可以自行更换
            // A failed lookup throws instead of returning an empty array, and the exception goes
            // to the catch at the end with nothing passed on.
            if (inetAddressArray == null || inetAddressArray.length <= 0) {
                return;
            }
            List<String> inetAddressIPV4 = new ArrayList<String>();
            List<String> inetAddressIPV6 = new ArrayList<String>();
            // Addresses of any other InetAddress subtype are left out.
            for (InetAddress inetAddress : inetAddressArray) {
                if (inetAddress instanceof Inet4Address) {
                    inetAddressIPV4.add(inetAddress.getHostAddress());
                } else if (inetAddress instanceof Inet6Address) {
                    inetAddressIPV6.add(inetAddress.getHostAddress());
                }

            }
            StringBuilder stringBuilder = new StringBuilder();
            // bit 1 selects the IPv4 addresses, bit 2 the IPv6 addresses
            int ipType = helper.a();
            if ((ipType & 1) == 1) {
                // A comma is written only between items, so IPv4 addresses a and b give "a,b".
                for (int i = 0; i != inetAddressIPV4.size(); ++i) {
                    stringBuilder.append(inetAddressIPV4.get(i));
                    if (i != inetAddressIPV4.size() - 1) {
                        stringBuilder.append(",");
                    }
                }
            }
            if ((ipType & 2) == 2) {
                // The semicolon appears only when IPv4 text was written and IPv6 addresses exist.
                // With both flags set, IPv4 a and b plus IPv6 c give "a,b;c", and with no IPv4
                // text the IPv6 part starts the string.
                if (!inetAddressIPV6.isEmpty() && stringBuilder.length() > 0) {
                    stringBuilder.append(";");
                }

                for (int i = 0; i != inetAddressIPV6.size(); ++i) {
                    stringBuilder.append(inetAddressIPV6.get(i));
                    if (i != inetAddressIPV6.size() - 1) {
                        stringBuilder.append(",");
                    }
                }
            }
            // For a helper that is not an f, the string is built but not delivered.
            if (helper instanceof com.alibaba.sdk.android.httpdns.i.f) {
                //stringBuilder.toString()是自己解析获得到的ip 列表字符串
                ((com.alibaba.sdk.android.httpdns.i.f) helper).d(stringBuilder.toString());

            }

        } catch (Exception e) {
        }
    }

}
