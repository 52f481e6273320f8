package mobi.briderix.utils;

/**
 * Интерфейс освобождаемых ресурсов
 * 
 */
public interface IFreeable {

    // Уничтожить ресурс
    void free();
}
