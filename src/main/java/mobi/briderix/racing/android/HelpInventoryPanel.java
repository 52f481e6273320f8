/*
 * Builds the inventory help screen as a padded table. A title row with a separator bar comes
 * first, followed by a scrolling list of numbered entries whose texts come from localized strings.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class HelpInventoryPanel extends Table {

    public HelpInventoryPanel() {
        padLeft(100).padRight(100).padTop(60);

        GameApp app = GameApp.getInstance();

        AdaptiveLabel titleLabel = LabelFactory.createColoredLabel(app.getString("L_INVENTORY_HELP_TITLE"), 
                app.getUbuntuMediumFont(), Colors.colorD7EFFC, 45);
        Table titleBox = new Table();
        titleBox.add(titleLabel).padLeft(30).expandX().align(Align.center | Align.left).row();
        ImageWidget dashedSeparator = new ImageWidget(new RoundedColorDrawable(Colors.color415785Alt2));
        titleBox.add(dashedSeparator).colspan(2).growX().height(4).padBottom(20).padTop(20);
        add(titleBox).growX().row();

        TextFormatter helpTextFormat = new TextFormatter("L_INVENTORY_HELP_TEXT_{0}");

        Table content = new Table();
        // The loop runs i = 1 to 4 and builds one string key per index from the {0} pattern, so
        // adding a fifth entry means raising the bound.
        for (int i = 1; i < 5; i++) {
            String text = app.getString(helpTextFormat.formatWithInt(i).toString());
            NumberedLabelRow.addNumberedRow(content, i, text);
        }
        
        // expandY lets the scroll pane take the space left below the title, and top keeps the
        // entries pinned to its upper edge.
        add(new ScrollPane(content)).top().expandY().growX();
    }
}
