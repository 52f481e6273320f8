/*
 * Contract for a renderable item that names the layers it draws in, gives an order within each
 * layer and a visibility flag, and updates each frame and draws normally or for debugging per
 * layer.
 */
package mobi.sr.game.ui.viewer.base;

public interface ILayeredRenderItems {

	public RenderLayer[]	getLayers();

	public float			getOrder(RenderLayer layer);

	public boolean			isVisible();

	/**
	 * Set the visibility of this object
	 * 
	 * @param visible
	 */
	public void setVisible(boolean visible);

	public void update(float delta);

	public void draw(IBatchProvider provider, RenderLayer layer);

	public void drawDebug(IBatchProvider provider, RenderLayer layer);
}
