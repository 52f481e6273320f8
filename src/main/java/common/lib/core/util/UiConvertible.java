package common.lib.core.util;

/**
 * Объект, у которого есть представление для интерфейса.
 */
public interface UiConvertible {

    Object toUi();
}
