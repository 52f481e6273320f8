/*
 * Shows a large mail icon above the localized no-messages label, 50 units apart, centered in
 * whatever space the table is given.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class EmptyMailView extends Table {

    public ImageWidget icon;
    public AdaptiveLabel message;

    public EmptyMailView() {
        super();
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        this.icon = new ImageWidget(atlas.findRegion("mail_icon_big"));
        this.message = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_MAIL_NO_MESSAGES"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 32f);
        Table table = new Table();
        table.add(this.icon).row();
        table.add(this.message).spaceTop(50f);
        add(table).expand().center();
    }
}
