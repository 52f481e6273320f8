package mobi.briderix.racing.android;

import java.io.IOException;

/**
 * Вспомогательный класс для работы с кодированием данных.
 * 
 */
public class CodecHolder {

    /** Кодек */
    public static final ZipDecompressor codec = new ZipDecompressor();

    /**
     * Обрабатывает данные кодеком.
     * 
     * @return результат или null при ошибке ввода-вывода
     */
    public static byte[] process(byte[] input, byte[] dict) {
        try {
            // One codec instance is shared by all calls. Only IOException is reported and turned
            // into null; callers must check for null.
            return codec.decompress(input, dict);
        } catch (IOException ex) {
            ErrorReporter.report(ex);
            return null;
        }
    }

}
