// Stand-in for Walle's SignatureNotFoundException (com.meituan.android.walle, not on Maven Central): the APK
// has no signing block to read the channel from.
package com.meituan.android.walle;

public class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }
}
