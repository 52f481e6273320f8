/*
 * Empty marker event with no payload; an instance is its only signal.
 */
package mobi.sr.game.ui.menu.garage.inventorymenu.event;

public class EventAllSelected {

}
