/*
 * A single-call command that performs an okhttp request and hands back its response, or throws
 * IOException.
 */
package mobi.briderix.racing.android;

import java.io.IOException;

public interface Command extends Cloneable {

    okhttp3.Response execute() throws IOException;
}
