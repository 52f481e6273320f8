/*
 * Market filter type with no members of its own beyond implementing IMarketFilter.
 */
package mobi.sr.logic.market;

public class EmptyMarketFilter implements IMarketFilter {
}
