/*
 * Lays out a vehicle card above two legend rows, each an icon beside a label, in a single column
 * ending with a flexible empty cell. The view model supplies the car and decides whether the
 * second row shows. update pushes both into the widgets; it runs once at construction and can be
 * called again to refresh. dispose releases only the card.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

public class VehicleCardPanel extends Table implements Disposable {
    public final VehicleCard carCard;
    public final Table settingsRow;
    public final VehicleViewModel viewModel;

    public VehicleCardPanel(
            VehicleViewModel viewModel,
            DynoTransmissionStrings strings) {
        this.viewModel = viewModel;
        carCard = new VehicleCard(viewModel);
        // Kept in a field because update toggles its visibility; the other legend row is not kept.
        settingsRow = buildStatusRow(strings);
        add(carCard).padTop(57).size(511, 624).row();
        add(buildRaceRow(strings)).width(511).padLeft(20).left().spaceTop(16).row();
        add(settingsRow).width(511).padLeft(20).left().spaceTop(14).row();
        // An empty cell that expands vertically pushes the rows up to the top.
        add().expandY();
        update();
    }

    public final Table buildRaceRow(DynoTransmissionStrings strings) {
        GameApp app = GameApp.getInstance();
        AdaptiveLabel label = AdaptiveLabel.createColored(strings.getTransmissionLegend(), app.getUbuntuMediumFont(), Colors.colorD7EFFC, 26);
        ImageWidget image = new ImageWidget(strings.getBackground());
        Table table = new Table();
        // The background image is drawn as a 26 by 6 strip, while the status row's icon is 26 by
        // 26.
        table.add(image).size(26, 6);
        table.add(label).expand().left().spaceLeft(26);
        return table;
    }

    public final Table buildStatusRow(DynoTransmissionStrings strings) {
        GameApp app = GameApp.getInstance();
        AdaptiveLabel label = AdaptiveLabel.createColored(strings.getTestRaceLegend(), app.getUbuntuMediumFont(), Colors.colorD7EFFC, 26);
        ImageWidget icon = new ImageWidget(strings.getShiftMarkIcon());
        Table table = new Table();
        table.add(icon).size(26, 26);
        table.add(label).expand().left().spaceLeft(26);
        return table;
    }

    @Override
    public void dispose() {
        carCard.dispose();
    }

    public void update() {
        UserCar model = viewModel.getCar();
        carCard.setCar(model);
        settingsRow.setVisible(viewModel.isVisible());
    }
}
