/*
 * Builds a screen that lists test entries as rows, with remove, apply and compare buttons, and
 * implements the DynoTestView callbacks through which the presenter fills and marks the list.
 * Button and row clicks call back into the presenter. setItems rebuilds the rows from pooled
 * panels and returns the old ones to the pool first. configure forwards its data to
 * presenter.load, and hiding the screen calls presenter.onStop after the base hide.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Null;
import com.badlogic.gdx.utils.Pool;

public class TestManagementScreen extends RegisteringScreen implements DynoTestListPresenter.DynoTestView {

    /**
     * The atlas field is read only when the pool has to build a new row, so rows obtained after
     * the constructor see it assigned.
     */
    public final Pool<DynoStatsPanel> rowPool = new Pool<DynoStatsPanel>() {
        @Override
        public DynoStatsPanel newObject() {
            return new DynoStatsPanel(atlas);
        }
    };

    public final Table layout = new Table();
    /**
     * Rows are stacked with 16 units of space between them.
     */
    public final VerticalGroupWrapper rowList = new VerticalGroupWrapper(new VerticalGroup().space(16));
    /**
     * Mirrors the rows in rowList, in order: position i is item i of the last setItems call, which
     * the index-based callbacks rely on.
     */
    public final Array<DynoStatsPanel> rows = new Array<>();

    public SoundButtonContainer removeButton;
    public SoundButtonContainer applyButton;
    public SoundButtonContainer compareButton;

    public final TextureAtlas atlas;
    public final DynoTestListPresenter presenter;

    public TestManagementScreen(BaseScreen2 activity, boolean data) {
        super(activity, data);
        atlas = GameApp.getInstance().getAtlas("atlas/Dyno.pack");
        presenter = new DynoTestListPresenter(this);
        Widget background = new ImageWidget(GameApp.getInstance().getAtlas("atlas/UIElements.pack").findRegion("bg"));
        background.setFillParent(true);
        addActor(background);

        // The layout is one column: title, a 3-unit divider, the row list taking the remaining
        // space, then the button bar at the right.
        layout.defaults().pad(0, 40, 0, 40);
        layout.add(createTitle(atlas)).expandX().align(Align.left).padTop(30).row();
        ImageWidget splitter = new ImageWidget(new RoundedColorDrawable(Colors.color545B99));
        layout.add(splitter).height(3).growX().padTop(26).padBottom(30).row();
        layout.add(rowList).grow().padBottom(30).row();

        layout.add(createButtonBar(atlas)).padBottom(30).right();
        layout.setFillParent(true);
        addActor(layout);
    }

    @Override
    public void setSelectedIndex(int index) {
        // index must be below rows.size, otherwise Array.get throws.
        rows.get(index).setDedicFrameVisible(true);
    }

    @Override
    public void refreshList() {
        // Clears the dedic frame on every row; setSelectedIndex turns it back on for one row.
        int i = 0;
        while (i < rows.size) {
            rows.get(i).setDedicFrameVisible(false);
            i++;
        }
    }

    @Override
    public void clearSelectionView() {
        int i = 0;
        while (i < rows.size) {
            rows.get(i).setSelectedVisible(false);
            i++;
        }
    }

    public final void clearRows() {
        int i = 0;
        while (i < rows.size) {
            DynoStatsPanel row = rows.get(i);
            // Each row is detached from the list before it goes back to the pool, and rows is
            // emptied last, so a reused panel starts without a parent.
            row.remove();
            rowPool.free(row);
            i++;
        }
        rows.clear();
    }

    public final Actor createButtonBar(TextureAtlas atlas) {
        Table bar = new Table();

        TextureAtlas common = GameApp.getInstance().getAtlas("atlas/Common.pack");
        ImageWidget removeIcon = new ImageWidget(common.findRegion("icon_remove"));

        removeButton = UiButtons.createIconButton(removeIcon);
        // removeButton is assigned here, so the enable setters need createButtonBar to have run,
        // which the constructor does.
        bindClick(removeButton, presenter::removeSelected);

        Label applyLabel = LabelFactory.createLabelWithSize(getString("L_TEST_MANAGEMENT_APPLY"), 24);
        applyLabel.setAlignment(Align.center);
        applyButton = UiButtons.createIconButton(applyLabel);
        bindClick(applyButton, presenter::startSelected);

        ArrowTitleRow compareContent = new ArrowTitleRow(atlas);
        compareContent.setText(getString("L_UNIT_COMPARE"));
        compareButton = UiButtons.createIconButton(compareContent);
        bindClick(compareButton, presenter::runSelected);

        bar.defaults().pad(0, 15, 0, 15);
        // Remove is a 90x90 square and apply and compare are 410 wide; the defaults add 15 units
        // on each side, except that compare's right pad is 0.
        bar.add(removeButton).fill().width(90).height(90);
        bar.add(applyButton).fill().width(410);
        bar.add(compareButton).fill().width(410).padRight(0);
        return bar;
    }

    public final DynoStatsPanel createRow(int index, PooledLabel item) {
        DynoStatsPanel row = rowPool.obtain();
        // The listener captures index, so a click reports the row's position from the setItems
        // call that created it.
        row.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                presenter.selectItem(index);
            }
        });
        row.setValues(
                item.getText(),
                item.getWidth(),
                item.getHeight(),
                item.getFontSize(),
                item.getFrame()
        );
        return row;
    }

    public final Actor createTitle(TextureAtlas atlas) {
        Table titleRow = new Table();

        // The title row is the icon followed by a left-aligned two-line stack of title and
        // subtitle.
        ImageWidget icon = new ImageWidget(new TextureRegionDrawable(atlas.findRegion("icon_dyno")));
        AdaptiveLabel titleLabel = LabelFactory.createColoredLabel(
                getString("L_TEST_MANAGEMENT_TITLE"),
                GameApp.getInstance().getUbuntuCondensedFont(),
                Colors.colorD7EFFC,
                40
        );

        AdaptiveLabel subTitleLabel = LabelFactory.createColoredLabel(
                getString("L_TEST_MANAGEMENT_SUB_TITLE_TEXT"),
                GameApp.getInstance().getUbuntuMediumFont(),
                new Color(Color.valueOf("6C90C5")),
                24
        );

        titleRow.add(icon).padRight(40);
        Table textStack = new Table();
        textStack.add(titleLabel).expandX().left().row();
        textStack.add(subTitleLabel).expandX().padTop(11).left().row();
        titleRow.add(textStack);
        return titleRow;
    }

    public void setModel(EffectCallbacks listener) {
        presenter.setListener(listener);
    }

    public final void bindClick(Button button, Callbacks callback) {
        button.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The check runs at click time, so a button disabled later suppresses its callback
                // without the listener being removed.
                if (button.isDisabled()) {
                    return;
                }
                callback.invoke();
            }
        });
    }

    public void configure(
            UserCar car,
            TestSession session,
            DynoTestResult result,
            EcuTestData params,
            @Null Metrics ecuParams
    ) {
        presenter.load(car, session, result, params, ecuParams);
    }

    @Override
    public void hideAnimated(Task task) {
        super.hideAnimated(task);
        // onStop runs after the base hide has been started.
        presenter.onStop();
    }

    @Override
    public void setEditEnabled(boolean enabled) {
        // The flag goes straight to setDisabled, so true disables the remove button.
        removeButton.setDisabled(enabled);
    }

    @Override
    public Localizer getUnitFormat() {
        // The application object itself serves as the Localizer.
        return GameApp.getInstance();
    }

    @Override
    public String getString(String key) {
        return GameApp.getInstance().getString(key);
    }

    @Override
    public void setTestEnabled(boolean enabled) {
        compareButton.setDisabled(enabled);
    }

    @Override
    public void setItems(Array<PooledLabel> items) {
        clearRows();
        int i = 0;
        while (i < items.size) {
            // Row i listens for index i, which keeps presenter indices aligned with items.
            DynoStatsPanel row = createRow(i, items.get(i));
            rows.add(row);
            rowList.addItem(row);
            i++;
        }
    }

    @Override
    public void scrollToIndex(int pos) {
        rows.get(pos).setSelectedVisible(true);
    }

    @Override
    public void setStartEnabled(boolean enabled) {
        // The same direct pass-through as setEditEnabled, here for the apply button.
        applyButton.setDisabled(enabled);
    }
}
