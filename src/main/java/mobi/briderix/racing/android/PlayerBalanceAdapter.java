package mobi.briderix.racing.android;

public class PlayerBalanceAdapter implements Identified.MutableIdentified {

    public final User profile;

    public PlayerBalanceAdapter(User profile) {
        this.profile = profile;
    }

    /**
     * The id is the wallet amount, so setId overwrites the player's balance.
     */
    @Override
    public long getId() {
        return profile.getWalletInfo().getAmount();
    }

    @Override
    public void setId(long id) {
        profile.getWalletInfo().setAmount(id);
    }
}
