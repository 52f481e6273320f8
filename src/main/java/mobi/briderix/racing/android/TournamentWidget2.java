/*
 * Tournament requirement panel that stacks two full-size tables and shows at most one of them. One
 * table lists the allowed car classes under a drive-type title, and the other shows an engine
 * power limit. update gives the same data to both tables and then picks the visible one by
 * tournament type. Every lookup goes through findVehicle, which prefers TournamentData over
 * UserTournament. RequirementsTable keeps a pool of CarClassBadge rows and grows or trims it to
 * fit the current class list.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import java.util.List;

public class TournamentWidget2 extends BaseGroup {
    public RequirementsTable requirementsTable;
    public EngineTable engineTable;

    public TournamentWidget2() {
        requirementsTable = new RequirementsTable();
        requirementsTable.setFillParent(true);
        addActor(requirementsTable);

        engineTable = new EngineTable();
        engineTable.setFillParent(true);
        addActor(engineTable);
    }

    public void update(TournamentData tD, UserTournament ut) {
        // Both tables are hidden first, so nothing is shown when no config is found or when the
        // type matches no case.
        requirementsTable.setVisible(false);
        engineTable.setVisible(false);

        // Both tables are refreshed whatever the type, so the hidden one still holds current data.
        requirementsTable.update(tD, ut);
        engineTable.update(tD, ut);
        TournamentConfig carClass = findVehicle(tD, ut);

        if (carClass != null) {
            TournamentType type = carClass.getTournamentType();

            // Class and American classic tournaments show the class list, while offroad and stage
            // tournaments show the horsepower limit. Any other type leaves both tables hidden.
            switch (type) {
                case CLASS_TOURNAMENT:
                    requirementsTable.setVisible(true);
                    break;
                case AMERICAN_CLASSIC_TOURNAMENT:
                    requirementsTable.setVisible(true);
                    break;
                case OFFROAD_TOURNAMENT:
                    engineTable.setVisible(true);
                    break;
                case STAGE_TOURNAMENT:
                    engineTable.setVisible(true);
                    break;
            }
        }
    }

    /**
     * Returns tD.getBase() whenever tD is present, even if that call gives null, and only
     * otherwise falls back to ut.getCarClass(). If both are null, it returns null.
     */
    private static TournamentConfig findVehicle(TournamentData tD, UserTournament ut) {
        if (tD != null) {
            return tD.getBase();
        } else if (ut != null) {
            return ut.getCarClass();
        }

        return null;
    }

    public static class RequirementsTable extends Table {
        public AdaptiveLabel titleLabel;
        public HorizontalGroup iconGroup;
        /**
         * Pool of badges in display order. For SWAP, the second half repeats the classes held by
         * the first carClasses.size() entries.
         */
        public Array<CarClassBadge> rows = new Array<>();

        /**
         * Each table looks up its title strings once, when it is created.
         */
        public String classLabelText = GameApp.getInstance().getString("L_TOURNAMENT_WIDGET_REQ_CLASS");
        public String rearTractionText = GameApp.getInstance().getString("L_TOURNAMENT_WIDGET_REQ_REAR_TRACTION");
        public String frontTractionText = GameApp.getInstance().getString("L_TOURNAMENT_WIDGET_REQ_FRONT_TRACTION");
        public String fullTractionText = GameApp.getInstance().getString("L_TOURNAMENT_WIDGET_REQ_FULL_TRACTION");

        public RequirementsTable() {
            titleLabel = AdaptiveLabel.createColored(
                    classLabelText,
                    GameApp.getInstance().getUbuntuRegularFont(),
                    Colors.colorD7EFFC,
                    23.0f
            );

            iconGroup = new HorizontalGroup();
            // Badges wrap onto new lines with 20 px gaps both across and between lines, and each
            // line is centered.
            iconGroup.space(20.0f).wrap(true).wrapSpace(20.0f).align(Align.center);

            Table contentTable = new Table();
            contentTable.add(titleLabel).expandX().center().spaceBottom(20.0f).row();
            contentTable.add(iconGroup).growX().center().row();

            add(contentTable).expand().center().padBottom(20.0f);
        }

        /**
         * A null config leaves the title and badges from the previous update in place.
         */
        public void update(TournamentData tD, UserTournament ut) {
            TournamentConfig carClass = findVehicle(tD, ut);

            if (carClass != null) {
                List<String> carClasses = carClass.getCarClasses();
                RaceClass fitClass = carClass.getSubClass();
                int type = carClass.getTraction();

                setTitleForType(type);
                fillRows(carClasses, fitClass);
            }
        }

        public final void fillRows(List<String> carClasses, RaceClass fitClass) {
            // SWAP shows every class twice, once as STREET and once as MODIFY. For example,
            // classes [A, B] with SWAP need 4 badges, ordered A-STREET, B-STREET, A-MODIFY,
            // B-MODIFY.
            boolean isDouble = (fitClass == RaceClass.SWAP);
            int expectedRows = carClasses.size();
            if (isDouble) {
                expectedRows *= 2;
            }


            // Existing badges are reused, and only the difference is created or removed, so
            // repeated updates do not rebuild the whole group.
            while (rows.size < expectedRows) {
                addRow();
            }

            while (rows.size > expectedRows) {
                removeRow();
            }

            // The loop runs over classes, not badges. In SWAP mode, index i fills both slot i and
            // slot size + i.
            for (int i = 0; i < carClasses.size(); i++) {
                String carClass = carClasses.get(i);
                CarClassBadge row = rows.get(i);

                if (isDouble) {
                    row.setCarClassAndType(carClass, RaceClass.STREET);
                    rows.get(carClasses.size() + i).setCarClassAndType(carClass, RaceClass.MODIFY);
                } else {
                    row.setCarClassAndType(carClass, fitClass);
                }
            }

            // Badge contents changed without any actors being added, so the group is invalidated
            // to lay out its wrapped rows again.
            iconGroup.invalidate();
        }

        /**
         * Values 0 to 3 select the class, rear, front or full traction title. Any other value
         * keeps the current text.
         */
        public final void setTitleForType(int traction) {
            switch (traction) {
                case 0:
                    titleLabel.setText(classLabelText);
                    break;
                case 1:
                    titleLabel.setText(rearTractionText);
                    break;
                case 2:
                    titleLabel.setText(frontTractionText);
                    break;
                case 3:
                    titleLabel.setText(fullTractionText);
                    break;
            }
        }

        public final void addRow() {
            CarClassBadge row = new CarClassBadge(new FontConfig(PaperSize.MEDIUM));
            rows.add(row);
            iconGroup.addActor(row);
        }

        /**
         * Trims from the front, removing both the actor from iconGroup and its pool entry. The
         * fill loop then rewrites the remaining badges.
         */
        public final void removeRow() {
            rows.get(0).remove();
            rows.removeIndex(0);
        }
    }

    public static class EngineTable extends Table {
        public AdaptiveLabel hpTitleLabel;
        public AdaptiveLabel hpValueLabel;
        public AdaptiveLabel unitLabel;

        public TextFormatter hpFormatter;

        public EngineTable() {
            TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Tournament.pack");

            // The formatter has a single {0} slot, which update fills with the integer horsepower
            // limit.
            hpFormatter = new TextFormatter("{0}");

            hpTitleLabel = AdaptiveLabel.createColored(
                    GameApp.getInstance().getString("L_TOURNAMENT_WIDGET_REQ_HPT"),
                    GameApp.getInstance().getUbuntuRegularFont(),
                    Colors.colorD7EFFC,
                    22.0f
            );

            hpValueLabel = AdaptiveLabel.createEmpty(
                    GameApp.getInstance().getUbuntuMediumFont(),
                    Colors.colorA9CC45,
                    33.0f
            );

            unitLabel = AdaptiveLabel.createColored(
                    GameApp.getInstance().getString("L_PROPERTY_UNIT_HP"),
                    GameApp.getInstance().getUbuntuBoldFont(),
                    Colors.colorD7EFFC,
                    21.0f
            );

            ImageWidget iconImage = new ImageWidget(atlas.findRegion("engine_icon"));
            // A rounded fill that is added as a raw actor behind the icon and value, so it
            // stretches across propertiesTable including its padding.
            Widget bcgImage = new ImageWidget(RoundedColorDrawable.createUniform(Colors.color283A63, 3.0f));
            bcgImage.setFillParent(true);

            Table propertiesTable = new Table();
            propertiesTable.addActor(bcgImage);

            Table valueTable = new Table();
            valueTable.add(hpValueLabel).expandX().center().row();
            valueTable.add(unitLabel).expandX().center().row();

            propertiesTable.pad(2.0f, 20.0f, 7.0f, 20.0f);
            propertiesTable.add(iconImage).expandY().center().spaceRight(20.0f);
            propertiesTable.add(valueTable);

            Table contentTable = new Table();
            contentTable.add(hpTitleLabel).spaceBottom(20.0f).row();
            contentTable.add(propertiesTable);

            add(contentTable).expand().center().padBottom(20.0f);
        }

        /**
         * Only the value label changes, so a null config leaves the previous limit shown.
         */
        public void update(TournamentData tD, UserTournament ut) {
            TournamentConfig carClass = findVehicle(tD, ut);
            if (carClass != null) {
                hpValueLabel.setText(hpFormatter.formatWithInt(carClass.getHptLimit()));
            }
        }
    }
}
