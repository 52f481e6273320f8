package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;

/**
 * Copies the live readings of the player's car into the HUD's shared input state on every update,
 * on the scales the dashboard style gives (PlayerCar: getRank is its max speed, getLevel its max
 * rpm, getRating its max psi), as GearShiftWidget.applyRanges fills the same fields for the
 * preview. Does nothing until setRaceData gives it a readout of a created car.
 */
public class HudStateUpdater {

    public final EffectParams state;

    public final PlayerCar car;

    public OBD2 raceData;

    public HudStateUpdater(EffectParams state, PlayerCar car) {
        this.state = state;
        this.car = car;
    }

    public void setRaceData(OBD2 raceData) {
        this.raceData = raceData;
    }

    public void update() {
        if (raceData == null || !raceData.isCreated()) {
            return;
        }

        state.enabled = raceData.isEngineStarted();

        // gear: -1 (reverse) to 10 on the gear dial, as GearShiftWidget.setGear
        final int gear = raceData.getCurrentGear();
        state.gear = gear;
        state.gearProgress = MathUtils.norm(-1f, 10f, gear);

        // speed on the style's speed scale
        final int speed = raceData.getSpeed();
        state.rankValue = speed;
        state.rankProgress = MathUtils.clamp(MathUtils.norm(0f, car.getRank(), speed), 0f, 1f);

        // rpm as a share of the style's max rpm; widgets read value directly or as value / base
        state.value = MathUtils.clamp(MathUtils.norm(0f, car.getLevel(), raceData.getRpm()), 0f, 1f);
        state.base = 1f;

        // boost as a share of the style's max psi; amount * scale gives the psi shown as a number
        state.scale = MathUtils.clamp(MathUtils.norm(0f, car.getRating(), raceData.getCylindersPsi()), 0f, 1f);
        state.amount = car.getRating();
    }
}
