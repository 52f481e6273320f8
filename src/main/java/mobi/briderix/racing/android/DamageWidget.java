/*
 * Table row that shows one clan's entry in a ranked list: the place number, a label and clan name
 * pair, an optional column of region names, and a grouped points value, separated by thin vertical
 * bars. update fills every label from a ClanRegionTop row, or clears them when given null, and
 * stores the row's clan id in regionId. Clicking the row publishes a TimestampHolder carrying that
 * id on the event bus, but only when the id is positive. The current team's row gets a nine-patch
 * highlight, and other even-placed rows hide their background, which gives alternating stripes.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

public class DamageWidget
        extends Table
        implements Disposable
{
    /**
     * Wraps its argument between vertical bars; minLabel uses it for the row's label text.
     */
    public final TextFormatter signFormat;
    public final TextFormatter plainFormat;

    public ImageWidget background;

    public AdaptiveLabel nameLabel;
    public AdaptiveLabel minLabel;
    public AdaptiveLabel maxLabel;
    public RegionNameList regionList;
    public AdaptiveLabel valueLabel;

    /**
     * Static accessor that the anonymous click listener uses to read the current regionId.
     */
    public static long getRegionId(DamageWidget widget)
    {
        return widget.regionId;
    }

    /**
     * Holds the clan id of the shown row, not a region id, or -1 when no row is shown.
     */
    public long regionId;

    public DamageWidget(ClanRegionTop rowInfo, boolean hasRegions)
    {
        signFormat = new TextFormatter("|{0}|");
        plainFormat = new TextFormatter("{0}");

        // Starts at -1 so that a click with no row does nothing; update at the end of the
        // constructor overwrites it when rowInfo is non-null.
        regionId = -1;

        background = new ImageWidget();
        background.setDrawable(new RoundedColorDrawable(Colors.color545B9909));
        background.setFillParent(true);
        addActor(background);

        // Name, max and value labels share this color; only minLabel uses a different one.
        final Color valueColor = Colors.colorD7EFFC;

        final DistanceFieldFont nameFont = GameApp.getInstance().getUbuntuRegularFont();
        nameLabel = AdaptiveLabel.createEmpty(nameFont, valueColor, 43);
        nameLabel.setAlignment(Align.center);

        minLabel = AdaptiveLabel.createEmpty(nameFont, Colors.colorFF7259, 33);
        maxLabel = AdaptiveLabel.createEmpty(nameFont, valueColor, 33);
        regionList = new RegionNameList();

        final DistanceFieldFont valueFont = GameApp.getInstance().getUbuntuCondensedFont();
        valueLabel = AdaptiveLabel.createEmpty(valueFont, valueColor, 42);
        valueLabel.setAlignment(Align.right);

        // minLabel and maxLabel sit side by side, left-aligned and 12 apart, inside one cell of
        // the row.
        Table minMaxTable = new Table();
        minMaxTable.add(minLabel).padRight(12).padLeft(40).left();
        minMaxTable.add(maxLabel).left();

        // The place column has a fixed width of 60 plus 40 padding on each side.
        add(nameLabel).padLeft(40).padRight(40).width(60);
        add(new ImageWidget(new RoundedColorDrawable(Colors.color45507828)))
                .width(3).growY();
        add(minMaxTable).left().expandX();
        // The region column and its separator are added only when hasRegions is set, but update
        // fills regionList in both cases.
        if (hasRegions)
        {
            add(new ImageWidget(new RoundedColorDrawable(Colors.color45507828)))
                    .width(3).growY();
            add(regionList).width(679).growY();
        }
        add(new ImageWidget(new RoundedColorDrawable(Colors.color45507828)))
                .width(3).growY();
        add(valueLabel).width(250).padRight(50);

        addListener(new HoldClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                // Calling super keeps HoldClickListener's own click handling before the row's
                // publish.
                super.clicked(event, x, y);
                // Rows with no clan hold -1, and any id of zero or less is skipped, so nothing is
                // published for them.
                if (getRegionId(DamageWidget.this) > 0)
                {
                    GameApp.getInstance().getEventBus().publish(new TimestampHolder(getRegionId(DamageWidget.this)));
                }
            }
        });

        // Fills the labels from rowInfo; a null row leaves every label empty.
        update(rowInfo);
    }

    public final boolean isCurrentTarget()
    {
        // With no current team nothing is highlighted; otherwise the team id is compared with the
        // stored clan id.
        Clan currentClan = GameApp.getInstance().getCurrentTeam();
        if (currentClan == null)
        {
            return false;
        }

        return currentClan.getId() == regionId;
    }

    public void update(ClanRegionTop rowInfo)
    {
        if (rowInfo != null)
        {
            nameLabel.setText(plainFormat.formatWithInt(rowInfo.getPlace()));
            minLabel.setText(signFormat.formatWithObject(rowInfo.getInfo().getLabel()));
            maxLabel.setText(rowInfo.getInfo().getClanName());
            regionList.setRegions(rowInfo);
            valueLabel.setText(GameUtils.formatGroupedLong(rowInfo.getPoints()));

            regionId = rowInfo.getInfo().getClanId();

            // Visibility and the plain drawable are reset on every update, because a reused widget
            // may still carry the highlight or hidden state from an earlier row.
            background.setVisible(true);
            background.setDrawable(new RoundedColorDrawable(Colors.color545B9909));
            if (isCurrentTarget())
            {
                // The nine-patch is created from the Map atlas on each update that hits the
                // current team.
                final NinePatch patch =  GameApp.getInstance().getAtlas("atlas/Map.pack").createPatch("damage_widget_bg");
                background.setDrawable(new NinePatchDrawable(patch));
            }
            else if (rowInfo.getPlace() % 2 == 0)
            {
                // The current-team check runs first, so its row always shows. Among the other
                // rows, even places hide the background: for places 1 to 4, only rows 1 and 3 show
                // the tinted bar.
                background.setVisible(false);
            }
        }
        else
        {
            // For a null row only the texts are cleared; the region list and the background keep
            // whatever the last row set.
            nameLabel.clearText();
            minLabel.clearText();
            maxLabel.clearText();
            valueLabel.clearText();

            regionId = -1;
        }
    }

    @Override
    public void dispose()
    {
    }

    /**
     * Reports 150 as the minimum height whatever the content, so layouts never size the row
     * shorter.
     */
    @Override
    public float getMinHeight()
    {
        return 150;
    }

    /**
     * Vertical list of region names with 55 padding at the top and bottom, rebuilt from scratch on
     * each setRegions call.
     */
    public static class RegionNameList
            extends Table
    {
        public final TextFormatter nameFormat;

        public RegionNameList()
        {
            nameFormat = new TextFormatter("{0}");
            padBottom(55).padTop(55);
        }

        public void setRegions(ClanRegionTop data)
        {
            // clear removes the previous row's labels so that repeated updates do not stack them.
            clear();

            AdaptiveLabel.AdaptiveLabelStyle regionStyle = new AdaptiveLabel.AdaptiveLabelStyle();

            regionStyle.font = GameApp.getInstance().getUbuntuRegularFont();
            regionStyle.fontColor = Colors.color6C90C5;
            regionStyle.fontSize = 31;

            if (!data.getRegions().isEmpty())
            {
                int size = data.getRegions().size();
                for (int i = 0; i < size; i++)
                {
                    // Each label's text is looked up by a key built from the region number; region
                    // 7 uses L_REGION_NAME_7.
                    Integer region = data.getRegions().get(i);
                    AdaptiveLabel label = AdaptiveLabel.createWithStyle(
                            GameApp.getInstance().getOrDefault("L_REGION_NAME_" + region), regionStyle);
                    // Every label except the last gets 30 of bottom padding, so gaps appear only
                    // between names: three regions give two 30-unit gaps.
                    if (i != size - 1)
                    {
                        add(label).expandX().padBottom(30).row();
                    }
                    else
                    {
                        add(label).expandX().row();
                    }
                }
            }
            else
            {
                // An empty region list shows a single dash instead.
                add(AdaptiveLabel.createWithStyle(nameFormat.formatWithObject("-"), regionStyle)).expandX().row();
            }
        }
    }
}
