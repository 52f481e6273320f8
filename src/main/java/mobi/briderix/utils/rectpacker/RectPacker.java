/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package mobi.briderix.utils.rectpacker;

public interface RectPacker {}
