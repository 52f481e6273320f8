/*
 * Declares a getter and a setter for a TimesOfDay value.
 */
package mobi.sr.game.ui;

import mobi.sr.logic.world.TimesOfDay;

public interface ITimesOfDay {

    public TimesOfDay getTimesOfDay();
    public void setTimesOfDay(TimesOfDay val);
}
