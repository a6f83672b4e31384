// Stand-in for UMeng common's OAID callback (com.umeng.umsdk:common, not on Maven Central).
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
