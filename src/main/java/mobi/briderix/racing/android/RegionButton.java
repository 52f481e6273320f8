package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

/**
 * Tab of the clan top strip (TopRegionPanel): the top of all clans or of one region. A checked tab
 * shows its own colour; an unchecked one is covered by a grey overlay.
 */
public class RegionButton extends Container<Table> {

    /**
     * key is the string key of the tab label. regionId is the region whose top the tab shows; -1
     * marks the all-regions tab.
     */
    public enum RegionType {
        TOP_ALL("L_TOP_MENU_TOP_ALL", -1),
        TOP_REGION_1("L_REGION_NAME_1", 1),
        TOP_REGION_2("L_REGION_NAME_2", 2),
        TOP_REGION_3("L_REGION_NAME_3", 3),
        TOP_REGION_4("L_REGION_NAME_4", 4),
        TOP_REGION_5("L_REGION_NAME_5", 5),
        TOP_REGION_6("L_REGION_NAME_6", 6),
        TOP_REGION_7("L_REGION_NAME_7", 7),
        TOP_REGION_8("L_REGION_NAME_8", 8),
        TOP_REGION_9("L_REGION_NAME_9", 9),
        TOP_REGION_10("L_REGION_NAME_10", 10);

        public final String key;
        public final int regionId;

        RegionType(String key, int regionId) {
            this.key = key;
            this.regionId = regionId;
        }
    }

    public final RegionType region;
    /**
     * Each tab has its own overlay, so changing its alpha affects only this tab.
     */
    public final RoundedColorDrawable overlay = new RoundedColorDrawable(Color.valueOf("3e465d"));
    public boolean checked;
    /**
     * The strip that keeps one tab checked; set when the tab is added to it.
     */
    public TopRegionPanel group;

    public RegionButton(RegionType region, Color color) {
        this.region = region;
        ImageWidget bg = new ImageWidget(new DrawableGroup(new RoundedColorDrawable(color), overlay));
        bg.setFillParent(true);
        addActor(bg);

        Label label = AdaptiveLabel.createColored(GameApp.getInstance().getString(region.key),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 30f);
        label.setAlignment(Align.center);
        Table mainTable = new Table();
        mainTable.add(label).expand();
        mainTable.setFillParent(true);
        addActor(mainTable);

        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // A click can only check a tab, never uncheck it. The click sound plays only when
                // the state changes.
                if (!checked) {
                    GameApp.getInstance().getEventBus().post(new ClickEvent(RegionButton.this, 0, 0f, 0f)).now();
                    if (group != null) {
                        group.select(RegionButton.this, true);
                    } else {
                        setChecked(true);
                    }
                }
            }
        });
        setChecked(false);
    }

    public RegionType getRegionType() {
        return region;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * A checked tab hides the overlay, so its own colour shows.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        overlay.tint.a = checked ? 0f : 1f;
        overlay.applyAlpha(1f);
    }

    @Override
    public float getPrefHeight() {
        return 94f;
    }

    @Override
    public float getPrefWidth() {
        return 408f;
    }
}
