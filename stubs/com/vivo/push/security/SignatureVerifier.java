// Stand-in for the vivo push client's signature checker (com.vivo.push.security.SignatureVerifier): hands on to the
// app's KeyStoreSigner.
package com.vivo.push.security;

import android.content.Context;

public final class SignatureVerifier {
    private static final SignatureVerifier INSTANCE = new SignatureVerifier();
    private Signer signer;

    public static SignatureVerifier getInstance() {
        return INSTANCE;
    }

    public synchronized Signer init(Context context) {
        if (signer == null) {
            signer = new KeyStoreSigner(context);
        }
        return signer;
    }
}
