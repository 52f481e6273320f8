/*
 * Tooltip panel whose title and body come from two localized string keys at construction.
 */
package mobi.briderix.racing.android;

public class TakeApartTicketDialog extends TooltipPanel
{
   public TakeApartTicketDialog()
   {
      setTitleText(GameApp.getInstance().getString("L_TAKE_APART_TICKET_TITLE"));
      setBodyText(GameApp.getInstance().getString("L_TAKE_APART_TICKET_DESC"));
   }
}
