/*
 * Turns an ItemData2 value into an event object and posts it on the game event bus. Seven values
 * have an event. Any other value throws IllegalArgumentException before anything is posted.
 */
package mobi.briderix.racing.android;

public class ItemSetupReceiver implements Receiver {
    @Override
    public void accept(ItemData2 itemData2) {
        Object event;

        switch (itemData2) {
            case DYNO:
                event = new TournamentHelper();
                break;
            case TRANSMISSION:
                event = new EmptyBase2();
                break;
            case ECU_TUNING:
                event = new PlaceholderBase();
                break;
            case SUSPENSION:
                event = new PlaceholderB5();
                break;
            case PSI:
                // Builds a factory for TuningScreen whose callback does nothing.
                event = new TypedFactory<TuningScreen>(TuningScreen.class, r -> {
                });
                break;
            case SPOILER:
                event = new SpacerMarker();
                break;
            case TIRES_PSI:
                event = new EmptyStubB();
                break;
            default:
                throw new IllegalArgumentException("Undefined type! " + itemData2);
        }

        GameApp.getInstance().getEventBus().post(event).now();
    }
}
