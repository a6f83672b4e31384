/*
 * Signs strings and checks signatures with a key pair held in the platform key store, generating
 * the pair under a fixed alias when it is missing. The constructor loads the store and creates the
 * pair if needed. Later lookups fetch the store entry, cache the private and public key in fields,
 * and recreate the pair when the alias is absent or reading the entry fails. Every failure is
 * logged and turned into a null or false result instead of being thrown to callers.
 */
package com.vivo.push.security;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.text.TextUtils;
import android.util.Base64;

import com.vivo.push.util.LogUtil;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.util.Calendar;

import javax.security.auth.x500.X500Principal;

import ad.nativead.support.StringDecoder;

/**
 * Signs and verifies data with a key pair kept in the platform key store.
 */
public final class KeyStoreSigner implements Signer {

    /**
     * Passed to every key lookup; when it is null, lookups log and return null instead of
     * generating or reading keys.
     */
    private Context context;
    /**
     * Set by loadKeyStore; hasAlias loads it again when it is still null.
     */
    private KeyStore keyStore;
    /**
     * Once set, it is returned on every later call without reading the store again.
     */
    private PrivateKey privateKey = null;
    private PublicKey publicKey = null;
    /**
     * Set in loadKeyStore and read by generateKeys, so the store must be loaded before a pair is
     * generated.
     */
    private X500Principal subject;

    public KeyStoreSigner(Context context) {
        this.context = context;
        setUp(this.context);
    }

    /**
     * Runs loadKeyStore before the alias check, so the subject is set when generateKeys needs it.
     * An existing pair is reused instead of replaced. Failures are only logged, so construction
     * still succeeds.
     */
    private synchronized void setUp(Context ctx) {
        try {
            loadKeyStore();
            if (!hasAlias(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                generateKeys(ctx);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }
    }

    /**
     * Generates the key pair under the alias; the certificate is valid for 999 years.
     */
    private void generateKeys(Context ctx) {
        try {
            if (ctx == null) {
                LogUtil.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // Field 1 is Calendar.YEAR, so the validity window runs from now until the same moment
            // 999 years later.
            endDate.add(1, 999);
            // Below API level 18 nothing is generated, so the alias stays absent unless it already
            // exists.
            if (Build.VERSION.SDK_INT >= 18) {
                KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(ctx.getApplicationContext()).setAlias(StringDecoder.decode(new byte[]{}, new byte[]{})).setSubject(this.subject).setSerialNumber(BigInteger.valueOf(1337)).setStartDate(startDate.getTime()).setEndDate(endDate.getTime()).build();
                KeyPairGenerator generator = KeyPairGenerator.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                generator.initialize(spec);
                // The provider stores the new pair under the alias; the returned pair is dropped
                // and read back later through getKeyEntry.
                generator.generateKeyPair();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }
    }

    /**
     * Returns the cached key, or else reads the store entry and caches its private key. It gives
     * null for a null context, for an entry that is not a PrivateKeyEntry, or when anything
     * throws.
     */
    private PrivateKey getPrivateKey2(Context ctx) {
        try {
            if (this.privateKey != null) {
                return this.privateKey;
            }
            if (ctx == null) {
                LogUtil.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            KeyStore.Entry entry = getKeyEntry(ctx);
            if (entry instanceof KeyStore.PrivateKeyEntry) {
                this.privateKey = ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
                return this.privateKey;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }
        return null;
    }

    /**
     * Generates the pair if the alias is missing before reading it. If the first read throws, it
     * regenerates and reads again, and an exception from that second read goes to the caller,
     * which catches it.
     */
    private KeyStore.Entry getKeyEntry(Context ctx) throws UnrecoverableEntryException, NoSuchAlgorithmException, KeyStoreException {
        KeyStore.Entry entry = null;
        try {
            if (ctx == null) {
                LogUtil.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            if (!hasAlias(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                generateKeys(ctx);
            }
            // A null protection parameter means the entry is read without a password.
            return this.keyStore.getEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } catch (Exception e) {
            generateKeys(ctx);
            entry = this.keyStore.getEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            e.printStackTrace();
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            return entry;
        }
    }

    @Override
    public final String sign(String msg) {
        try {
            // A null or empty message, or a key that cannot be obtained, gives null without
            // signing. This call also caches the key, so the following call returns the field
            // directly.
            if (TextUtils.isEmpty(msg) || getPrivateKey2(this.context) == null) {
                return null;
            }
            byte[] data = msg.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}));
            PrivateKey signature = getPrivateKey2(this.context);
            java.security.Signature sig = java.security.Signature.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sig.initSign(signature);
            sig.update(data);
            byte[] signatureBytes = sig.sign();
            // Flag 2 is Base64.NO_WRAP, so the signature comes back as one line with no line
            // breaks.
            String result = Base64.encodeToString(signatureBytes, 2);
            // Only the message's hash code is logged next to the signature, not the message text.
            LogUtil.d(StringDecoder.decode(new byte[]{}, new byte[]{}), msg.hashCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            return null;
        }
    }

    /**
     * An empty alias gives false without touching the store. Any exception also gives false, which
     * callers treat as a missing pair and respond to by generating one.
     */
    private boolean hasAlias(String alias) {
        if (TextUtils.isEmpty(alias)) {
            return false;
        }
        try {
            if (this.keyStore == null) {
                loadKeyStore();
            }
            return this.keyStore.containsAlias(alias);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            return false;
        }
    }

    /**
     * Checks against the key the caller passes in, not the stored pair. Any exception is reported
     * as false, so false does not tell a bad signature apart from an error.
     */
    @Override
    public final boolean verify(byte[] data, PublicKey key, byte[] signature) {
        try {
            java.security.Signature verifySig = java.security.Signature.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            verifySig.initVerify(key);
            verifySig.update(data);
            return verifySig.verify(signature);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            return false;
        }
    }

    /**
     * Each call replaces both the store instance and the subject.
     */
    private void loadKeyStore() {
        try {
            this.keyStore = KeyStore.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.keyStore.load(null);
            this.subject = new X500Principal(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }
    }

    /**
     * Takes the public key from the certificate of the private key entry and caches it. It gives
     * null when the entry is missing, is of another type, or the lookup throws.
     */
    @Override
    public final PublicKey getPublicKey2() {
        try {
            if (this.publicKey != null) {
                return this.publicKey;
            }
            KeyStore.Entry entry = getKeyEntry(this.context);
            if (entry instanceof KeyStore.PrivateKeyEntry) {
                this.publicKey = ((KeyStore.PrivateKeyEntry) entry).getCertificate().getPublicKey();
                return this.publicKey;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }
        return null;
    }
}
