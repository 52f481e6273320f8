/*
 * Declares an empty interface with no methods in this package.
 */
package mobi.sr.logic.car;

public interface ICarController {

}
