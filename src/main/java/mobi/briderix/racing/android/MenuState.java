/*
 * Holds one mutable menu section. Section.all builds a fresh array of the four sections in
 * declaration order on each call.
 */
package mobi.briderix.racing.android;

public class MenuState
{
    public Section section;

    public MenuState(Section section)
    {
        this.section = section;
    }

    public static enum Section
    {
        MAIN,
        CLAN_TOURNAMENTS,
        CARS_ROTATION,
        CARS_CUSTOM;

        public static Section[] all()
        {
            return new Section[] {
                    MAIN, CLAN_TOURNAMENTS, CARS_ROTATION, CARS_CUSTOM
            };
        }
    }
}
