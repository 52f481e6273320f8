/*
 * No-op event hooks; Statistics calls all but logEvent, passing tutorial completion, level 3 and
 * purchase price.
 */
package mobi.sr.game.statistics;

public class FbBase {
    public void logEvent(final String event) {

    }

    public void logTutorialComplete() {

    }

    public void logLevel3() {

    }

    public void logPurchase(final float price) {

    }
}
