/*
 * Declares no methods, so implementing it adds no obligations.
 */
package mobi.sr.logic.inventory;

public interface IInventoryController {

}
