/*
 * Links a user's info to the race type it applies to. Each nested subclass fixes the type for one
 * mode.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

public class ModeConfig {
    public final UserInfo model;
    public final RaceType type;

    public RaceType getType() {
        return type;
    }

    public UserInfo getModel() {
        return model;
    }

    public ModeConfig(UserInfo model, RaceType type) {
        this.model = model;
        this.type = type;
    }

    /**
     * Tug-of-war config. The subclasses below fix chat and long race the same way.
     */
    public static class TugOfWarConfig extends ModeConfig
    {

        public TugOfWarConfig(UserInfo model) {
            super(model,RaceType.TUGOFWAR);
        }
    }
    public static class ChatConfig extends ModeConfig
    {

        public ChatConfig(UserInfo model) {
            super(model,RaceType.CHAT);
        }
    }
    public static class LongRaceConfig extends ModeConfig{

        public LongRaceConfig(UserInfo model) {
            super(model,RaceType.LONG_RACE);
        }
    }
}
