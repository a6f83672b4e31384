// Stand-in for the Getui push SDK's debug logger interface (com.igexin.sdk.IUserLoggerInterface).
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String message);
}
