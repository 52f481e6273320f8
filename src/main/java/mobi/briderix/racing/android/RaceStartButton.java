package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Disposable;

/**
 * Start button of a race type: shows the fuel the race costs (the race type's fuel cost times the
 * chosen reward multiplier) and calls onStart when clicked. While it exists it listens to the
 * active user's fuel tank, so dispose() must be called.
 */
public class RaceStartButton extends FuelStartButton implements Disposable {

    public final CostTracker cost;

    public final FuelTank.FuelListener fuelListener;

    public RaceStartButton(RaceType2 raceType, ValueProvider multiplier, final Callbacks onStart) {
        this.cost = new CostTracker(raceType, multiplier);
        this.fuelListener = new FuelTank.FuelListener() {
            @Override
            public void onResult(Integer fuel) {
                update();
            }
        };
        cost.buyWith(fuelListener);

        addClickHandler(new ResultListener5() {
            @Override
            public void onResult(Object result) {
                if (onStart != null) {
                    onStart.invoke();
                }
            }
        });

        update();
    }

    /**
     * Shows the current cost, e.g. 15 for a fuel cost of 3 at multiplier 5.
     */
    public void update() {
        setText(String.valueOf(cost.getTotalCost()));
    }

    @Override
    public void dispose() {
        cost.sellWith(fuelListener);
    }
}
