/*
 * Lists the offered languages with their codes; fromCode returns null for a null or unknown code,
 * and Translator then falls back to Polish.
 */
package pl.gov.mf.etoll.translations

/** The languages the app offers, with the code its texts are stored under. */
enum class SupportedLanguages(val code: String) {
    POLISH("pl"),
    ENGLISH("en"),
    GERMAN("de"),
    CZECH("cs"),
    SLOVAK("sk"),
    UKRAINIAN("uk"),
    BELARUSIAN("be"),
    LITHUANIAN("lt"),
    RUSSIAN("ru");

    companion object {
        @JvmStatic
        fun fromCode(code: String?): SupportedLanguages? = values().firstOrNull { it.code == code }
    }
}
