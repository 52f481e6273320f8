/*
 * Shows the market history for one item, with a chart list, a hint label and two bar charts for
 * purchases and sales. The root table starts hidden and transparent; showAnimated and hideAnimated
 * fade it in and out. showMarket sets the title at once and starts an asynchronous history request
 * for 24 entries. When the response arrives, the callback fills the list and both charts. Both
 * charts share one maximum, taken over the increase and decrease series, so their bars use the
 * same scale. layout pins the title near the top-left corner after each pass.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MarketWidget extends BaseDialog2 implements Disposable {

    /**
     * Static and shared by every instance: it sets the width of both vertical label columns and
     * offsets the title's x position.
     */
    public static float columnWidth = 46;

    public interface MarketListener extends BaseDialog2.DialogCallback {
    }

    public MarketListener listener;
    public List<MarketHistorySlice> items;
    public Table root;
    public Table content;
    public ChartWidget listView;
    public TitleTable2 titleLabel;
    public BarChart purchaseChart;
    public BarChart salesChart;
    public AdaptiveLabel hintLabel;

    public MarketWidget(BaseScreen2 screen) {
        super(screen);

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Shop.pack");

        root = new Table();

        root.setFillParent(true);
        root.setVisible(false);
        // Alpha starts at 0 so the first showAnimated fade begins fully transparent.
        root.getColor().a = 0;
        addActor(root);

        Widget background = new ImageWidget(new RoundedColorDrawable(Colors.color0F1533));
        background.setFillParent(true);

        root.addActor(background);

        content = new Table();

        listView = new ChartWidget();
        titleLabel = new TitleTable2();

        // style factory called through a typed null reference
        ValueBar.BarStyle purchaseStyle = ((ValueBar.BarStyle) null).alternateStyle();

        purchaseChart = new BarChart(purchaseStyle)
                .setColumns(4)
                .setPadding(0)
        ;

        ValueBar.BarStyle salesStyle = ((ValueBar.BarStyle) null).compactStyle();
        salesChart = new BarChart(salesStyle)
                .setColumns(2)
                .setPadding(0)
        ;

        hintLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.color8AC6E7, 26);

        Table bars = new Table();
        {
            Widget chartBackground = new ImageWidget(atlas.findRegion("bar_chart_bg"));
            chartBackground.setFillParent(true);
            bars.addActor(chartBackground);

            VerticalLabelTable firstLabel = new VerticalLabelTable(GameApp.getInstance().getString("L_MARKET_PURCHASES"));
            // uniformY on both chart rows gives the purchase and sales rows equal heights; the
            // middle row holds a filler and a 6-unit separator line.
            bars.add(firstLabel).width(columnWidth).growY().uniformY();
            bars.add(purchaseChart).grow().uniformY().row();

            Widget second = new ImageWidget(new RoundedColorDrawable("273F60"));
            bars.add(second).fillY();
            Widget thirdLine = new ImageWidget(new RoundedColorDrawable("8AC6E7"));
            bars.add(thirdLine).height(6).growX().row();

            VerticalLabelTable thirdLabel = new VerticalLabelTable(GameApp.getInstance().getString("L_MARKET_SALES"));
            bars.add(thirdLabel).width(columnWidth).growY().uniformY();
            bars.add(salesChart).grow().uniformY().row();
        }

        content.add(listView).grow().row();
        content.add(hintLabel).height(40).expandX().center().row();
        content.add(bars).height(328).growX().row();

        root.add(content).grow();

        root.addActor(titleLabel);
    }

    /**
     * Returns 0 for an empty list, otherwise the largest element; e.g. [0.2, 1.5, 0.7] gives 1.5.
     */
    public final float findMax(List<Float> list) {
        if (list.size() <= 0) return 0;

        float max = list.get(0);

        for (int i = 0; i < list.size(); i++) {
            if (max < list.get(i)) max = list.get(i);
        }

        return max;
    }

    /**
     * Each slice is compared with the one before it; the first slice receives null as its
     * predecessor.
     */
    public final List<Float> computeDeltas(List<MarketHistorySlice> list) {
        List<Float> out = new ArrayList<Float>();

        MarketHistorySlice last = null;

        for (MarketHistorySlice next : list) {
            out.add((float) next.getIncreaseFactor(last));
            last = next;
        }

        return out;
    }

    public final List<Float> extractValues(List<MarketHistorySlice> list) {
        List<Float> out = new ArrayList<Float>();
        for (MarketHistorySlice next : list) {
            out.add((float) next.getDecreaseFactor());
        }

        return out;
    }

    /**
     * The listener is stored both in the superclass callback and in this field.
     */
    public void setListener(MarketListener listener) {
        super.setCallback(listener);
        this.listener = listener;
    }

    public void showMarket(GameSettings2 settings, MarketData marketData) {
        getStage().showLoading(null);

        listView.setMarketIndexer(marketData);

        // The loading overlay shown above is hidden only in onResponse; the title below is set
        // before the response arrives.
        GameApp.getInstance().getGameSession().requestMarketHistory(settings.getId(), 24, new RequestCallback(getStage()) {
            @Override
            public void onResponse(Packet message) {
                MarketWidget.this.getStage().hideOverlay();
                // Layout runs before the items are set, so the list and charts are filled after
                // this pass.
                MarketWidget.this.layout();

                items = GameApp.getInstance().getGameSession().parseMarketHistory(message);
                listView.setItems(items);

                // Both series are recomputed here and again for the charts, so the computations
                // must stay side-effect free for the two calls to agree.
                float max = Math.max(findMax(computeDeltas(items)), findMax(extractValues(items)));

                purchaseChart.setValues(computeDeltas(items), max);
                salesChart.setValues(extractValues(items), max);

                hintLabel.setText(GameApp.getInstance().getString("L_MARKET_HINT"));
            }
        });

        String name = ItemTypeRegistry.describeItem(GameApp.getInstance(), settings.getType(), settings.getId());

        titleLabel.setName(name);
    }

    @Override
    public void hideAnimated(Task task) {
        super.hideAnimated(task);

        // Clearing pending actions stops a fade-in that is still running from fighting this
        // 0.35-second fade-out; Actions.hide runs only after alpha reaches 0.
        root.clearActions();
        root.addAction(Actions.sequence(Actions.alpha(0f, 0.35f, Interpolation.sine), Actions.hide()));
    }

    @Override
    public void dispose() {
        super.dispose();
        listView.dispose();
    }

    @Override
    public void layout() {
        super.layout();

        float stageHeight = getHeight();

        // With columnWidth 46 the title's x is 66; a height of 720 and a title height of 60 give y
        // = 640, 20 units below the top edge.
        titleLabel.setPosition(columnWidth + 20, stageHeight - titleLabel.getHeight() - 20);
    }

    @Override
    public void showAnimated(Task task) {
        super.showAnimated(task);

        root.clearActions();
        root.addAction(Actions.sequence(Actions.show(), Actions.alpha(1f, 0.35f, Interpolation.sine)));
    }
}
