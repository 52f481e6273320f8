/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package mobi.sr.logic.car.paint;

public interface IPaintController {
}
