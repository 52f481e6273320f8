/*
 * Declares no methods, so implementing it adds no obligations.
 */
package mobi.sr.logic.garage;

public interface IGarageController {

}
