/*
 * Holds constant tables and a helper that widens a short code string into a fixed-width form by
 * inserting zeros.
 */
package mobi.briderix.racing.android;

public final class ConfigCodes extends CodeBase {
    public static final int[] ONES = new int[] {1, 1, 1, 1, 1 ,1};
    public static final int[][] TABLE = new int[][] {
            new int[] { 56, 52, 50, 49, 44, 38, 35, 42, 41, 37 },
            new int[] {  7, 11, 13, 14, 19, 25, 28, 21, 22, 26 }
    };

    public final int[] buffer = new int[4];

    public ConfigCodes() {
    }

    /**
     * The code needs at least 7 characters, or getChars throws. Character 6 picks where the zeros
     * go, and the middle part always comes out 10 characters long. For example, "X123452" ends in
     * '2', so it becomes "X" + "12" + "2" + "0000" + "345" = "X1220000345". A character at index
     * 7, if there is one, is appended, giving at most the 12 characters reserved.
     */
    public static String formatCode(String code) {
        char chars[] = new char[6];
        code.getChars(1, 7, chars, 0);
        StringBuilder builder = new StringBuilder(12);
        builder.append(code.charAt(0));

        switch (chars[5]) {
            case '0':
            case '1':
            case '2':
                builder.append(chars, 0, 2);
                builder.append(chars[5]);
                builder.append("0000");
                builder.append(chars, 2, 3);
                break;

            case '3':
                builder.append(chars, 0, 3);
                builder.append("00000");
                builder.append(chars, 3, 2);
                break;

            case '4':
                builder.append(chars, 0, 4);
                builder.append("00000");
                builder.append(chars[4]);
                break;

            default:
                builder.append(chars, 0, 5);
                builder.append("0000");
                builder.append(chars[5]);
                break;
        }

        if (code.length() >= 8) {
            builder.append(code.charAt(7));
        }

        return builder.toString();
    }

}
