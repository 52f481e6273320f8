/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package mobi.sr.game.ui.menu.garage;

public class SlotToolsShopMenu {}
