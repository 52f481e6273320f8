/*
 * Holds an int and a value in final fields and compares keys by both, so equal keys also hash
 * alike and can serve as hash map keys.
 */
package core.common.lib.util;

/**
 * Ключ из номера и значения; два ключа равны, когда равны и номер, и значение.
 */
public class NumberedKey<T> {

    private final int number;

    private final T value;

    public NumberedKey(int number, T value) {
        this.number = number;
        this.value = value;
    }

    public int getNumber() {
        return number;
    }

    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes means an instance of a subclass never equals a plain NumberedKey.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NumberedKey<?> other = (NumberedKey<?>) o;
        return number == other.number
            && (value == null ? other.value == null : value.equals(other.value));
    }

    @Override
    public int hashCode() {
        // A null value counts as 0: number 2 with null gives 62.
        return 31 * number + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        // The value comes first, e.g. "A_3"; a null value gives "null_3".
        return value + "_" + number;
    }
}
