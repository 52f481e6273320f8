package core.common.lib.util;

/**
 * Строки: видимая форма имен с подчеркиваниями и обратно.
 */
public class StringHelper {

    /**
     * Видимая форма имени: подчеркивания становятся пробелами ("VAZ_2101" -> "VAZ 2101").
     */
    public static String toDisplay(String name) {
        return name == null ? null : name.replace('_', ' ');
    }

    /**
     * Обратное к toDisplay: пробелы становятся подчеркиваниями.
     */
    public static String fromDisplay(String text) {
        return text == null ? null : text.replace(' ', '_');
    }
}
