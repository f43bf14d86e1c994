package unnamed;

import java.util.Locale;

/**
 * Tells which Chinese script the default locale uses.
 */
public class oe {

    /**
     * True when the default locale is simplified Chinese.
     */
    public static boolean b() {
        return "zh".equals(Locale.getDefault().getLanguage()) && !c();
    }

    /**
     * True when the default locale is traditional Chinese: the Hant script, or Taiwan, Hong Kong
     * or Macau.
     */
    public static boolean c() {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        return "zh".equals(locale.getLanguage()) && ("Hant".equals(locale.getScript())
                || "TW".equals(country) || "HK".equals(country) || "MO".equals(country));
    }
}
