/*
 * Declares an empty class marked deprecated, with no fields or methods.
 */
package mobi.sr.game.ui.menu.garage;

@Deprecated
public class SlotInventoryMenu {}
