/*
 * Maps a language code to its set of caller ID texts. forLanguage is the only way in, and each
 * call for "ja", "uk" or "th" returns a new instance of that language's MessageBase subclass.
 * Callers read the texts straight from MessageBase's public String fields, since it has no
 * getters.
 */
package app.callerid;

/**
 * Hands out the caller ID texts for a language.
 */
public final class Localization {

    private Localization() {
    }

    /**
     * The texts for a language code as Locale.getLanguage() gives it ("ja", "uk", "th"), or null
     * for a language that has no set.
     */
    public static MessageBase forLanguage(String language) {
        // The literal is on the left of equals, so a null language falls through to the null
        // return instead of throwing.
        if ("ja".equals(language)) {
            return new CallerIdStrings();
        }
        if ("uk".equals(language)) {
            return new CallerIdStrings2();
        }
        if ("th".equals(language)) {
            return new MessageStrings();
        }
        // Any other code ends here, including null and languages with no set, so every caller must
        // handle a null result.
        return null;
    }

    /**
     * The caller ID texts, one field per text. Each language's set fills every field.
     */
    public abstract static class MessageBase {
        /**
         * There are 47 public text fields, and the test counts them by reflection. Adding or
         * removing a field breaks that count until the test and every language set are updated.
         */
        public String noResultsLowCoverage;
        public String privateNumber;
        public String searching;
        public String callEnded;
        public String noAnswer;
        public String other;
        public String redial;
        public String callNow;
        public String save;
        /**
         * Every language's text here must contain the marker ##1, which the test checks.
         */
        public String missedCallAt;
        public String contactSaved;
        public String newContact;
        public String send;
        public String foundIn;
        public String foundInContacts;
        public String writeReviewOptional;
        public String ratingSent;
        public String rateCompany;
        public String settings;
        public String callerIdSettings;
        public String missedCallTitle;
        public String missedCallDescription;
        public String completedCallTitle;
        public String completedCallDescription;
        public String noAnswerTitle;
        public String noAnswerDescription;
        public String realTimeCallerId;
        public String realTimeCallerIdDescription;
        public String extraOptions;
        public String showCallerIdForContacts;
        public String realTimeCallerIdPosition;
        public String placement;
        public String top;
        public String center;
        public String bottom;
        public String about;
        public String readTermsAndPrivacy;
        public String version;
        public String currentScreen;
        public String changesTakeEffect;
        public String note;
        public String realTimeCallerIdRequirement;
        public String freeCallerId;
        public String freeCallerIdIntro;
        public String settingsButton;
        public String freeCallerIdConsent;
        public String goToApp;
    }
}
