package mobi.briderix.racing.android;

/**
 * Defines the storage for string translations.
 */
public interface StringTable {

    /**
     * Returns the translation for the input text.
     *
     * @param text the search key.
     * @return the translated string for the requested key.
     */
    String translate(String text);

    /**
     * Returns true if the table contains the key.
     *
     * @param key the search key.
     * @return if the table contains the key;
     */
    boolean contains(String key);

    /**
     * Returns the key stored at the specified index.
     *
     * @param index the key index.
     * @return the key.
     */
    String getKey(int index);

    /**
     * Returns the table size.
     *
     * @return table size.
     */
    int size();
}
