/*
 * Protobuf-compatible enum of login platforms, each tied to a fixed wire number from 1 to 8.
 * fromId maps numbers back to constants, and both the PARSER map and PlatformValidator rely on it.
 * Adding a platform therefore needs a new case in fromId as well as a new constant.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

/**
 * List of platforms for authorization
 */
public enum LoginPlatform implements Internal.EnumLite {
    /**
     * Play services
     */
    GPGS(1),
    /**
     * Odnoklassniki
     */
    OK(2),
    /**
     * VKontakte
     */
    VK(3),
    /**
     * Debugging login
     */
    DEBUG(4),
    /**
     * Facebook
     */
    FB(5),
    /**
     * HWID = Hardware ID
     */
    HWID(6),
    DIRECT(7),
    /**
     * Demo account
     */
    DEMO(8),
    ;

    public static final Internal.EnumLiteMap<LoginPlatform> PARSER
            = new Internal.EnumLiteMap<LoginPlatform>() {
        // Returns null for any number outside 1 to 8, because it defers to fromId.
        @Override
        public LoginPlatform findValueByNumber(int value) {
            return LoginPlatform.fromId(value);
        }
    };

    public final int number;

    private LoginPlatform(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * @param number
     * @return Enum of number, or null if unknown
     */
    public static LoginPlatform fromId(int number) {
        // Mirrors the numbers given in the constructors; for example, 6 gives HWID, while 0 or 9
        // give null.
        switch (number) {
            case 1:
                return GPGS;
            case 2:
                return OK;
            case 3:
                return VK;
            case 4:
                return DEBUG;
            case 5:
                return FB;
            case 6:
                return HWID;
            case 7:
                return DIRECT;
            case 8:
                return DEMO;
            default:
                return null;
        }
    }

    /**
     * Return parser validator
     *
     * @return Internal.EnumVerifier
     */
    public static Internal.EnumVerifier getParserValidator() {
        return PlatformValidator.INSTANCE;
    }

    public static final class PlatformValidator implements Internal.EnumVerifier {

        public static final Internal.EnumVerifier INSTANCE = new PlatformValidator();

        @Override
        public boolean isInRange(int number) {
            // A number counts as in range exactly when fromId knows it, so 1 through 8 pass and
            // anything else fails.
            return LoginPlatform.fromId(number) != null;
        }
    }
}
