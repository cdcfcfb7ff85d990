/*
 * Converts between Locale objects and tags whose parts are split by a hyphen or an underscore;
 * toLanguageTag writes only language and country, so a variant read by toLocale is lost on the way
 * back.
 */
package unnamed;

import java.util.Locale;

public final class LocaleUtils {

    /**
     * Get locale by languageTag
     *
     * @param languageTag: language tag
     * @return Locale
     */
    public static Locale toLocale(String languageTag) {
        // A hyphen wins over an underscore: "en-US_x" splits on "-" into "en" and "US_x"; any
        // parts past the third are ignored.
        if (languageTag.contains("-")) {
            String[] lang = languageTag.split("-");
            if (lang.length > 2) {
                return new Locale(lang[0], lang[1], lang[2]);
            } else if (lang.length > 1) {
                return new Locale(lang[0], lang[1]);
            } else if (lang.length == 1) {
                return new Locale(lang[0]);
            }
        } else if (languageTag.contains("_")) {
            String[] lang = languageTag.split("_");
            if (lang.length > 2) {
                return new Locale(lang[0], lang[1], lang[2]);
            } else if (lang.length > 1) {
                return new Locale(lang[0], lang[1]);
            } else if (lang.length == 1) {
                return new Locale(lang[0]);
            }
        } else {
            return new Locale(languageTag);
        }
        // Reached only when splitting leaves no parts, as for "-" or "__", since Java's split
        // drops trailing empty strings.
        throw new IllegalArgumentException("Can not parse language tag: [" + languageTag + "]");
    }

    /**
     * Get language tag from locale
     *
     * @param locale: locale
     * @return language tag
     */
    public static String toLanguageTag(Locale locale) {
        StringBuilder languageTag = new StringBuilder();
        languageTag.append(locale.getLanguage());
        String country = locale.getCountry();
        // Locale("en", "US") gives "en-US"; Locale("en") gives "en" with no trailing hyphen.
        if (country == null || country.isEmpty())
            return languageTag.toString();
        languageTag.append("-");
        languageTag.append(locale.getCountry());
        return languageTag.toString();
    }
}
