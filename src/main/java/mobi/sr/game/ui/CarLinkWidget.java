package mobi.sr.game.ui;

import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.viewer.base.WorldViewer;

/**
 * Класс является связкой UI движка с игровым движком (содержит ссылку на сущность машины)
 */
public class CarLinkWidget extends CarLinkWidgetBase {

    /**
     * Protected, so instances are made through newInstance or by subclasses.
     */
    protected CarLinkWidget(WorldViewer viewer, CarEntity carEntity) {
        super(viewer, carEntity);
    }

    public static CarLinkWidget newInstance(WorldViewer viewer, CarEntity carEntity) {
        return new CarLinkWidget(viewer, carEntity);
    }

}
