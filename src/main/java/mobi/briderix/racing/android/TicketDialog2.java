/*
 * Tooltip panel whose title and body are looked up once, through GameApp, from the L_TICKET_TITLE
 * and L_TICKET_DESC strings.
 */
package mobi.briderix.racing.android;

public class TicketDialog2 extends TooltipPanel {
    public TicketDialog2(){
        String title = GameApp.getInstance().getString("L_TICKET_TITLE");
        String body = GameApp.getInstance().getString("L_TICKET_DESC");
        setTitleText(title);
        setBodyText(body);
    }
}
