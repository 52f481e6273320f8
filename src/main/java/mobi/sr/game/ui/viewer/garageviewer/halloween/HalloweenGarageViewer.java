/*
 * Subclass of the garage viewer whose constructor and init only hand off to the parent class,
 * adding no setup of its own.
 */
package mobi.sr.game.ui.viewer.garageviewer.halloween;

import mobi.sr.game.ui.viewer.garageviewer.GarageViewer;

public class HalloweenGarageViewer extends GarageViewer {
    public HalloweenGarageViewer(GarageViewerConfig config) {
        super(config);
    }

    @Override
    public void init() {
        super.init();
    }

    public void initHalloweenProps() {

    }
}
