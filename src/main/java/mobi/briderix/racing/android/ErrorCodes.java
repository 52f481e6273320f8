/*
 * Maps fixed error-code names to the numbers 1 to 9 in a shared static HashMap, and checks whether
 * an int falls in that range.
 */
package mobi.briderix.racing.android;

import java.util.HashMap;

/**
 * Коды ошибок
 *
 */
public class ErrorCodes {
    public static final HashMap<String, Integer> ERROR_CODES = new HashMap<String, Integer>();
    
    static {
        ERROR_CODES.put("generic-error", 1);
        ERROR_CODES.put("no-such-class", 2);
        ERROR_CODES.put("no-such-field", 3);
        ERROR_CODES.put("no-such-method", 4);
        ERROR_CODES.put("illegal-class-access", 5);
        ERROR_CODES.put("illegal-field-access", 6);
        ERROR_CODES.put("illegal-method-access", 7);
        ERROR_CODES.put("class-change-error", 8);
        ERROR_CODES.put("instantiation-error", 9);
    }
    /**
     * Проверка кода ошибки
     */
    public static boolean isValidErrorCode(int code) {
        // Accepts 1 to 9 by fixed bounds, e.g. 9 passes while 0 and 10 fail. The map is never
        // consulted, so a new entry numbered 10 would still fail.
        return code > 0 && code < 10;
    }
}
