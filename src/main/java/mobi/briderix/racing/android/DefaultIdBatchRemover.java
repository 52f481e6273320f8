/*
 * Subclasses IdBatchRemover without adding behavior and passes the chronology wrapper straight
 * through.
 */
package mobi.briderix.racing.android;

public class DefaultIdBatchRemover extends IdBatchRemover {
    public DefaultIdBatchRemover(ChronologyWrapper iChronology) {
        super(iChronology);
    }
}
