package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

/**
 * Card of VehicleCardPanel: a preview of the car the view model names. setCar(null) clears it;
 * dispose releases the preview's drawable.
 */
public class VehicleCard extends Table implements Disposable {
    public final VehicleViewModel viewModel;
    public final CarPreviewActor preview;

    public VehicleCard(VehicleViewModel viewModel) {
        this.viewModel = viewModel;
        this.preview = CarPreviewActor.create();
        add(preview).grow();
    }

    public void setCar(UserCar car) {
        if (car == null) {
            preview.reset();
        } else {
            preview.setCar(car);
        }
    }

    @Override
    public void dispose() {
        preview.dispose();
    }
}
