/*
 * Reads the default locale on every call, so a Locale.setDefault takes effect at once; at most one
 * of the two checks is true.
 */
package unnamed;

import java.util.Locale;

/**
 * Tells which Chinese script the default locale uses.
 */
public class LocaleUtil {

    /**
     * True when the default locale is simplified Chinese.
     */
    public static boolean isSimplifiedChinese() {
        // Plain zh or zh_CN counts as simplified; zh_TW is excluded by the traditional check.
        return "zh".equals(Locale.getDefault().getLanguage()) && !isTraditionalChinese();
    }

    /**
     * True when the default locale is traditional Chinese: the Hant script, or Taiwan, Hong Kong
     * or Macau.
     */
    public static boolean isTraditionalChinese() {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        // Locale.TRADITIONAL_CHINESE is zh_TW and matches by country; the Hant script covers
        // traditional locales with any other country.
        return "zh".equals(locale.getLanguage()) && ("Hant".equals(locale.getScript())
                || "TW".equals(country) || "HK".equals(country) || "MO".equals(country));
    }
}
