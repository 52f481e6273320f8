/*
 * Offers the test race types as categories, labels each through the localizer, gives each a silver
 * cost and keeps the chosen type in preferences. Both reading and saving pass the type through
 * validate, so only a type found in items is ever returned or stored.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Array;

/**
 * Provides the selectable test race types and remembers the last selected one.
 */
public class TestRaceProvider implements CategoryProvider {

    public final Array<RaceType2> items;

    public TestRaceProvider() {
        this.items = defaultRaceTypes();
    }

    @Override
    public Array<RaceType2> getCategories() {
        // Returns a new Array, so a caller that changes it leaves items untouched.
        return new Array<>(items);
    }

    @Override
    public RaceType2 getSelected() {
        return loadSaved();
    }

    @Override
    public String getLabel(RaceType2 type) {
        Localizer app = getApp();

        switch (type) {
            case TEST402:
                return app.getString("L_TEST_RACE_402");
            case TEST804:
                return app.getString("L_TEST_RACE_804");
            case SHADOW:
                return app.getString("L_TEST_RACE_SHADOW");
            case TESTOFFROAD:
                return app.getString("L_TEST_RACE_OFFROAD");
            default:
                return type.name();
        }
    }

    @Override
    public Money getMeta(RaceType2 type) {
        switch (type) {
            case TEST402:
            case TEST804:
            case SHADOW:
            case TESTOFFROAD:
                // Each call gets its own copy of the configured silver cost; any type other than
                // the four test types throws.
                return GameConfig.silverCost.copy();
            default:
                throw new IllegalArgumentException("Undefined price for type = " + type);
        }
    }

    @Override
    public void select(RaceType2 type) {
        save(type);
    }

    public Array<RaceType2> defaultRaceTypes() {
        return GameConfig.testTracks;
    }

    public final RaceType2 loadSaved() {
        // With nothing saved, the default is NONE's code; if that type is not in items, validate
        // substitutes the first item.
        int saved = GameApp.getInstance().getPreferences().getInteger("SAVED_TEST_RACE_TYPE_ID", RaceType2.NONE.getCode());
        RaceType2 type = RaceType2.fromCode(saved);
        type = validate(type);
        return type;
    }

    public final Localizer getApp() {
        return GameApp.getInstance();
    }

    public final void save(RaceType2 value) {
        RaceType2 resolved = validate(value);
        Preferences prefs = GameApp.getInstance().getPreferences();
        prefs.putInteger("SAVED_TEST_RACE_TYPE_ID", resolved.getCode());
        prefs.flush();
    }

    public final RaceType2 validate(RaceType2 value) {
        // Compares by identity, which suits enum constants. items must not be empty, or get(0)
        // throws when the type is not found.
        if (items.contains(value, false)) {
            return value;
        }
        return items.get(0);
    }

}
