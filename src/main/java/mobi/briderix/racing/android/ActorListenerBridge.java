/*
 * Adapts a VinylFastRatingWidget to ResultListener5: each result goes with the widget to its
 * static showReportDialog, and dispatch is routed through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ActorListenerBridge implements ResultListener5
{

   public final VinylFastRatingWidget widget;
   
   public ActorListenerBridge(VinylFastRatingWidget framehandler)
   {
       widget = framehandler;
   }

   @Override
   public void dispatch(Object source, int type) {
       EventDispatch.dispatch(this, source, type);
   }

   @Override
   public final void onResult(Object eventObj) {
       VinylFastRatingWidget.showReportDialog(this.widget, eventObj);
   }
}
