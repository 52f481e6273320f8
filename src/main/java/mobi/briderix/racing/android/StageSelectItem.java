/*
 * Toggle card listing every stage from StageDatabase as a row in its checked view, with the first
 * stage selected at the start. Clicking the unchecked card checks it and, if a stage is selected,
 * posts a top request for that stage; clicking a row selects it and posts the same kind of
 * request. Both paths then call notifyChanged. Two maps keyed by stage base id link each stage's
 * data to its row button.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

public class StageSelectItem extends ToggleCard {
    /**
     * Both maps are keyed by base id, so a duplicate id keeps only the last stage and row, though
     * every row still appears in the view.
     */
    public final IntMap<StageData> stagesById;
    public final IntMap<OptionButton> buttonsById;
    /**
     * -1 means no stage, which stays only when the database has no stages; the click listener then
     * skips the request.
     */
    public int selectedId;
    public MenuItemData stageInfo;

    public StageSelectItem(MenuItemData info) {
        stagesById = new IntMap<StageData>(4);
        buttonsById = new IntMap<OptionButton>(4);
        selectedId = -1;
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        stageInfo = info;
        // The checked color fills the backdrop and the unchecked color the two label panels, both
        // rounded by 5.
        backdrop.setDrawable(RoundedColorDrawable.createUniform(info.getCheckedColor(), 5f));
        uncheckedView.setBackground(RoundedColorDrawable.createUniform(info.getUncheckedColor(), 5f));
        // Unchecked layout: label on the left, stage icon of 60 by 52 on the right.
        uncheckedView.add(createTimeLabel()).expand().padRight(10f).padLeft(30f).left();
        uncheckedView.add(new ImageWidget(atlas.findRegion("stage_icon")))
                .size(60f, 52f).padRight(30f).right();
        Table check = new Table();
        check.add(createTimeLabel()).growY().padRight(30f).padLeft(30f);
        check.add(new ImageWidget(atlas.findRegion("stage_icon")))
                .padRight(30f);
        check.setBackground(RoundedColorDrawable.createUniform(info.getUncheckedColor(), 5f));
        checkedView.add(check).growY().padRight(4f);
        // Database order sets the row order and which stage starts selected.
        Array<StageData> stages = Array.with(StageDatabase.getStages().toArray(new StageData[0]));
        for (StageData data : stages) {
            // Each row reports its id through this callback, which unboxes it and calls
            // onStageClicked.
            ItemRow row = new ItemRow(TopMenuTimeStage.STAGE, data.getBaseId(), data.getKeyName(),
                    new Callbacks.ValueCallback<Integer>() {
                        @Override
                        public void invoke(Integer id) {
                            onStageClicked((int) id);
                        }
                    });
            checkedView.add(row);
            stagesById.put(data.getBaseId(), data);
            buttonsById.put(data.getBaseId(), row);
        }
        if (!stages.isEmpty()) {
            // Only the id is set here; no row button is checked until onSelected runs.
            selectedId = stages.get(0).getBaseId();
        }
        checkedView.pack();
        addClickListener();
    }

    private void addClickListener() {
        this.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Clicks on a card that is already checked are ignored, so only the click that
                // checks it posts a request.
                if (!StageSelectItem.this.isChecked()) {
                    StageSelectItem.this.setChecked(true, true);

                    if (StageSelectItem.this.selectedId != -1) {
                        GameApp.getInstance().getEventBus()
                                .post(new TopRequestEvent(new TopRequestType().setStageTop(true)
                                        .setStageId(StageSelectItem.this.selectedId)
                                        , true)).now();
                    }

                    StageSelectItem.this.notifyChanged();
                }
            }
        });
    }

    public static StageSelectItem create(MenuItemData info) {
        // Packing right after construction gives the card its preferred size before layout.
        StageSelectItem i = new StageSelectItem(info);
        i.pack();
        return i;
    }

    @Override
    public String getTitle() {
        return stageInfo.getName();
    }

    @Override
    public void onSelected(int value) {
        // Unknown ids change nothing; onSelected(99) with no stage 99 leaves the selection and
        // buttons as they were.
        if (stagesById.containsKey(value)) {
            selectedId = value;
            setSelectedButton(buttonsById.get(value));
        }
    }

    public void setSelectedButton(OptionButton button) {
        // Every row is unchecked first so only the given button ends up checked; a null button
        // throws here.
        for (OptionButton b : buttonsById.values()) {
            b.setChecked(false);
        }
        button.setChecked(true);
    }

    public final Label createTimeLabel() {
        return AdaptiveLabel.createColored(GameApp.getInstance()
                .getString("L_TOP_MENU_TOP_TIME_STAGE"), GameApp.getInstance()
                .getUbuntuRegularFont(), Color.WHITE, 30f);
    }

    /**
     * The request is posted even for an unknown id, because onSelected's check does not gate the
     * post.
     */
    public final void onStageClicked(int stageId) {
        onSelected(stageId);
        GameApp.getInstance().getEventBus()
                .post(new TopRequestEvent(new TopRequestType().setStageTop(true)
                        .setStageId(stageId), true)).now();
        notifyChanged();
    }
}
