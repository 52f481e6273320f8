package mobi.briderix.racing.android;

/**
 * Forwards clicks of the bank button to VinylMarketWarnDialog.onBankConfirmed.
 */
public final class UeConsumer implements ResultListener5 {
  public final VinylMarketWarnDialog owner;

  public UeConsumer(VinylMarketWarnDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(Object value) {
    VinylMarketWarnDialog.onBankConfirmed(owner, value);
  }
}
