/*
 * Item panel whose header shows the localized title and description for an empty swap stage.
 */
package mobi.briderix.racing.android;

public class EmptySwapStageDialog extends ItemPanel {

    public EmptySwapStageDialog() {
        super();

        header.setTitle(GameApp.getInstance().getString("L_SWAP_STAGE_EMTY_SWAP_STATE"))
                .setMessage(GameApp.getInstance().getString("L_SWAP_STAGE_EMTY_SWAP_STATE_DESC"));
    }

}
