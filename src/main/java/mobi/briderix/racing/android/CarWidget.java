/*
 * Shows a car preview with a key icon on top, for either a bare car record or a source that also
 * carries a count. Setting a car or a source stores it and calls resetPending, which looks up the
 * model in CarDatabase and hands it to the preview. Layout then sizes the preview from that
 * model's chassis width. The preview actor is made in createContent and must exist before any
 * setter runs, since resetPending and clearCar dereference it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;

public class CarWidget extends BaseItemWidget implements Disposable {
    public static int referenceWidth = 2200;
    public static float iconWidthRatio = 0.56363636f;
    public static float iconHeightRatio = 0.35454544f;
    public static float bottomMarginRatio = 0.2f;

    public ImageWidget keyIcon;
    public CarKeyFilter carData;
    public CarKeyHelper carSource;
    public CarPreviewActor carView;

    public static CarWidget ofCar(CarKeyFilter car) {
        CarWidget result = new CarWidget();
        result.setCar(car);
        return result;
    }

    public static CarWidget ofSource(CarKeyHelper source) {
        CarWidget result = new CarWidget();
        result.setCarSource(source);
        return result;
    }

    @Override
    public void resetPending() {
        super.resetPending();
        // The id stays -1 when neither a car nor a source is set; a source wins over a bare car
        // because its check runs last.
        int selectedType = -1;
        if (carData != null) {
            selectedType = carData.getId();
        }
        if (carSource != null) {
            selectedType = carSource.getCarTypeId();
        }
        CarModel model = CarDatabase.getCar(selectedType);
        carView.setModelType(model);
    }

    @Override
    public Actor createContent() {
        keyIcon = new ImageWidget(GameApp.getInstance()
                .getCommonAtlas()
                .findRegion("car_key"));
        BaseGroup content = new BaseGroup();
        carView = CarPreviewActor.createWith(CarDrawable.RenderQuality.LOW);
        carView.setCarMode(true);
        content.addActor(carView);
        content.addActor(keyIcon);
        content.setFillParent(true);
        return content;
    }

    @Override
    public int readCount() {
        // A widget built from a bare car has no count and reports 0.
        if (carSource != null) {
            return carSource.getCount();
        } else {
            return 0;
        }
    }

    public CarKeyFilter getCarData() {
        return carData;
    }

    public void setCar(CarKeyFilter car) {
        carSource = null;
        carData = car;
        resetPending();
    }

    public void setCarSource(CarKeyHelper source) {
        // A null source clears the widget instead of being stored.
        if (source == null) {
            clearCar();
        } else {
            carSource = source;
            carData = source.getStats();
            resetPending();
        }
    }

    @Override
    public void dispose() {
        if (carView != null) {
            carView.dispose();
            carView = null;
        }
    }

    public void clearCar() {
        carSource = null;
        carData = null;
        carView.reset();
        resetPending();
    }

    @Override
    public void layout() {
        super.layout();
        float width = getWidth();
        float height = getHeight();
        keyIcon.setSize(width * iconWidthRatio, height * iconHeightRatio);
        // Centres the key icon horizontally and puts its top 11 units below the widget's top edge.
        keyIcon.setPosition((width - keyIcon.getWidth()) * 0.5f,
                height - keyIcon.getHeight() - 11f);
        if (carData == null) {
            return;
        }
        CarModel model = CarDatabase.getCar(carData.getId());
        float chassisWidth = model.getChassisWidth();
        // A narrower chassis gives a bigger preview: for a chassis width of 1100, 2200 / 1100 *
        // 1.30 = 2.6, so the preview is 2.6 times the widget's width, centred, with its bottom at
        // 20% of the height.
        float carScale = (referenceWidth / chassisWidth) * 1.30f;

        carView.setWidth(carScale * width);
        carView.setHeight(CarDrawable.RenderQuality.LOW.heightFor(carScale * width));
        carView.setPosition((width - carView.getWidth()) * 0.5f,
                bottomMarginRatio * height);
    }
}
