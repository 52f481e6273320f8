/*
 * Holds a required name plus freely mutable range, index, weight and display texts.
 */
package mobi.briderix.racing.android;

public class NamedConfig {
    public final String name;
    public float minValue;
    public float maxValue;
    public int index;
    public float weight;
    public String title;
    public String subtitle;

    public NamedConfig(String name) {
        // Null is rejected so that toString and getName never return null.
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null.");
        } else {
            this.name = name;
        }
    }

    @Override
    public String toString() {
        return name;
    }

    public String getName() {
        return name;
    }

}
