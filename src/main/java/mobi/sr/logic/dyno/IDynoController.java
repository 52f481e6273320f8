/*
 * Empty interface with no methods; DynoController implements it.
 */
package mobi.sr.logic.dyno;

public interface IDynoController {
}
