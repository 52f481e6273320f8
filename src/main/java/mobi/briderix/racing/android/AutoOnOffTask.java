package mobi.briderix.racing.android;

public class AutoOnOffTask extends AnimatedTask {
    public AutoOnOffTask(ItemSlotTable2 parent) {
        super(17, parent);
        this.animation.setAnimation(0, "on_off", false);
    }

    @Override
    public void tick(float delta) {
        // Copies the owner's on/off state into animation track 0 on every tick.
        this.animation.setState(0, owner.onOffState);
    }
}
