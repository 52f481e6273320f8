/*
 * Lays out a right-aligned icon button with a text box below it at the bottom of the table, and
 * keeps both in step with the view model. Title changes swap the button's atlas image. Subtitle
 * changes set the box's text from a string key.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class ExhaustIconPanel extends Table {

    public final SelectionController viewModel;

    public ExhaustIconPanel(ResultCallback5<Vehicle> callback,
                            SelectionController vm,
                            SkinAccess resources) {
        this.viewModel = vm;

        // The button starts with the exhaust_icon region, and its clicks go to a ChatRoomListener
        // built from the view model and the callback.
        final ExhaustControls showBtn = new ExhaustControls(resources)
                .setImage(resources.getDrawable("atlas/Common.pack", "exhaust_icon"))
                .setListener(new ChatRoomListener(vm, callback));

        final AdaptiveLabel label = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuMediumFont(),
                resources.getColor("D7EFFC"), 30f);
        final Table helpTable = new Table();
        helpTable.setBackground(RoundedColorDrawable.createCorners(
                        resources.getColor("272F45C1"), 10, 0, 0, 0));
        helpTable.add(new ScaleContainer(label)).grow();

        // The empty expanding first row takes up the spare height, which pushes the button and the
        // 446 by 80 help box to the bottom edge.
        this.add().expand();
        this.row();
        this.add(showBtn).expandX().align(Align.right).padRight(36f);
        this.row();
        this.add(helpTable).spaceTop(7f).expandX().align(Align.right).size(446f, 80f);

        // A null title leaves the current icon in place; any other title is used as a region name
        // in atlas/Common.pack.
        vm.getTitle().replaceListener(title -> {
            if (title == null) {
                return;
            }
            showBtn.setImage(resources.getDrawable("atlas/Common.pack", title));
        });

        // A null subtitle clears the label; any other subtitle is a key resolved through
        // getString.
        vm.getSubtitle().replaceListener(subtitle ->
                label.setText(subtitle == null ? "" : GameApp.getInstance().getString(subtitle)));
    }
}
