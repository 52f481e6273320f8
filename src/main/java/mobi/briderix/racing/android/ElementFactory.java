/*
 * Turns a numeric element id into a new UiSlot bound to the shared ItemSlotTable2. It accepts ids
 * 1 through 24. Id 1 also receives the BaseControlScene, ids 2 to 5 receive the status type read
 * from the PlayerCar at conversion time, and all other ids take only the slot table. Each call
 * builds a fresh object.
 */
package mobi.briderix.racing.android;

public class ElementFactory implements Converter7<Integer, UiSlot> {

    public final PlayerCar slotState;
    public final BaseControlScene wheelPanel;
    public final ItemSlotTable2 slotTable;

    public ElementFactory(PlayerCar slotState, BaseControlScene wheelPanel, ItemSlotTable2 slotTable) {
        this.slotState = slotState;
        this.wheelPanel = wheelPanel;
        this.slotTable = slotTable;
    }

    /**
     * Switching on the boxed Integer unboxes it, so a null id throws NullPointerException before
     * any case is chosen.
     */
    @Override
    public UiSlot convert(Integer element) {
        switch (element) {
            case 1:
                return new PddSignsActor(wheelPanel, slotTable);
            case 2:
                // The status type is read again each time an element is converted.
                return new ChassisUpdater(slotState.getStatusType(), slotTable);
            case 3:
                return new TimedRaceAction(slotState.getStatusType(), slotTable);
            case 4:
                return new NitroWarningIndicator(slotState
                        .getStatusType(), slotTable);
            case 5:
                return new TrailRenderer(slotState.getStatusType(), slotTable);
            case 6:
                return new BasicSlotElement(slotTable);
            case 7:
                return new TimedAction(slotTable);
            case 8:
                return new ProgressActor(slotTable);
            case 9:
                return new ValueSyncActor(slotTable);
            case 10:
                return new TimedEffectUpdater(slotTable);
            case 11:
                return new RepeatingTask(slotTable);
            case 12:
                return new SpriteSizeAction(slotTable);
            case 13:
                return new SizedActorLayout(slotTable);
            case 14:
                return new CenteredIconLayout(slotTable);
            case 15:
                return new SlotActorLayout(slotTable);
            case 16:
                return new GearController(slotTable);
            case 17:
                return new AutoOnOffTask(slotTable);
            case 18:
                return new PressAnimator(slotTable);
            case 19:
                // Ids 19 and 20 map to the same class, which receives the id so the two can be
                // told apart.
                return new ActionButton(19, slotTable);
            case 20:
                return new ActionButton(20, slotTable);
            case 21:
                return new ShaderRenderTask(slotTable);
            case 22:
                return new AnimatedActor(slotTable);
            case 23:
                return new ScaledProgressBar(slotTable);
            case 24:
                return new TripleActorGroup(slotTable);
            // Any id outside 1–24, such as 0 or 25, throws IllegalArgumentException naming that
            // id.
            default:
                throw new IllegalArgumentException("Undefined element " + element);
        }
    }
}
