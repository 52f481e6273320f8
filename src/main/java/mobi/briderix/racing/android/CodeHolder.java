/*
 * Holds a code string; isDefault is true only when the code equals 00000, and false for null.
 */
package mobi.briderix.racing.android;

public class CodeHolder {
    public String code;

    public CodeHolder(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public boolean isDefault() {
        return "00000".equals(code);
    }
}
