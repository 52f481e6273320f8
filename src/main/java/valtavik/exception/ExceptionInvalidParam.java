package valtavik.exception;

/**
 * A parameter outside the range a noise or gradient class accepts.
 */
public class ExceptionInvalidParam extends Exception {

    private static final long serialVersionUID = 1L;

    public ExceptionInvalidParam(String message) {
        super(message);
    }
}
