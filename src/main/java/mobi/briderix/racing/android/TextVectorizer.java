package mobi.briderix.racing.android;

import java.nio.charset.StandardCharsets;

/**
 * Turns a text into the model's input row: the UTF-8 bytes of the trimmed text (runs of
 * whitespace joined by one space), one unsigned byte per slot, cut or padded with 0 to maxLen.
 */
public final class TextVectorizer {
    public static final TextVectorizer INSTANCE = new TextVectorizer();

    public final int[] vectorize(String text, int maxLen) {
        int[] result = new int[maxLen];
        byte[] bytes = normalize(text).getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < maxLen; i++) {
            result[i] = i < bytes.length ? bytes[i] & 0xFF : 0;
        }
        return result;
    }

    public final String normalize(String text) {
        return String.join(" ", text.trim().split("\\s+"));
    }
}
