/*
 * Request callback that, on success, shows a dialog with the uid that was given VIP, on the
 * panel's current stage.
 */
package mobi.briderix.racing.android;

public class GiveVipCallback extends RequestCallback {

    public final AdminPanel panel;
    public final long uid;

    public GiveVipCallback(AdminPanel panel, BaseScreen2 stage, long uid) {
        super(stage);
        this.panel = panel;
        this.uid = uid;
    }

    @Override
    public void onSuccess(Packet md) {
        BaseDialog.showMessage("User gives vip: " + uid, panel.getStage());
    }
}
