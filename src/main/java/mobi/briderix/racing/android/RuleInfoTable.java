/*
 * Scrollable rule panel with a wrapped title above an InventoryGroup, padded by 20 inside a
 * ToggleableScrollPane that fills the table. setInfo takes the title from the message text, hands
 * the whole message to the group, and returns this for chaining.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class RuleInfoTable extends Table {
    public AdaptiveLabel titleLabel;
    public InventoryGroup infoPanel;
    public ToggleableScrollPane scrollPane;

    public RuleInfoTable() {
        this.titleLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 26f);
        titleLabel.setWrap(true);
        this.infoPanel = new InventoryGroup();

        Table contents = new Table();
        contents.pad(20);
        contents.add(titleLabel).growX().row();
        contents.add(infoPanel).grow();

        scrollPane = new ToggleableScrollPane(contents);
        scrollPane.setFillParent(true);
        addActor(scrollPane);
    }

    public RuleInfoTable setInfo(MailMessage msg) {
        String title = msg.getMessage();
        titleLabel.setText(title);

        infoPanel.setItems(msg);

        return this;
    }
}
