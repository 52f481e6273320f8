package mobi.briderix.racing.android;

/**
 * Ошибка, используемая для оборачивания переданных исключений какого-угодно типа.
 */
public final class WrappedError extends Error {

  /**
   * @see Error#Error(String, Throwable)
   */
  public WrappedError(final String message, final Throwable cause) {
    // As an Error it passes through catch blocks that handle only Exception.
    super(message, cause);
  }
}
