package mobi.briderix.racing.android;

import java.util.List;

/**
 * Список с дополнительными методами доступа
 */
public interface ExtendedList2 extends List {

    /**
     * Получаем значение по индексу
     * @param index - требуемый индекс
     */
    Object getElement(final int index);

    ExtendedList2 copyList();

    List toPlainList();
}
