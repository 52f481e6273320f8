/*
 * Single-method contract for anything that can be closed through close().
 */
package mobi.briderix.racing.android;

public interface CloseableScreen {

    void close();
    
}
