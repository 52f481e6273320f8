/*
 * Names two states, expanded and folded, with no data or behavior.
 */
package mobi.sr.game.ui;

public enum ExpandState {

    EXPANDED,
    FOLDED;

}
