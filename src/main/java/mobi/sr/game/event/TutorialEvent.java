/*
 * Pairs a Tutorial with a Type, either NEXT or SKIP, that tells listeners which action happened.
 * Both are set in the constructor and appear in toString.
 */
package mobi.sr.game.event;

import mobi.sr.game.ui.help.Tutorial;

/**
 * Событие обучения
 */
public class TutorialEvent {
    private Tutorial tutorial;
    private Type type;

    public TutorialEvent(Tutorial tutorial, Type type) {
        this.tutorial = tutorial;
        this.type = type;
    }

    public Tutorial getTutorial() {
        return tutorial;
    }

    public Type getType() {
        return type;
    }

    @Override
    public String toString() {
        return "TutorialEvent{" + "tutorial=" + tutorial + ", type=" + type + '}';
    }

    public enum Type {
        NEXT, SKIP
    }
}
