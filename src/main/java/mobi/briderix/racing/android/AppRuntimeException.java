package mobi.briderix.racing.android;

/**
 * Класс руинтайм исключения игры.
 * 
 *
 */
public class AppRuntimeException extends RuntimeException {

    /**
     * Конструктор
     */
    public AppRuntimeException()
    {
        
    }
    
    /**
     * Конструктор
     * 
     * @param s
     */
    public AppRuntimeException(final String s)
    {
        super(s);
    }
    
    /**
     * Конструктор
     * 
     * @param s
     * @param ex
     */
    public AppRuntimeException(final String s, final Throwable ex)
    {
        // Keeps ex as the cause, so its stack trace is reported along with this one.
        super(s, ex);
    }
    
    /**
     * Конструктор
     * 
     * @param ex
     */
    public AppRuntimeException(final Throwable ex)
    {
        // The message becomes ex.toString(), or null when ex is null.
        super(ex);
    }
}
