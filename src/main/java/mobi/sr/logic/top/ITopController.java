/*
 * Interface for the top controller; it declares no methods yet.
 */
package mobi.sr.logic.top;

public interface ITopController {
}
