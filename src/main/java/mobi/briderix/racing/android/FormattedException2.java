/*
 * Pairs a format value and its arguments, kept by the parent class, with an integer error code
 * that getCode returns.
 */
package mobi.briderix.racing.android;

public class FormattedException2 extends ValueWithArgs {

    public int code;

    public FormattedException2(Object format, int errorCode, Object... args) {
        super(format, args);
        this.code = errorCode;
    }

    public int getCode() {
        return code;
    }
}
