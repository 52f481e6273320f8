package game.shared.util.values;

/**
 * An int value that carries the name it is known by.
 */
public class NamedInt {
    private final String name;
    private int value;

    public NamedInt(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
