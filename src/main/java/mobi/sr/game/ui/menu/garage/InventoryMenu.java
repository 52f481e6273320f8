/*
 * Declares an empty abstract class marked deprecated, with no members.
 */
package mobi.sr.game.ui.menu.garage;

@Deprecated
public abstract class InventoryMenu {}
