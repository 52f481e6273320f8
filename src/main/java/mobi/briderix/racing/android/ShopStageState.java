/*
 * Mutable settings for a shop stage confirmation, with a default title key, empty texts, and
 * confirm and cancel callbacks that default to the SentinelHolder instance.
 */
package mobi.briderix.racing.android;

public class ShopStageState {

    public Money stageInfo;

    public String titleKey = "L_SHOP_STAGE_CONFIRM_TITLE";
    public String subtitle = "";
    public String description = "";
    public String buttonText = "";

    public Callbacks onConfirm = SentinelHolder.getInstance();
    public Callbacks onCancel = SentinelHolder.getInstance();
}
