/* Stand-in for Umeng's common SDK: the OAID answer of UMConfigure.getOaid. */
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
