package mobi.briderix.racing.android;

/**
 * Where the parts screen installs parts and which parts it offers. The plain repository offers
 * every part and installs through the game session; a screen with its own rules (SwapStage)
 * overrides both.
 */
public class PartsRepository {

    /**
     * Whether the parts screen lists this part. Every part is allowed here.
     */
    public boolean isAllowed(CarUpgrade2 upgrade) {
        return true;
    }

    /**
     * Installs the inventory part into the car's slot; the server checks the part and the slot.
     */
    public void install(long carId, ThingKey key, CarSlot slot) throws CarIdException {
        GameApp.getInstance().getGameSession().installPart(carId, key, slot, false);
    }

    /**
     * Takes the parts off the car's slot back into the inventory through the game session.
     */
    public void removePart(long carId, CarSlot slot) throws CarIdException {
        GameApp.getInstance().getGameSession().uninstallPart(carId, slot);
    }
}
