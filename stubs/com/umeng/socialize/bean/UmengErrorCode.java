// Stand-in for UMeng share's error codes (com.umeng.socialize.bean.UmengErrorCode); the UMeng share SDK is not served.
package com.umeng.socialize.bean;

public enum UmengErrorCode {
    AuthorizeFailed("authorize failed");

    private final String message;

    UmengErrorCode(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
