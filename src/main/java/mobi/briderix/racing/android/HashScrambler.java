package mobi.briderix.racing.android;

/**
 * Scrambles {@code int} hash codes.
 */
public final class HashScrambler {

    /**
     * Multiplies the hash code, rotates it left by 15 bits and multiplies it again.
     *
     * @param n The hash code to adjust
     */
    public static int scramble(int n) {
        // Each product is taken as a long and cast to int, which keeps the low 32 bits, the same
        // as wrapping int multiplication.
        return (int) (Integer.rotateLeft((int) (n * -862048943L), 15) * 461845907L);
    }
}
