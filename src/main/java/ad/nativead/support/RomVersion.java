package ad.nativead.support;

import com.blankj.utilcode.util.RomUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The ROMs whose overlay permission pages differ: A EMUI, B MIUI, C MIUI 8 or later, D Flyme, E ColorOS, F Funtouch. */
public class RomVersion {

    public static boolean isRomA() {
        return ManufacturerChecker.isHuawei();
    }

    public static boolean isRomB() {
        return ManufacturerChecker.isMiui();
    }

    public static boolean isRomC() {
        Matcher number = Pattern.compile("\\d+").matcher(RomUtils.getRomInfo().getVersion());
        return number.find() && Integer.parseInt(number.group()) >= 8;
    }

    public static boolean isRomD() {
        return RomUtils.isMeizu();
    }

    public static boolean isRomE() {
        return ManufacturerChecker.isOppo();
    }

    public static boolean isRomF() {
        return ManufacturerChecker.isVivo();
    }
}
