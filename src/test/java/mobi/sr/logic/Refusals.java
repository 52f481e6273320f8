package mobi.sr.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import mobi.briderix.common.exception.GameException;

/**
 * For the rules tests: a call that the rules must refuse, with the error code they refuse it with.
 */
public final class Refusals {

    public interface Action {
        void run() throws GameException;
    }

    private Refusals() {
    }

    public static void expectRefused(String code, Action action) {
        try {
            action.run();
            fail("must be refused with " + code);
        } catch (GameException e) {
            assertEquals(code, e.getErrorMessage());
        }
    }
}
