/*
 * Declares folding and expanding, each in an immediate form and an animated form that can take a
 * CompleteHandler, plus queries for the current ExpandState.
 */
package mobi.sr.game.ui;

import mobi.sr.game.ui.base.CompleteHandler;

/**
 * Интерфейс поддержки сворачивания/разворачивания
 *
 */
public interface IExpandable {
    public void expand();
    public void fold();
    public boolean isFolded();
    public boolean isExpanded();
    public void expandAnimate();
    public void expandAnimate(CompleteHandler handler);
    public void foldAnimate();
    public void foldAnimate(CompleteHandler handler);
    public ExpandState getExpandState();
}
