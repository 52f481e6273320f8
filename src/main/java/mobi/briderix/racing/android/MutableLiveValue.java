package mobi.briderix.racing.android;

import androidx.lifecycle.LiveData;

/**
 * Изменяемый элемент - позволяет устанавливать значение
 * @param <T> Тип хранимого значения
 */
public class MutableLiveValue<T> extends LiveData<T> {

    /**
     * Конструктор
     * @param value Изначальное значение
     */
    public MutableLiveValue(T value) {
        super(value);
    }

    /**
     * Конструктор
     */
    public MutableLiveValue() {
        // Starts with no value set, which differs from passing null to the other constructor.
        super();
    }

    @Override
    public void k(T value) {
        super.k(value);
    }
}
