package mobi.sr.common.net;

import java.util.Locale;

/**
 * Контекст сессии.
 */
public class SessionContext {
    /** Контейнер контекста сессии */
    static ThreadLocal<SessionContext> contextContainer = new ThreadLocal<>();

    /**
     * Every new context starts with English until setLocale replaces it.
     */
    private Locale locale = new Locale("en");
   
    /**
     * Проверяет наличие контекста в потоке исполнения.
     * 
     * @return <code>true</code> если контекст есть, иначе -
     *         <code>false</code>.
     */
    public static boolean hasContext() {
        return contextContainer.get() != null;
    }

    /**
     * Возвращает данные сессии для текущего потока.
     * 
     * @return {@link SessionContext}
     */
    public static SessionContext get() {
        // Returns null on a thread where no context has been set, so call hasContext first when
        // that can happen.
        return contextContainer.get();
    }

	/**
	 * @return the locale
	 */
	public Locale getLocale() {
		return locale;
	}

	/**
	 * @param locale the locale to set
	 */
	public SessionContext setLocale(Locale locale) {
		this.locale = locale;
		return this;
	}
}
