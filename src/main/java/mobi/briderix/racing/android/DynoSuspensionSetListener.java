/*
 * Forwards each result it receives to ActionHandler.onDynoSuspensionSetClick together with the
 * handler captured at construction.
 */
package mobi.briderix.racing.android;

public final class DynoSuspensionSetListener implements ResultListener5 {
    
  public final ActionHandler target;
  
  public DynoSuspensionSetListener(ActionHandler actionHandler) {
    target = actionHandler;
  }
  
  @Override
  public final void onResult(Object obj) {
    ActionHandler.onDynoSuspensionSetClick(target, obj);
  }
}
