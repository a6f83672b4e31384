/*
 * Works out a ROM name and version for the running device and caches them in two static fields.
 * detectRomInfo normalizes Build.BRAND, matches it against decoded brand names, and for most
 * brands sets a name and then tries version sources in order until one gives a non-empty value.
 * Those sources are a reflective one-argument lookup, a properties file under the system root
 * directory, a reflective two-argument lookup with an empty default, and finally RomUtils.
 * getRomVersion runs detection lazily and returns name and version joined. An unmatched brand, or
 * any exception during detection, ends with a decoded name plus Build.VERSION.RELEASE.
 */
package ad.nativead.support;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.Properties;

public class RomPropertyReader {
    /**
     * Cached detection result, empty until detectRomInfo runs; getRomVersion looks only at this
     * field, not romVersion, to decide whether to detect again.
     */
    public static String romName = "";
    public static String romVersion = "";
    /**
     * Property keys handed to the lookup helpers by detectRomInfo; each is decoded once when the
     * class initializes.
     */
    public static final String primaryPropKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String fallbackPropKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String probePropKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String rawPropKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String detectFallbackKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        // Runs during class initialization after the five keys above and before the five below,
        // following textual order; its result is discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final String secondaryFallbackKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String versionPropKeyWithFallback = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String versionPropKeyNoFallback = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String namePropKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String versionPropKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Removes every space and uppercases, so brand comparison ignores spacing and case; for
     * example "ab c" becomes "ABC", and null or empty input gives "".
     */
    public static String toUpperNoSpaces(String s) {
        return StringUtils.isEmpty(s) ? "" : s.replaceAll(" ", "").toUpperCase();
    }

    /** Calls a static String lookup method through reflection; returns null on failure. */
    public static String reflectiveGet(String propertyName) {
        // Class and method names are decoded on every call. The one-String lookup is invoked with
        // the Class object as receiver, which a static method ignores. Any failure, such as a
        // missing class or method, a thrown exception or a failed cast, prints the trace and
        // yields null. Callers test the result with TextUtils.isEmpty, which treats null as empty.
        try {
            Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method lookupMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            return (String) lookupMethod.invoke(targetClass, propertyName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** True when a reflectively called no-argument static method returns a non-empty String. */
    public static boolean hasReflectiveValue() {
        // Any failure counts as no value and returns false, which sends brand cases 0 and 1 to
        // their alternate branch.
        boolean isEmpty;
        try {
            Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method lookupMethod = targetClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            isEmpty = StringUtils.isEmpty((String) lookupMethod.invoke(targetClass));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return !isEmpty;
    }

    /** Calls a static (String, String) lookup method through reflection with an empty default; returns "" on failure. */
    public static String reflectiveGetOrEmpty(String key) {
        // Unlike reflectiveGet, this uses getMethod, so it finds only public methods, inherited
        // ones included, and passes "" as the second argument. Failure is silent and returns ""
        // rather than null.
        try {
            Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method lookupMethod = targetClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            return (String) lookupMethod.invoke(targetClass, key, "");
        } catch (Exception e) {
            return "";
        }
    }

    public static String readPropertyFromFile(String key) {
        try {
            Properties properties = new Properties();
            // Reads a decoded file name under Environment.getRootDirectory() in
            // java.util.Properties format. An absent key gives "", and a missing or unreadable
            // file also gives "" through the catch.
            File buildFile = new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            FileInputStream in = new FileInputStream(buildFile);
            properties.load(in);
            return properties.getProperty(key, "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Detection happens at most once while romName stays non-empty. The result has no separator,
     * so name "X" with version "12" gives "X12".
     */
    public static String getRomVersion() {
        if (TextUtils.isEmpty(romName)) {
            detectRomInfo();
        }
        return romName + romVersion;
    }

    /**
     * Each call overwrites both cached fields. The first switch turns the brand into a small case
     * code, and the second switch picks the name and version sources for that code.
     */
    public static void detectRomInfo() {
        try {
            String upperBrand = toUpperNoSpaces(Build.BRAND);
            // 65535 is the largest char value and matches no label in the second switch, so an
            // unmatched brand falls to default.
            char c = 65535;
            // The hash selects a candidate and equals confirms it, because different strings can
            // share a hash; a hash match with a failed equals leaves c at the sentinel.
            switch (upperBrand.hashCode()) {
                case -1881642058:
                    if (upperBrand.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 4;
                        break;
                    }
                    break;
                case -1706170181:
                    if (upperBrand.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 2;
                        break;
                    }
                    break;
                case -602397472:
                    if (upperBrand.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 7;
                        break;
                    }
                    break;
                case 2432928:
                    if (upperBrand.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 5;
                        break;
                    }
                    break;
                case 2634924:
                    if (upperBrand.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 6;
                        break;
                    }
                    break;
                case 68924490:
                    if (upperBrand.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 1;
                        break;
                    }
                    break;
                case 73239724:
                    if (upperBrand.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // '\b' is char 8 and '\t' is char 9; they pair with the '\b' and '\t'
                        // labels in the second switch.
                        c = '\b';
                        break;
                    }
                    break;
                case 74632627:
                    if (upperBrand.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = '\t';
                        break;
                    }
                    break;
                case 77852109:
                    if (upperBrand.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 3;
                        break;
                    }
                    break;
                case 2141820391:
                    if (upperBrand.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 0;
                        break;
                    }
                    break;
            }
            // In the fallback chains, a later source is tried only while romVersion is still null
            // or empty. The order is reflective lookup, properties file, reflective lookup with
            // default, then RomUtils.
            switch (c) {
                case 0:
                    // When the no-argument probe is empty, the name and a single fallbackPropKey
                    // lookup are used with no further fallback, so romVersion may stay null.
                    if (!hasReflectiveValue()) {
                        romName = StringDecoder.decode(new byte[]{}, new byte[]{});
                        romVersion = reflectiveGet(fallbackPropKey);
                        break;
                    } else {
                        romName = StringDecoder.decode(new byte[]{}, new byte[]{});
                        romVersion = reflectiveGet(primaryPropKey);
                        if (TextUtils.isEmpty(romVersion)) {
                            romVersion = readPropertyFromFile(primaryPropKey);
                        }
                        if (TextUtils.isEmpty(romVersion)) {
                            romVersion = reflectiveGetOrEmpty(primaryPropKey);
                        }
                        if (TextUtils.isEmpty(romVersion)) {
                            // Last resort from the utilcode library's ROM detection; any value it
                            // returns is used as is.
                            romVersion = RomUtils.getRomInfo().getVersion();
                            break;
                        }
                    }
                    break;
                case 1:
                    if (!hasReflectiveValue()) {
                        // The probe key is looked up twice, once to test it and once to store the
                        // value, so the two calls could return different values.
                        if (!TextUtils.isEmpty(reflectiveGet(probePropKey))) {
                            romName = StringDecoder.decode(new byte[]{}, new byte[]{});
                            romVersion = reflectiveGet(probePropKey);
                            break;
                        } else {
                            romName = StringDecoder.decode(new byte[]{}, new byte[]{});
                            romVersion = reflectiveGet(fallbackPropKey);
                            break;
                        }
                    } else {
                        romName = StringDecoder.decode(new byte[]{}, new byte[]{});
                        romVersion = reflectiveGet(primaryPropKey);
                        if (TextUtils.isEmpty(romVersion)) {
                            romVersion = RomUtils.getRomInfo().getVersion();
                            break;
                        }
                    }
                    break;
                // Brand codes 2 and 3 share handling. The first lookup uses rawPropKey, while the
                // file and default lookups use detectFallbackKey.
                case 2:
                case 3:
                    romName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    romVersion = reflectiveGet(rawPropKey);
                    if (TextUtils.isEmpty(romVersion)) {
                        romVersion = readPropertyFromFile(detectFallbackKey);
                    }
                    if (TextUtils.isEmpty(romVersion)) {
                        romVersion = reflectiveGetOrEmpty(detectFallbackKey);
                    }
                    if (TextUtils.isEmpty(romVersion)) {
                        romVersion = RomUtils.getRomInfo().getVersion();
                        break;
                    }
                    break;
                // Brand codes 4 and 5 use detectFallbackKey for every step of the chain.
                case 4:
                case 5:
                    romName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    romVersion = reflectiveGet(detectFallbackKey);
                    if (TextUtils.isEmpty(romVersion)) {
                        romVersion = readPropertyFromFile(detectFallbackKey);
                    }
                    if (TextUtils.isEmpty(romVersion)) {
                        romVersion = reflectiveGetOrEmpty(detectFallbackKey);
                    }
                    if (TextUtils.isEmpty(romVersion)) {
                        romVersion = RomUtils.getRomInfo().getVersion();
                        break;
                    }
                    break;
                case 6:
                    // The value is split on single spaces into name and version, so "abc 1.2"
                    // gives name "abc" and version "1.2", and extra tokens are ignored. With no
                    // space, index 1 throws ArrayIndexOutOfBoundsException, and the outer catch
                    // replaces both fields with the default pair.
                    String sysVer = reflectiveGet(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (!StringUtils.isEmpty(sysVer)) {
                        String[] verArr = sysVer.split(" ");
                        romName = verArr[0];
                        romVersion = verArr[1];
                        if (TextUtils.isEmpty(romVersion)) {
                            romVersion = readPropertyFromFile(detectFallbackKey);
                        }
                        if (TextUtils.isEmpty(romVersion)) {
                            romVersion = reflectiveGetOrEmpty(detectFallbackKey);
                        }
                        if (TextUtils.isEmpty(romVersion)) {
                            romVersion = RomUtils.getRomInfo().getVersion();
                            break;
                        }
                    } else {
                        // An empty or null system value gives a fixed name and a full chain over
                        // secondaryFallbackKey.
                        romName = StringDecoder.decode(new byte[]{}, new byte[]{});
                        romVersion = reflectiveGet(secondaryFallbackKey);
                        if (TextUtils.isEmpty(romVersion)) {
                            romVersion = readPropertyFromFile(secondaryFallbackKey);
                        }
                        if (TextUtils.isEmpty(romVersion)) {
                            romVersion = reflectiveGetOrEmpty(secondaryFallbackKey);
                        }
                        if (TextUtils.isEmpty(romVersion)) {
                            romVersion = RomUtils.getRomInfo().getVersion();
                            break;
                        }
                    }
                    break;
                case 7:
                    // Only one lookup is made here before falling back to RomUtils; the file and
                    // default-lookup steps are skipped.
                    romName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    romVersion = reflectiveGet(versionPropKeyWithFallback);
                    if (TextUtils.isEmpty(romVersion)) {
                        romVersion = RomUtils.getRomInfo().getVersion();
                        break;
                    }
                    break;
                case '\b':
                    romName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // A single lookup with no fallback, so romVersion may remain null.
                    romVersion = reflectiveGet(versionPropKeyNoFallback);
                    break;
                case '\t':
                    // The name also comes from a lookup, so if it returns null or empty,
                    // getRomVersion detects again on its next call.
                    romName = reflectiveGet(namePropKey);
                    romVersion = reflectiveGet(versionPropKey);
                    break;
                default:
                    romName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // The Android release string, paired with a decoded default name.
                    romVersion = Build.VERSION.RELEASE;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Catches any runtime exception raised while handling a case, including the split
            // index error above, and sets the same default pair as the default branch.
            romName = StringDecoder.decode(new byte[]{}, new byte[]{});
            romVersion = Build.VERSION.RELEASE;
        }
    }
}
