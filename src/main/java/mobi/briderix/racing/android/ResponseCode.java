/*
 * Protobuf enum of four response codes numbered 1 to 4. forNumber maps a wire number to its
 * constant, and both the verifier and the converter map are built on it, so all three agree on
 * which numbers are known.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum ResponseCode implements Internal.EnumLite {

    NO_ERROR(1),

    REQUEST_ALREADY_EXIST(2),

    COMMAND_NOT_FOUND(3),

    REQUEST_NOT_FOUND(4),
    ;

    public final int number;

    ResponseCode(final int number) {
        this.number = number;
    }

    public static ResponseCode[] getAllCodes() {
        return new ResponseCode[]{NO_ERROR, REQUEST_ALREADY_EXIST, COMMAND_NOT_FOUND, REQUEST_NOT_FOUND};
    }

    /**
     * Any number other than 1 to 4, such as 0 or 5, gives null rather than an exception.
     */
    public static ResponseCode forNumber(int value) {
        switch (value) {
            case 1:
                return NO_ERROR;
            case 2:
                return REQUEST_ALREADY_EXIST;
            case 3:
                return COMMAND_NOT_FOUND;
            case 4:
                return REQUEST_NOT_FOUND;
            default:
                return null;
        }
    }

    public static Internal.EnumVerifier getVerifier() {
        return ErrorCodeVerifier.instance;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    public static final class ErrorCodeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier instance = new ErrorCodeVerifier();

        @Override
        public boolean isInRange(int i) {
            // True only for 1 to 4, since forNumber returns null for every other value.
            return forNumber(i) != null;
        }
    }

    /**
     * Maps wire numbers to enum values.
     */
    public static final Internal.EnumLiteMap<ResponseCode> converter = new Internal.EnumLiteMap<ResponseCode>() {
        @Override
        public ResponseCode findValueByNumber(int number) {
            return ResponseCode.forNumber(number);
        }
    };
}
