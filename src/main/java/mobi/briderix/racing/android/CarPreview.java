package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.IntMap;

/**
 * Engine-bay preview of the parts screens (CarPartsScreen, PartSlotView): shows the part
 * positions of the car, keyed by tuning part id. setInstalledParts takes the car's current
 * positions; previewParts shows the positions of a part being tried on until resetView or the
 * next setInstalledParts. refresh applies what was set.
 */
public class CarPreview extends BaseGroup implements Disposable {
    public final IntMap<PieceView> installedParts = new IntMap<>();
    public final IntMap<PieceView> previewedParts = new IntMap<>();
    public boolean previewing = false;
    /** The positions shown since the last refresh. */
    public final IntMap<PieceView> shownParts = new IntMap<>();

    public CarPreview() {
        setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.childrenOnly);
    }

    /** Copies the car's installed part positions; the preview of a tried part ends. */
    public void setInstalledParts(IntMap<PieceView> parts) {
        installedParts.clear();
        if (parts != null) {
            installedParts.putAll(parts);
        }
        previewing = false;
        previewedParts.clear();
    }

    /** Shows the positions of the car with a part tried on. */
    public void previewParts(IntMap<PieceView> parts) {
        previewedParts.clear();
        if (parts != null) {
            previewedParts.putAll(parts);
        }
        previewing = true;
        refresh();
    }

    /** Back to the installed parts. */
    public void resetView() {
        previewing = false;
        previewedParts.clear();
        refresh();
    }

    public void refresh() {
        shownParts.clear();
        shownParts.putAll(previewing ? previewedParts : installedParts);
        invalidate();
    }

    @Override
    public void dispose() {
        clearChildren();
        shownParts.clear();
        previewedParts.clear();
        installedParts.clear();
    }
}
