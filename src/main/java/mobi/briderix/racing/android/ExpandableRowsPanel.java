/*
 * A collapsible ranking section made of a clickable header, a 3-unit divider, and a
 * CollapsibleWidget that wraps a table of TeamRowView rows. The header shows a rank background, a
 * tier icon, the name, the points and an arrow. A header click or expandOrCollapse flips the
 * expanded flag and swaps the arrow. Expanding opens the body and then fades it in; collapsing
 * fades it out while it closes. addRow only collects rows, and they appear only after update sorts
 * them and rebuilds rowsTable, so update must follow any row changes.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Scaling;

import java.util.Comparator;

public class ExpandableRowsPanel extends Table {

   public Table headerRow;
   public ImageWidget arrowImage;
   public CollapsibleWidget<Table> scrollPane;

   /**
    * All three values are in seconds. delayDuration also sets the open and close animation length,
    * so the fade-in waits until the body has opened.
    */
   public final float delayDuration = .3f;
   public final float fadeInDuration = .3f;
   public final float fadeOutDuration = .3f;

   public Drawable arrowUpDrawable;
   public Drawable arrowDownDrawable;

   /**
    * Starts false to match the collapsed, transparent body and the up arrow set up in the
    * constructor.
    */
   public boolean expanded = false;

   /**
    * Pending rows, which may differ from what rowsTable shows until update runs.
    */
   public Array<TeamRowView> rows = new Array<TeamRowView>();
   public Table rowsTable;

   public static void onHeaderClicked(ExpandableRowsPanel panel) {
      panel.toggleExpansion();
   }

   public ExpandableRowsPanel(RankStyle rankStyle, Tier topRank) {
      rowsTable = new Table();
      scrollPane = new CollapsibleWidget<Table>(rowsTable);

      // Collapsing with no animation and zeroing alpha makes the initial look match expanded =
      // false.
      scrollPane.collapseImmediately();
      scrollPane.setDuration(delayDuration);
      scrollPane.getColor().a = 0f;

      // The header must exist before addHeaderListener runs, and it also creates arrowImage and
      // both drawables that toggleExpansion uses.
      headerRow = createHeader(rankStyle, topRank);

      this.add(headerRow).height(108f).padBottom(3f).growX().row();
      this.add(new ImageWidget(new RoundedColorDrawable("8893BC33"))).growX().height(3f).row();
      this.add(scrollPane).growX();
      addHeaderListener();
   }

   private void addHeaderListener() {
      headerRow.addListener(new HoldClickListener() {
         @Override
         public void clicked(InputEvent event, float x, float y) {
            super.clicked(event, x, y);
            ExpandableRowsPanel.onHeaderClicked(ExpandableRowsPanel.this);
         }
      });
   }

   private void toggleExpansion() {
      expanded = !expanded;
      // On expand, the fade-in is delayed by the open duration so content appears after the body
      // has grown. On collapse, the close and the fade-out run together.
      if (expanded) {
         arrowImage.setDrawable(arrowDownDrawable);
         scrollPane.expand();
         scrollPane.addAction(Actions.sequence(
               Actions.delay(delayDuration), Actions.fadeIn(fadeInDuration)));
      } else {
         arrowImage.setDrawable(arrowUpDrawable);
         scrollPane.collapse();
         scrollPane.addAction(Actions.fadeOut(fadeOutDuration));
      }
   }

   public void addRow(TeamRowView row) {
      rows.add(row);
   }

   /**
    * Clears both the pending list and the table's cells, so nothing stays shown.
    */
   public void clearRows() {
      rows.clear();
      rowsTable.clear();
   }

   public final Table createHeader(RankStyle rankStyle, Tier topRank) {
      GameApp app = GameApp.getInstance();
      TextureAtlas atlas = app.getAtlas("atlas/TeamCompetitions.pack");
      TextureAtlas common = app.getCommonAtlas();

      Table table = new Table();
      {
         // Added as a plain actor with fillParent rather than as a cell, so the nine-patch sits
         // behind all header cells.
         ImageWidget bg = new ImageWidget(atlas.createPatch(rankStyle.getIconName()));
         bg.setFillParent(true);
         table.addActor(bg);
      }

      {
         ImageWidget image = new ImageWidget(common.findRegion(topRank.getName()));
         table.add(image).size(90f).padLeft(25f).padRight(25f);
      }

      {
         Table innerTable = new Table();
         AdaptiveLabel rankName =
               AdaptiveLabel.createColored(rankStyle.getName(),
                     app.getUbuntuBoldFont(), rankStyle.getStartColor(), 26f);
         AdaptiveLabel rankPoints = AdaptiveLabel.createColored(
               app.formatString("L_TEAM_COMPETITIONS_TOP_RANG_POINTS",
                     GameUtils.formatGroupedLong(topRank.getScore())),
               app.getUbuntuMediumFont(), rankStyle.getEndColor(), 22f);

         innerTable.add(rankName).expandX().left().row();
         innerTable.add(rankPoints).expandX().left();
         table.add(innerTable).padLeft(30f).expandX().left();
      }

      arrowDownDrawable = new TextureRegionDrawable(common.findRegion("icon_arrow_down"));
      arrowUpDrawable = new TextureRegionDrawable(common.findRegion("icon_arrow_up"));

      arrowImage = new ImageWidget(arrowUpDrawable);
      // Scaling.none draws the arrow at its native size inside the 130-wide cell.
      arrowImage.setScaling(Scaling.none);
      table.add(arrowImage).width(130f);
      return table;
   }

   public void expandOrCollapse() {
      toggleExpansion();
   }

   public void update() {
      // Descending by the primary value, ties broken by the secondary value
      rows.sort(new Comparator<TeamRowView>() {
         @Override
         public int compare(TeamRowView o1, TeamRowView o2) {
            // Secondaries are compared only when primaries tie, and negating gives descending
            // order. For example, (5,1), (3,9), (5,4) sort to (5,4), (5,1), (3,9).
            final int result = o1.getPrimarySortValue() == o2.getPrimarySortValue()
                  ? Integer.compare(o1.getSecondarySortValue(), o2.getSecondarySortValue())
                  : Integer.compare(o1.getPrimarySortValue(), o2.getPrimarySortValue());
            return -result;
         }
      });

      // Only the table is emptied; rows stays intact, so each update re-adds every row in its new
      // order.
      rowsTable.clearChildren();
      int i = 0;
      for (TeamRowView row : rows) {
         // Zero-based, so indexes 1, 3, 5 and so on are flagged odd and alternate with the even
         // ones.
         row.setOddRow(i % 2 != 0);
         rowsTable.add(row).height(114f).growX().row();
         i++;
      }
   }
}
