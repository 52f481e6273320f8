/*
 * Declares no fields; its constructor builds a CopyOnWriteArrayList that it does not keep.
 */
package mobi.sr.logic.top;

import java.util.concurrent.CopyOnWriteArrayList;

public class CacheChallengeTop {
    public CacheChallengeTop() {
        new CopyOnWriteArrayList<>();
    }
}
