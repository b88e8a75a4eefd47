/*
 * Calls ng.i on 36 fixed names, in order, while the class initializes. Only the results for
 * "password", "emailAddress" and "phoneNumber" are kept, in static fields; the other 33 results
 * are not stored.
 */
package unnamed;

public final class AutofillKeys {
    public static final AutofillKeys INSTANCE = new AutofillKeys();
    public static final g6 PASSWORD;
    public static final g6 EMAIL_ADDRESS;
    public static final g6 PHONE_NUMBER;

    static {
        // These calls happen once, the first time the class is initialized, for example on the
        // first read of INSTANCE or of any of the three fields.
        ng.i("username");
        PASSWORD = ng.i("password");
        EMAIL_ADDRESS = ng.i("emailAddress");
        ng.i("newUsername");
        ng.i("newPassword");
        ng.i("postalAddress");
        ng.i("postalCode");
        ng.i("creditCardNumber");
        ng.i("creditCardSecurityCode");
        ng.i("creditCardExpirationDate");
        ng.i("creditCardExpirationMonth");
        ng.i("creditCardExpirationYear");
        ng.i("creditCardExpirationDay");
        ng.i("addressCountry");
        ng.i("addressRegion");
        ng.i("addressLocality");
        ng.i("streetAddress");
        ng.i("extendedAddress");
        ng.i("extendedPostalCode");
        ng.i("personName");
        ng.i("personGivenName");
        ng.i("personFamilyName");
        ng.i("personMiddleName");
        ng.i("personMiddleInitial");
        ng.i("personNamePrefix");
        ng.i("personNameSuffix");
        PHONE_NUMBER = ng.i("phoneNumber");
        ng.i("phoneNumberDevice");
        ng.i("phoneCountryCode");
        ng.i("phoneNational");
        ng.i("gender");
        ng.i("birthDateFull");
        ng.i("birthDateDay");
        ng.i("birthDateMonth");
        ng.i("birthDateYear");
        ng.i("smsOTPCode");
    }
}
