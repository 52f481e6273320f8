package mobi.briderix.racing.android;

/**
 * Routes each result to ItemGridTable.postSelection for the stored button; dispatch goes on to
 * EventDispatch.
 */
public final class VinylSelectForwarder implements ResultListener5 {

  public final VinylMarketItem target;

  public VinylSelectForwarder(VinylMarketItem target) {
    this.target = target;
  }

  @Override
  public final void onResult(Object obj) {
    ItemGridTable.postSelection(this.target, obj);
  }

  @Override
  public void dispatch(Object obj, int i) {
    EventDispatch.dispatch(this, obj, i);
  }
}
