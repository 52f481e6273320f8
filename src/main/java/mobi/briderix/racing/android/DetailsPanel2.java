/*
 * Padded panel that shows a title row (icon, text and a thin divider) above a scrollable list of
 * numbered info lines, all read from a PsiTabContent source. Nothing is loaded in the constructor:
 * each setVisible call re-reads the icon, the title key and the line keys from the source and
 * rebuilds the list, so changes in the source show up the next time visibility is set.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

public class DetailsPanel2 extends Table {

    public final ImageWidget iconView;
    public final Label titleLabel;
    public final Table contentTable;
    public final PsiTabContent source;

    public DetailsPanel2(PsiTabContent carGarageDetailsProvider) {
        this.contentTable = new Table();

        this.source = carGarageDetailsProvider;
        padLeft(100);
        padRight(100);
        padTop(60);

        GameApp app = GameApp.getInstance();
        app.getAtlas("atlas/Common.pack");

        iconView = new ImageWidget();

        iconView.setColor(Colors.colorFFFFFF);
        titleLabel = LabelFactory.createColoredLabel("", app.getUbuntuMediumFont(), Colors.colorFFFFFF, 45);
        Table titleTable = new Table();
        titleTable.add(iconView);
        titleTable.add(titleLabel).padLeft(30).expandX().align(Align.center | Align.left).row();

        RoundedColorDrawable colorBg = new RoundedColorDrawable(Colors.color415785Alt2);
        titleTable.add(new ImageWidget(colorBg)).colspan(2).growX().height(4).padBottom(20).padTop(20);

        add(titleTable).growX().row();
        ScrollPane scrollPane = new ScrollPane(contentTable);
        add(scrollPane).top().expandY().growX();
    }

    @Override
    public void setVisible(boolean value) {
        super.setVisible(value);

        // The value argument is not checked, so the icon, title and list are refreshed on hide as
        // well as on show.
        iconView.setDrawable(source.getTabIcon());
        titleLabel.setText(GameApp.getInstance().getString(source.getHelpTitleKey()));
        refreshList();
    }

    public final void refreshList() {
        // Clearing first makes repeated refreshes replace rows rather than append them; rows are
        // numbered from 1, so three keys give rows 1, 2 and 3, each text looked up through
        // getString.
        contentTable.clear();
        GameApp app = GameApp.getInstance();
        Array<String> lines = source.getInfoLines();
        for (int i = 0; i < lines.size; i++) {
            NumberedLabelRow.addNumberedRow(contentTable, i + 1, app.getString(lines.get(i)));
        }
    }
}
