/*
 * Garage screen table with a vehicle card panel on the left, a 4 pixel divider, and a level list
 * in the center. A car image and a status label are added as free actors, not cells, so layout
 * places them by hand. update chooses by streaming mode and context availability which of the
 * panes and the label are visible.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

/**
 * Панель гаража
 */
public class GarageTablePanel extends Table implements Disposable {

    /** Контекст приложения */
    public final GearsController context;

    /** Данные панели гаража */
    public final DynoTransmissionStrings data;

    /** Левая панель */
    public final VehicleCardPanel leftPane;

    /** Центральная панель */
    public final LevelListPanel centerPane;

    /** Изображение машины поверх панели */
    public final ImageWidget carView;

    /** Текст с сообщением вместо центральной панели */
    public final LabelTable statusLabel;

    public GarageTablePanel(GearsController context, DynoTransmissionStrings data) {
        this.context = context;
        this.data = data;

        leftPane = new VehicleCardPanel(context, data);
        centerPane = new LevelListPanel(context, data);
        carView = createCarView(data);
        // Starts out with the configuration error text until update sets another.
        statusLabel = new LabelTable(data.getConfigError());

        // Inserted at index 0 so it draws behind every actor added later.
        addBackground(data);
        addActor(carView);

        // The left pane is 640 wide and fills the height; the center pane takes the remaining
        // space with 15 padding.
        add(leftPane).width(640).fillY();
        add(new ImageWidget(data.getSolidColorDrawable())).width(4).growY();
        add(centerPane).pad(15).grow().row();
        addActor(statusLabel);
    }

    /**
     * Добавление фона панели
     */
    public final void addBackground(DynoTransmissionStrings data) {
        addActorAt(0, data.getMainBackground());
    }

    /**
     * Создание вида машины
     */
    public final ImageWidget createCarView(DynoTransmissionStrings data) {
        ImageWidget result = new ImageWidget(data.getTopLeftImage());
        result.setSize(618, 687);
        return result;
    }

    @Override
    public void dispose() {
        leftPane.dispose();
    }

    /**
     * Расчет графического представления
     */
    @Override
    public void layout() {
        super.layout();
        // Keeps the image 4 from the left edge and 30 below the top: with a panel height of 800
        // and an image height of 687, y is 800 - 687 - 30 = 83.
        carView.setPosition(4, getHeight() - carView.getHeight() - 30);

        // The label is 90% of the center pane's width and centered over it: a center pane at x 660
        // and 1000 wide gives a label 900 wide at x 660 + 500 - 450 = 710.
        statusLabel.setWidth(centerPane.getWidth() * 0.9F);
        statusLabel.setHeight(centerPane.getHeight());
        statusLabel.setPosition(centerPane.getX()
                                        + (centerPane.getWidth() / 2) - (statusLabel.getWidth() / 2),
                                centerPane.getY()
                                        + (centerPane.getHeight() / 2) - (statusLabel.getHeight() / 2));
    }

    /**
     * Обновление состояния панелей
     */
    public void update() {
        // Three cases: in streaming mode both panes are hidden and the label shows the stream
        // text; when not streaming and the context is unavailable only the left pane shows next to
        // the config error; otherwise both panes show and the label hides, keeping its old text.
        boolean streamingMode = CacheHolder.getCached().isChecked();
        boolean showMessages = !streamingMode && context.isAvailable();

        if (streamingMode) {
            statusLabel.setText(data.getStreamModeLabel());
        } else if (!showMessages) {
            statusLabel.setText(data.getConfigError());
        }

        leftPane.update();
        leftPane.setVisible(!streamingMode);
        centerPane.update();
        centerPane.setVisible(showMessages);
        statusLabel.setVisible(!showMessages);
    }
}
