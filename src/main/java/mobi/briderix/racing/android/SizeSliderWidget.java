package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.IntArray;

import java.util.List;

/**
 * Decal catalog of the paint editor: a row of decal type tabs, and for the chosen type a strip of
 * decal cards that can be dragged onto the car. Only one of the two is visible; back from the
 * strip returns to the tabs.
 */
public class SizeSliderWidget extends BaseGroup implements Disposable {

    /**
     * Told the type whose cards were just put in the strip (the cards are new each time).
     */
    public interface LayerSelectListener {
        void onLayerSelected(int layerId);
    }

    public final Table typeTable;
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

        typeTable = new Table();
        typeTable.setFillParent(true);
        addActor(typeTable);

        decalList = new DecalListPanel(atlas);
        decalList.setFillParent(true);
        addActor(decalList);

        showTypes();
    }

    public void setListener(LayerSelectListener listener) {
        this.listener = listener;
    }

    /**
     * One tab per decal type, sorted ascending; the strip then shows the lowest type, as the
     * client's vinyl list does.
     */
    public void setDecals(List<BaseDecal> decals) {
        decalList.setItems(decals);
        typeTable.clear();
        decalsType = -1;

        IntArray types = new IntArray();
        for (BaseDecal decal : decals) {
            if (!types.contains(decal.getType())) {
                types.add(decal.getType());
            }
        }
        types.sort();

        for (int i = 0; i < types.size; i++) {
            final int type = types.get(i);
            AdaptiveLabel label = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PAINT_DECAL_TYPE_" + type).toUpperCase(),
                    GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 32.0f);
            SoundButtonContainer tab = UiButtons.createTransparentActorButton(label);
            tab.setClickListener(result -> showDecals(type));
            typeTable.add(tab).growY().padLeft(4).padRight(4);
        }

        if (types.size > 0) {
            showDecals(types.get(0));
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
        typeTable.setVisible(false);
        decalList.setVisible(true);
        showingDecals = true;
        if (listener != null) {
            listener.onLayerSelected(type);
        }
    }

    public void showTypes() {
        decalList.setVisible(false);
        typeTable.setVisible(true);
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
     * Back from the strip goes to the type tabs and keeps the panel open; from the tabs the panel
     * may close.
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
