/*
 * Layer whose tick advances the view's flow by the state's speedFactor and the frame's elapsed
 * time.
 */
package mobi.briderix.racing.android;

public class TrailRenderer extends StateDrivenLayer {

	public TrailRenderer(int layerDepth, ItemSlotTable2 actor) {
		super(5, layerDepth, actor);
	}

	@Override
	public void tick(float deltaTime) {
		WidgetUtils.updateFlow(view, state.speedFactor, deltaTime);
	}
}
