/*
 * Minimal stage that hides the header and leaves its show and hide hooks empty; the constructor
 * does not use the timesOfDay argument.
 */
package mobi.sr.game.stages;

import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.logic.world.TimesOfDay;

public class TestStage extends GameStage {

    public TestStage(SRScreenBase backScreen, TimesOfDay timesOfDay) {
        super(backScreen, false);
        hideHeader();
    }

    @Override
    public void dispose() {
        super.dispose();

    }


    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

}
