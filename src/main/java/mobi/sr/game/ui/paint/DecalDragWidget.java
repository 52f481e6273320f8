/*
 * Subclasses DecalWidget without adding or overriding anything, so it behaves exactly like
 * DecalWidget.
 */
package mobi.sr.game.ui.paint;

public class DecalDragWidget extends DecalWidget {
}
