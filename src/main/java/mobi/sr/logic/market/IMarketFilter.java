/*
 * Marker interface with no methods, implemented by the market filter classes.
 */
package mobi.sr.logic.market;

public interface IMarketFilter {
}
