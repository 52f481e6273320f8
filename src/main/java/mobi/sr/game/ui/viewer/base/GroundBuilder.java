/*
 * Factory base whose subclasses build a Ground bound to the given viewer.
 */
package mobi.sr.game.ui.viewer.base;

public abstract class GroundBuilder {
	
	protected abstract Ground build(WorldViewer parent);
}
