/*
 * Classifies the device into one of the ROM_ codes once, when the class is initialized, and offers
 * brand checks against android.os.Build. The static block calls detectROM, which stores its answer
 * in detectedROM, the field getCurrentROM returns. A successful Class.forName lookup of a decoded
 * class name yields ROM_MI. When the lookup throws, the Vivo, Oppo and Huawei checks run in that
 * order. The checks compare decoded constants with Build.BRAND, except isOppo and isOnePlus, which
 * read Build.MANUFACTURER.
 */
package nu.vellania.catalyst.base.utils;

import android.os.Build;

import ad.nativead.support.StringDecoder;

public class RomUtils {

	/**
	 * Decoded during class initialization; the checks compare these values with Build fields.
	 */
	public final static String MANUFACTURER_HUAWEI = StringDecoder.decode(new byte[]{},new byte[]{});
	public final static String MANUFACTURER_HONOR = StringDecoder.decode(new byte[]{},new byte[]{});
	public final static String MANUFACTURER_XIAOMI = StringDecoder.decode(new byte[]{},new byte[]{});
	public final static String MANUFACTURER_REDMI = StringDecoder.decode(new byte[]{},new byte[]{});
	public final static String MANUFACTURER_OPPO = StringDecoder.decode(new byte[]{},new byte[]{});
	public final static String MANUFACTURER_REALME = StringDecoder.decode(new byte[]{},new byte[]{});
	public final static String MANUFACTURER_VIVO = StringDecoder.decode(new byte[]{},new byte[]{});
	public final static String MANUFACTURER_IQOO = StringDecoder.decode(new byte[]{},new byte[]{});
	public static final String MANUFACTURER_ONEPLUS = StringDecoder.decode(new byte[]{},new byte[]{});
	public final static String MANUFACTURER_LENOVO = StringDecoder.decode(new byte[]{},new byte[]{});
	public final static String MANUFACTURER_SAMSUNG = StringDecoder.decode(new byte[]{},new byte[]{});
	public final static String MANUFACTURER_ZTE = StringDecoder.decode(new byte[]{},new byte[]{});
	public final static String MANUFACTURER_YULONG = StringDecoder.decode(new byte[]{},new byte[]{});
	public final static String MANUFACTURER_LG = StringDecoder.decode(new byte[]{},new byte[]{});
	public final static String MANUFACTURER_SONY = StringDecoder.decode(new byte[]{},new byte[]{});
	public final static String MANUFACTURER_LETV = StringDecoder.decode(new byte[]{},new byte[]{});
	public final static String MANUFACTURER_MEIZU = StringDecoder.decode(new byte[]{},new byte[]{});
	public final static String MANUFACTURER_MINORITY = StringDecoder.decode(new byte[]{},new byte[]{});

	public static final String TAG = StringDecoder.decode(new byte[]{},new byte[]{});

	public static final int ROM_UNKOWN = 0;

	/**
	 * Xiaomi
	 */
	public static final int ROM_MI = 1;

	/**
	 * Huawei ROM
	 */
	public static final int ROM_HUAWEI = 2;

	public static final int ROM_OPPO = 3;


	public static final int ROM_VIVO = 4;

	/**
	 * Written by each detectROM call; since it is public and not final, any caller can also
	 * overwrite it.
	 */
	public static int detectedROM;

	public static void detectROM() {
		try {
			// Only whether the class loads matters: success gives ROM_MI ahead of every brand
			// check, and a missing class throws into the catch.
			Class.forName(StringDecoder.decode(new byte[]{},new byte[]{}));
			detectedROM = ROM_MI;
		} catch (Exception e) {
			// First match wins, so Vivo beats Oppo, which beats Huawei; isXiaomi is not consulted
			// here.
			if(isVivo()){
				detectedROM = ROM_VIVO;
			}else if(isOppo()){
				detectedROM = ROM_OPPO;
			}else if(isHuawei()){
				detectedROM = ROM_HUAWEI;
			}
			else {
				detectedROM = ROM_UNKOWN;
			}
		}
	}

	static {
		// Static initializers run in source order, so this block must stay after the string
		// constants; above them, isVivo would dereference a null constant and class initialization
		// would fail.
		detectROM();
	}

	public static int getCurrentROM() {
		return detectedROM;
	}

	/**
	 * Check if it is Huawei
	 */
	public static boolean isHuawei() {
		// The constant is the receiver, so a null Build.BRAND compares false.
		if (MANUFACTURER_HUAWEI.equalsIgnoreCase(Build.BRAND)
				|| MANUFACTURER_HONOR.equalsIgnoreCase(Build.BRAND)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Check if it is Vivo
	 */
	public static boolean isVivo() {
		if (MANUFACTURER_VIVO.equalsIgnoreCase(Build.BRAND)
				|| MANUFACTURER_IQOO.equalsIgnoreCase(Build.BRAND)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Check if it is Oppo
	 */
	public static boolean isOppo() {
		if (Build.MANUFACTURER.equalsIgnoreCase(MANUFACTURER_OPPO) || Build.MANUFACTURER.equalsIgnoreCase(MANUFACTURER_REALME)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Check if it is Xiaomi
	 */
	public static boolean isXiaomi() {
		if (MANUFACTURER_XIAOMI.equalsIgnoreCase(Build.BRAND)
				|| MANUFACTURER_REDMI.equalsIgnoreCase(Build.BRAND)) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean isOnePlus() {
		// Case-sensitive substring test, unlike the case-insensitive whole-value comparisons in
		// the other checks.
		if (Build.MANUFACTURER.contains(MANUFACTURER_ONEPLUS)) {
			return true;
		} else {
			return false;
		}
	}
}
