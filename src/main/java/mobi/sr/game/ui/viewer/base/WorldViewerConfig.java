/*
 * Mutable options a world viewer is built with: a ground-added callback, feature toggles and the
 * time of day, which defaults to daytime with the headlight off.
 */
package mobi.sr.game.ui.viewer.base;

import mobi.briderix.common.util.Callbacks;
import mobi.sr.logic.world.TimesOfDay;

public class WorldViewerConfig {
    public Callbacks.SimpleCallback onGroundAdded;
    public boolean enableHeadlight = false;
    public boolean enableEffects = true;
    public boolean enableBackWheel = true;
    public boolean enableDriver = true;
    public TimesOfDay timesOfDay = TimesOfDay.DAY;
}
