/*
 * Decides whether an upgrade applies to a car by looking up a per-part matcher keyed by the
 * upgrade's TuningPart. Three parts are registered at construction, each reading one flag from the
 * car. Any other part falls back to a matcher that always returns true.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.ObjectMap;

public class RuleDispatcher implements ItemMatcher2 {

    public final ItemMatcher2 defaultRule = (entry, upgrade) -> true;
    public final ObjectMap<TuningPart, ItemMatcher2> rules;

    public RuleDispatcher() {
        this.rules = new ObjectMap<TuningPart, ItemMatcher2>();

        registerRules();
    }

    @Override
    public boolean matches(UserCar entry, UpgradePositionKey upgrade) {
        // Parts with no registered rule get defaultRule, so unknown parts are always accepted.
        return rules.get(upgrade.getType(), defaultRule).matches(entry, upgrade);
    }

    public boolean isWestgateEnabled(UserCar entry, UpgradePositionKey upgrade) {
        BlastModel cfg = entry.getConfig();
        return cfg.hasFlash;
    }

    /**
     * Returns the isDrift flag from the car's engine settings, not from getConfig.
     */
    public boolean isIntercoolerEnabled(UserCar entry, UpgradePositionKey upgrade) {
        CarConfig settings = entry.getEngineSettings();
        return settings.isDrift;
    }

    public boolean isSpoilerEnabled(UserCar entry, UpgradePositionKey upgrade) {
        BlastModel prefs = entry.getConfig();
        return prefs.hasDebris;
    }

    /**
     * Called from the constructor after rules is created. Calling it before that would throw a
     * NullPointerException.
     */
    public void registerRules() {
        rules.put(TuningPart.WESTGATE, this::isWestgateEnabled);
        rules.put(TuningPart.SPOILER, this::isSpoilerEnabled);
        rules.put(TuningPart.INTERCOOLER, this::isIntercoolerEnabled);
    }
}
