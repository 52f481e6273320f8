/*
 * Holds what one help popup needs: the touched actor, topic id, delay, format arguments, an
 * optional info widget and the provider type. Instances come only from the static from methods,
 * which reject a null actor or topic, and the chained setters return the same object.
 */
package mobi.sr.game.ui.help;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.Arrays;

public class HelpConfig {

    /**
     * Fields are package-private so HelpManager and the providers read them directly.
     */
    Actor infoWidget;
    Actor actor;
    String topicId;
    /**
     * Defaults to half a second; HelpManager shows the popup at once when delay is zero or less.
     */
    float delay = HelpManager.HELP_DELAY;
    Object[] formatTitle;
    Object[] formatText;
    String name = "";

    HelpDataProviders dataProviderType;

    private HelpConfig(Actor actor, Actor infoWidget, String topicId, HelpDataProviders dataProviderType) {
        this.infoWidget = infoWidget;
        this.actor = actor;
        this.topicId = topicId;
        this.dataProviderType = dataProviderType;
    }

    /**
     * The two-argument form picks the BLUEPRINT provider and no info widget.
     */
    public static HelpConfig from(Actor actor, String topicId) {
        return from(actor, topicId, HelpDataProviders.BLUEPRINT);
    }

    public static HelpConfig from(Actor actor, String topicId, HelpDataProviders providers){
        return from(actor, null, topicId, providers);
    }

    /**
     * Every from overload ends here, so this is the single null check.
     */
    public static HelpConfig from(Actor actor, Actor infoWidget, String topicId, HelpDataProviders providers) {
        if (actor == null || topicId == null) {
            throw new IllegalArgumentException("Neither actor or topicId can't be null");
        }
        return new HelpConfig(actor, infoWidget, topicId, providers);
    }

    public HelpConfig delay(float delay) {
        this.delay = delay;
        return this;
    }

    public HelpConfig formatTitle(Object... formatTitle) {
        this.formatTitle = formatTitle;
        return this;
    }

    public HelpConfig formatText(Object... formatText) {
        this.formatText = formatText;
        return this;
    }

    public HelpConfig name(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    /**
     * Lists actor, topic, delay and both format arrays; Arrays.toString prints null for an unset
     * array.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("HelpConfig{");
        sb.append("actor=").append(actor);
        sb.append(", topicId='").append(topicId).append('\'');
        sb.append(", delay=").append(delay);
        sb.append(", formatTitle=").append(Arrays.toString(formatTitle));
        sb.append(", formatText=").append(Arrays.toString(formatText));
        sb.append('}');
        return sb.toString();
    }
}
