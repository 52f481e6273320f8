package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

/**
 * Decal catalog of the paint editor (the client's vinyl list): the decal type picker, and for the
 * chosen type a strip of decal cards that can be dragged onto the car. Only one of the two is
 * visible; back from the strip returns to the picker.
 */
public class SizeSliderWidget extends BaseGroup implements Disposable {

    /**
     * Told the type whose cards were just put in the strip (the cards are new each time).
     */
    public interface LayerSelectListener {
        void onLayerSelected(int layerId);
    }

    public final DecalTypePicker typePicker;
    public final DecalListPanel decalList;
    public LayerSelectListener listener;
    /**
     * -1 while no decals were given.
     */
    public int decalsType = -1;
    public boolean showingDecals;

    public SizeSliderWidget() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Paint.pack");

        ImageWidget background = new ImageWidget(atlas.findRegion("paint_tab_bg"));
        background.setFillParent(true);
        addActor(background);

        typePicker = new DecalTypePicker();
        typePicker.setFillParent(true);
        typePicker.setListener(type -> {
            showDecals(type);
        });
        addActor(typePicker);

        decalList = new DecalListPanel(atlas);
        decalList.setFillParent(true);
        addActor(decalList);

        showTypes();
    }

    public void setListener(LayerSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The picker gets one item per decal type; the strip then shows the lowest type, as the
     * client's vinyl list does.
     */
    public void setDecals(List<BaseDecal> decals) {
        decalList.setItems(decals);
        decalsType = typePicker.populate(decals);
        if (decalsType != -1) {
            showDecals(decalsType);
        }
    }

    public int getDecalsType() {
        return decalsType;
    }

    /**
     * Fills the strip with the cards of the type and shows it.
     */
    public void showDecals(int type) {
        decalsType = type;
        decalList.loadItems(type);
        typePicker.setVisible(false);
        typePicker.setEnabled(false);
        decalList.setVisible(true);
        showingDecals = true;
        if (listener != null) {
            listener.onLayerSelected(type);
        }
    }

    public void showTypes() {
        decalList.setVisible(false);
        typePicker.setVisible(true);
        typePicker.setEnabled(true);
        showingDecals = false;
    }

    public Array<AchievementCard2> getCards() {
        return decalList.getItemActors();
    }

    /**
     * Marks the card of the decal with this base id; -1 clears the mark.
     */
    public void setBaseId(int baseId) {
        decalList.selectItem(baseId);
    }

    /**
     * Back from the strip goes to the type picker and keeps the panel open; from the picker the
     * panel may close.
     */
    public boolean canClose() {
        if (showingDecals) {
            showTypes();
            return false;
        }
        return true;
    }

    @Override
    public float getPrefHeight() {
        return decalList.getPrefHeight();
    }

    @Override
    public void dispose() {
        decalList.dispose();
    }
}
