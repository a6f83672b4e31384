// Stand-in for the vivo push client's signer interface (com.vivo.push.security.Signer).
package com.vivo.push.security;

import java.security.PublicKey;

public interface Signer {
    String sign(String message);

    boolean verify(byte[] data, PublicKey key, byte[] signature);

    PublicKey getPublicKey2();
}
