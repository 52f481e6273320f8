package mobi.briderix.racing.android;

import java.util.function.Predicate;

/**
 * Contract timer panel shown when the tasks of a period can be updated early: the countdown row
 * plus the refresh button with the early update's price. The button runs the update action; it is
 * disabled when no early updates are left or the player cannot pay the price.
 */
public class EarlyUpdatePanel extends MessagePanel {

    public final PriceRowWidget updateButton;
    public final Predicate<Money> canAfford;

    public EarlyUpdatePanel(final Runnable onUpdate, Predicate<Money> canAfford, ContractWindowStyles res) {
        super(res.getContractClockStyle(), res);
        this.canAfford = canAfford;

        this.updateButton = new PriceRowWidget(res.getString("CONTRACT_EARLY_UPDATE_WINDOW_TITLE"),
                res.getRefreshButtonStyle(), res);
        this.updateButton.setClickListener(value -> onUpdate.run());
        add(this.updateButton).padLeft(30f);
    }

    /**
     * Shows the early update price of the period for the given contract.
     */
    public void bind(Contract3 contract, Period type) {
        Money cost = contract.getEarlyUpdateCost(type);
        updateButton.setValue(cost);
        updateButton.setDisabled(!contract.hasEarlyUpdatesLeft(type) || !canAfford.test(cost));
    }
}
