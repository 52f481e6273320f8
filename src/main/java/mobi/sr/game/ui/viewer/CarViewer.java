/*
 * A garage viewer with its own config type; it adds no behaviour to GarageViewerBase beyond the
 * constructor.
 */
package mobi.sr.game.ui.viewer;

import mobi.sr.game.ui.viewer.garageviewer.GarageViewerBase;

public class CarViewer extends GarageViewerBase {

	public static class CarViewerConfig extends GarageViewerBase.GarageViewerBaseConfig {
	}

	public CarViewer(CarViewerConfig config) {
		super(config);
	}
}
