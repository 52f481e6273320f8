package mobi.briderix.sr.android;

/**
 * Events that ActionHandler (the header) posts from its buttons and that no screen names under
 * another type. Most carry no data and are told apart by class alone.
 */
public class HeaderActionEvents {

    public static class BodyPaintingEvent {
    }

    public static class ConfiguratorResetEvent {
    }

    public static class DailyQuestEvent {
    }

    public static class DialogCancelEvent {
    }

    public static class DogTagListEvent {
    }

    public static class EcuMenuEvent {
    }

    public static class EngineRebuildEvent {
    }

    public static class GambleCardEvent {
    }

    public static class HpRatingEvent {
    }

    public static class PaintSelectionClosedEvent {
    }

    public static class PaintSelectionDismissedEvent {
    }

    public static class PaintShareEvent {
    }

    public static class QuestCardEvent {
    }

    public static class RaceModeEvent {
    }

    public static class ResetConfirmEvent {
    }

    public static class ResetEvent {
    }

    public static class SoundSettingsEvent {
    }

    /**
     * solo is true for the solo top and false for the clans top.
     */
    public static class TopModeEvent {
        public final boolean solo;

        public TopModeEvent(boolean solo) {
            this.solo = solo;
        }
    }

    public static class TransmissionEvent {
    }
}
