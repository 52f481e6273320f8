/*
 * Builds a touch tooltip for the car ransom, filling the RANSOM_CAR text with the price multiple
 * as a whole percent and with the ransom time as a formatted duration.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class RansomCarEffect implements ActorTouchProvider {

	public final CountdownLabel layoutHelper;

	public RansomCarEffect() {
		layoutHelper = new CountdownLabel(CountdownLabel.CountdownMode.DYNAMIC_2_MEMBERS, GameApp.getInstance());
	}

	@Override
	public Tooltip toTouchHandler(Actor actor) {
		return Tooltip.create(actor, "RANSOM_CAR")
				.withOffset(0f)
				.withAutoHide(true)
				.withArgs(
						toPercent(RansomConfig.getPriceMultiple()),
						layoutHelper.formatDuration(RansomConfig.getRansomTimeMillis())
				);
	}

	/**
	 * The cast truncates toward zero: a multiple of 1.257 gives 125.7, which becomes 125.
	 */
	public final int toPercent(float priceMultiple) {
		return (int) (priceMultiple * 100f);
	}

}
