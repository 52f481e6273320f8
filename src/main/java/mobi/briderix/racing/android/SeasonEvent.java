/*
 * Describes a seasonal holiday look: each instance carries a holiday type, an optional day-period
 * override, a name, two colours and world-parameter resources. forEventType maps a holiday type to
 * a fresh instance. The static helpers read the current holiday from SettingsCache to choose the
 * scene theme or to send the event's resources to WorldManager. The holiday subclasses differ only
 * in constructor data, while the default one turns off atlas loading and widget creation.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.sr.common.proto.compiled.Base$BaseSettingEnums;

public class SeasonEvent {

    /**
     * Used for NONE and any unmatched type. Its null theme makes resolveTheme fall back to the
     * base period, and it passes no resources, so the array is empty.
     */
    public static class DefaultSeasonEvent extends SeasonEvent {

        public DefaultSeasonEvent() {
            super(Base$BaseSettingEnums.HolidayType.NONE, null, "", Color.WHITE, Color.WHITE);
        }

        @Override
        public void loadAtlasInto(AssetProvider pro) {

        }

        /**
         * Returns null, so callers of createWidget must cope with a missing widget when no holiday
         * is active.
         */
        @Override
        public BatchRenderable2 createWidget(BrickData2 data) {
            return null;
        }
    }

    public static class NewYearSeasonEvent extends SeasonEvent {

        public NewYearSeasonEvent() {
            // Forces NIGHT and registers two world resources.
            super(Base$BaseSettingEnums.HolidayType.NEW_YEAR, DayPeriod.NIGHT, "NewYear", Color.WHITE, Color.WHITE,
                    BrickData2.newYearProps(),
                    BrickData2.newYearEffects());
        }
    }

    public static class HalloweenSeasonEvent extends SeasonEvent {

        public HalloweenSeasonEvent() {
            super(Base$BaseSettingEnums.HolidayType.HALLOWEEN, DayPeriod.NIGHT, "Halloween",
                    Color.valueOf("ff1010"),
                    Color.valueOf("ffffffc0"),
                    BrickData2.halloweenProp());
        }
    }

    public Base$BaseSettingEnums.HolidayType eventType;
    public DayPeriod theme;
    public String    name;
    public Color     tintColor;
    public Color     secondaryColor;
    /**
     * Never null from these constructors, because varargs yields an empty array when none are
     * passed.
     */
    public WorldParamsSource[] resources;

    public static SeasonEvent forEventType(Base$BaseSettingEnums.HolidayType eventType) {
        // Builds a new instance on every call; a null type throws NullPointerException from the
        // enum switch.
        switch (eventType) {
            case NEW_YEAR:
                return new NewYearSeasonEvent();
            case HALLOWEEN:
                return new HalloweenSeasonEvent();
            default:
                return new DefaultSeasonEvent();
        }
    }

    public static DayPeriod resolveTheme(DayPeriod base) {
        SeasonEvent event = forEventType(SettingsCache.getCurrentHoliday());

        // With no holiday, the default event's null theme returns base unchanged; during New Year
        // or Halloween, NIGHT is returned whatever base is.
        DayPeriod ret = event.getTheme();
        return ret == null ? base : ret;
    }

    public static void registerResources() {
        SeasonEvent event = forEventType(SettingsCache.getCurrentHoliday());

        WorldParamsSource[] wordPropertyResources = event.getResources();
        if (wordPropertyResources != null && wordPropertyResources.length > 0) {
            // Sends each resource to WorldManager in array order; the default event sends none.
            for (int i = 0; i < wordPropertyResources.length; i++) {
                WorldManager.getInstance().sendCommand(wordPropertyResources[i]);
            }
        }
    }

    /**
     * Queues a TextureAtlas whose path is derived from this event; createWidget looks up the atlas
     * under that same path.
     */
    public void loadAtlasInto(AssetProvider pro) {
        pro.queueAsset(AssetService.describe(
                AtlasPath.atlasPath(this), TextureAtlas.class));
    }

    public BatchRenderable2 createWidget(BrickData2 data) {
        final GameApp theApp = GameApp.getInstance();
        return new RandomSprite(data, theApp.getAtlas(AtlasPath.atlasPath(this)));
    }

    public SeasonEvent(Base$BaseSettingEnums.HolidayType eventType,
                        DayPeriod theme, String name, Color tintColor,
                        Color secondaryColor,
                        WorldParamsSource... resources) {
        this.eventType = eventType;
        this.theme = theme;
        this.name = name;
        this.tintColor = tintColor;
        this.secondaryColor = secondaryColor;

        // Stores the caller's array itself, without a copy.
        this.resources = resources;
    }

    public Color getTintColor() {
        return tintColor;
    }

    public String getName() {
        return name;
    }

    public DayPeriod getTheme() {
        return theme;
    }

    public WorldParamsSource[] getResources() {
        return resources;
    }

}
