/*
 * Client-side binder wrapper that sends up to three strings under a given interface descriptor and
 * reads back one string reply.
 */
package com.chuanglan.shanyan_sdk;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;

public class ServiceProxy implements IInterface {
    public String descriptor;
    public IBinder remote;

    public ServiceProxy(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = str;
    }

    public static ServiceProxy asInterface(IBinder iBinder, String str) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(str);
        // A local object of this type is returned as is; otherwise a new proxy wraps the remote
        // binder.
        return queryLocalInterface instanceof ServiceProxy ? (ServiceProxy) queryLocalInterface : new ServiceProxy(iBinder, str);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.remote;
    }

    public String invokeStringTransaction(String str, String str2, String str3, int i) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(this.descriptor);
            // Null or empty strings are skipped rather than written, so the remote side sees fewer
            // values; with only str2 empty, it reads str and then str3.
            if (!TextUtils.isEmpty(str)) {
                data.writeString(str);
            }
            if (!TextUtils.isEmpty(str2)) {
                data.writeString(str2);
            }
            if (!TextUtils.isEmpty(str3)) {
                data.writeString(str3);
            }
            this.remote.transact(i, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply; this and any other
            // failure end in the catch, which returns an empty string.
            reply.readException();
            return reply.readString();
        } catch (Throwable unused) {
            try {
                data.recycle();
                reply.recycle();
            } catch (Exception unused2) {
            }
            return "";
        }
    }
}
