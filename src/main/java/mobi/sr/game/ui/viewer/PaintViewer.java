/*
 * Shows a car in the garage scene with a paint link widget over it, and passes every decal edit
 * made in that widget on to one outside listener. newCarLinkWidget builds the widget from the
 * Paint atlas and wires its callbacks to the listener field. That field is read at call time, so
 * setListener can come before or after the widget exists. showLink and hideLink only set pending
 * flags, and act applies them on a later frame once the widget reports it is created. The
 * selected-decal accessors pass straight through to the widget and need it to exist.
 */
package mobi.sr.game.ui.viewer;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.paint.CarLinkPaintWidget;
import mobi.sr.game.ui.viewer.garageviewer.GarageViewerBase;
import mobi.sr.logic.car.base.BaseDecal;

public class PaintViewer extends GarageViewerBase {

    /**
     * Loaded once in the constructor and handed to each link widget this viewer builds.
     */
    private final TextureAtlas atlasPaint;
    private PaintViewerListener listener;

    /**
     * Pending visibility requests. At most one of these flags is true, because showLink and
     * hideLink each clear the other, so the latest call wins.
     */
    private boolean needToShow;
    private boolean needToHide;

    public PaintViewer(PaintViewerConfig config) {
        super(config);

        this.atlasPaint = SRGame.getInstance().getAtlas("atlas/Paint.pack");
    }

    @Override
    protected CarLinkPaintWidget newCarLinkWidget(GarageViewerBase parent, CarEntity carEntity) {
        CarLinkPaintWidget link = new CarLinkPaintWidget(atlasPaint, this, getCarEntity());
        link.invalidate();
        link.updateDecals();

        // Each callback is forwarded with its arguments unchanged. When no listener is set the
        // event is dropped, so edits made before setListener are lost rather than causing a
        // failure.
        link.setListener(new CarLinkPaintWidget.CarLinkListener() {

            @Override
            public void addDecal(BaseDecal decal, float x, float y, float angle) {
                if(listener != null) {
                    listener.addDecal(decal, x, y, angle);
                }
            }

            @Override
            public void updatePosition(int decalId, float x, float y) {
                if(listener != null) {
                    listener.updatePosition(decalId, x, y);
                }
            }

            @Override
            public void updateScale(int decalId, float scale) {
                if(listener != null) {
                    listener.updateScale(decalId, scale);
                }
            }

            @Override
            public void selectDecal(int decalId) {
                if(listener != null) {
                    listener.selectDecal(decalId);
                }
            }

            @Override
            public void updateRotation(int decalId, float rotation) {
                if(listener != null) {
                    listener.updateRotation(decalId, rotation);
                }
            }

            @Override
            public void updateCameraPosition(int decalId, float x, float y) {
                if(listener != null) {
                    listener.updateCameraPosition(decalId, x, y);
                }
            }
        });

        return link;
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // The flag stays set while the widget is missing or not yet created, so an early request
        // is retried on each frame until it can be applied, and then cleared.
        if(needToShow && getCarLinkWidget() != null && getCarLinkWidget().isCreated()) {
            getCarLinkWidget().setVisible(true);
            needToShow = false;
        }

        if(needToHide && getCarLinkWidget() != null && getCarLinkWidget().isCreated()) {
            getCarLinkWidget().setVisible(false);
            needToHide = false;
        }
    }

    public void showLink() {
        this.needToShow = true;
        this.needToHide = false;
    }

    public void hideLink() {
        this.needToHide = true;
        this.needToShow = false;
    }

    @Override
    public CarLinkPaintWidget getCarLinkWidget() {
        // The cast relies on the link widget having been built by newCarLinkWidget, which returns
        // a CarLinkPaintWidget.
        return (CarLinkPaintWidget) super.getCarLinkWidget();
    }

    public int getSelectedDecalId() {
        return getCarLinkWidget().getSelectedDecalId();
    }

    public void setSelectedDecalId(int decalId) {
        getCarLinkWidget().setSelectedDecalId(decalId);
    }

    public void setListener(PaintViewerListener listener) {
        this.listener = listener;
    }

    /**
     * Adds nothing to the base config; it only gives the constructor its own parameter type.
     */
    public static class PaintViewerConfig extends GarageViewerBaseConfig {

    }

    /**
     * Implemented by the owner of the viewer to apply decal edits. Decals are identified by the
     * widget's decal ids, and positions, scale and rotation are passed through as the widget
     * reports them.
     */
    public interface PaintViewerListener {

        void addDecal(BaseDecal decal, float x, float y, float angle);

        void selectDecal(int decalId);

        void updatePosition(int decalId, float x, float y);

        void updateScale(int decalId, float scale);

        void updateRotation(int decalId, float rotation);

        void updateCameraPosition(int decalId, float x, float y);
    }

}
