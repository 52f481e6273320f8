package mobi.sr.game.platform.v2;

/**
 * Исключение для Api платформы.
 */
public class PlatformApiException extends Exception {

    /** Код ошибки */
    private PlatformApiErrorCode errorCode;
    /** Является ошибкой сервера или нет? */
    private boolean isServerError;

    /**
     * Создает исключение со всеми параметрами по умолчанию.
     */
    public PlatformApiException() {
        // Every constructor ends in init, so both fields are set by construction. Constructors
        // without a code use UNKNOWN and isServerError false.
        init(PlatformApiErrorCode.UNKNOWN, false);
    }

    /**
     * Создает исключение с указанным кодом ошибки.
     * @param errorCode код ошибки.
     */
    public PlatformApiException(PlatformApiErrorCode errorCode) {
        // A null code is stored as given, so getErrorCode may then return null.
        init(errorCode, false);
    }

    /**
     * Создает исключение с указанным кодом ошибки и признаком того является ли она ошибкой сервера.
     * @param errorCode код ошибки.
     * @param isServerError является ли ошибка ошибкой сервера
     */
    public PlatformApiException(PlatformApiErrorCode errorCode, boolean isServerError) {
        init(errorCode, isServerError);
    }

    /**
     * Создает исключение с указанным кодом ошибки и признаком того является ли она ошибкой сервера.
     * Новое исключение содержит указанное исключение в качестве его причины (которая сохраняется
     * для последующего получения с помощью метода {@link #getCause()}).
     * @param errorCode код ошибки.
     * @param isServerError является ли ошибка ошибкой сервера
     * @param cause the cause (or null if the cause is nonexistent or unknown)
     * @see Exception#Exception(java.lang.Throwable)
     * @see #getCause()
     */
    public PlatformApiException(PlatformApiErrorCode errorCode, boolean isServerError, Throwable cause) {
        // With only a cause, Exception takes its message from cause.toString(), or null when the
        // cause is null.
        super(cause);
        init(errorCode, isServerError);
    }

    /**
     * Создает исключение с указанным кодом ошибки и признаком того является ли она ошибкой сервера.
     * @param errorCode код ошибки.
     * @param isServerError является ли ошибка ошибкой сервера
     * @param message the message (or null if the message is nonexistent or unknown)
     * @see Exception#Exception(java.lang.String)
     * @see #getMessage()
     */
    public PlatformApiException(PlatformApiErrorCode errorCode, boolean isServerError, String message) {
        // No cause is set here, so it can still be attached once through initCause.
        super(message);
        init(errorCode, isServerError);
    }

    /**
     * Создает исключение со всеми параметрами по умолчанию.
     * Новое исключение содержит указанное исключение в качестве его причины (которая сохраняется
     * для последующего получения с помощью метода {@link #getCause()}).
     * @param message the message (or null if the message is nonexistent or unknown)
     * @param cause the cause (or null if the cause is nonexistent or unknown)
     * @see Exception#Exception(java.lang.String, java.lang.Throwable)
     * @see #getMessage()
     * @see #getCause()
     */
    public PlatformApiException(String message, Throwable cause) {
        super(message, cause);
        init(PlatformApiErrorCode.UNKNOWN, false);
    }

    /**
     * Создает исключение со всеми параметрами по умолчанию.
     * Новое исключение содержит указанное исключение в качестве его причины (которая сохраняется
     * для последующего получения с помощью метода {@link #getCause()}).
     * @param cause the cause (or null if the cause is nonexistent or unknown)
     * @see Exception#Exception(Throwable)
     * @see #getCause()
     */
    public PlatformApiException(Throwable cause) {
        // The message is derived from the cause, as in the constructor that also takes a code.
        super(cause);
        init(PlatformApiErrorCode.UNKNOWN, false);
    }

    /**
     * Создает исключение со всеми параметрами по умолчанию и дополнительными параметрами.
     * @param message the message (or null if the message is nonexistent or unknown)
     * @param cause the cause (or null if the cause is nonexistent or unknown)
     * @param enableSuppression whether or not suppression is enabled or disabled
     * @param writableStackTrace whether or not the stack trace should be writable
     * @see Exception#Exception(java.lang.String, java.lang.Throwable, boolean, boolean)
     */
    public PlatformApiException(String message, Throwable cause, boolean enableSuppression,
            boolean writableStackTrace) {
        // Passing false for writableStackTrace skips filling in the stack trace. The code still
        // defaults to UNKNOWN.
        super(message, cause, enableSuppression, writableStackTrace);
        init(PlatformApiErrorCode.UNKNOWN, false);
    }

    /**
     * Устанавливает код ошибки.
     * @param errorCode код ошибки
     * @param isServerError является ли ошибка ошибкой сервера
     */
    private void init(final PlatformApiErrorCode errorCode, final boolean isServerError) {
        // Called after super in every constructor, so the message and cause are already fixed when
        // the code is set.
        this.errorCode = errorCode;
        this.isServerError = isServerError;
    }

    /**
     * Возвращает значение поля isServerError.
     * @return значение поля isServerError.
     */
    public boolean isServerError() {
        return isServerError;
    }

    /**
     * Устанавливает значение поля isServerError.
     * @param isServerError значение поля isServerError.
     */
    public void setServerError(boolean isServerError) {
        // The flag stays mutable after construction, so a caught exception can be relabelled
        // before it is passed on.
        this.isServerError = isServerError;
    }

    /**
     * Возвращает значение поля errorCode.
     * @return значение поля errorCode.
     */
    public PlatformApiErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * Устанавливает значение поля errorCode.
     * @param errorCode значение поля errorCode.
     */
    public void setErrorCode(PlatformApiErrorCode errorCode) {
        // The code can be replaced after construction, including with null.
        this.errorCode = errorCode;
    }
}
