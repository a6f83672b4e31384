// Stand-in for the vivo push client's result report interface (com.vivo.push.restructure.report.ResultCallback).
package com.vivo.push.restructure.report;

public interface ResultCallback {
    void report(int code, String packageName);
}
