/*
 * Callback interface with a single method that receives a GameException.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;

public interface ElementVisitor {
    void visit(GameException gameException);
}
