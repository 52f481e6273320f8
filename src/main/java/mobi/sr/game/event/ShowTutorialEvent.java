/*
 * Event that groups a stage, a TutorialConfig, an int screen and a name for showing a tutorial.
 * The constructor sets each value once, and afterwards they are only read through getters.
 */
package mobi.sr.game.event;

import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.ui.help.TutorialConfig;

public class ShowTutorialEvent {
    private SRStageBase stage;
    private TutorialConfig config;
    private int screen;
    private String name;

    public ShowTutorialEvent(SRStageBase stage, TutorialConfig config, int screen, String name) {
        this.stage = stage;
        this.config = config;
        this.screen = screen;
        this.name = name;
    }

    public SRStageBase getStage() {
        return stage;
    }

    public TutorialConfig getConfig() {
        return config;
    }

    public int getScreen() {
        return screen;
    }

    public String getName() {
        return name;
    }
}
