/*
 * Silences console output: install replaces System.out and System.err with print streams whose
 * underlying stream drops every byte written to it.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

public class DiscardingPrintStream extends PrintStream {

    public DiscardingPrintStream() {
        super(new NullOutputStream());
    }

    public static void install() {
        System.setOut(new DiscardingPrintStream());
        System.setErr(new DiscardingPrintStream());
    }

    public static class NullOutputStream extends OutputStream {
        @Override
        public void write(int b) throws IOException {
            // No op, do nothing.
        }
    };
}
