/*
 * Table that lists a challenge's car requirements under a localized title. updateRequirements
 * rebuilds rows for the allowed classes, subclasses and HP limits, following the show flags.
 * updatePredefinedCar instead replaces the rows with a single named car. Labels are created once
 * and reused across rebuilds. Event handling recolours the HPT and condition labels depending on
 * whether the car meets the range or is valid.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import net.engio.mbassy.listener.Handler;

public class ChallengeRequirementsTable extends Table {
    public ImageWidget primaryClassIcon;
    public ImageWidget secondaryClassIcon;
    public ImageWidget hptIcon;
    public ImageWidget predefinedCarIcon;
    public ImageWidget subclassIcon;

    public final AdaptiveLabel titleLabel;
    public AdaptiveLabel classLabel;
    public AdaptiveLabel subclassLabel;
    public AdaptiveLabel hptLabel;
    public AdaptiveLabel conditionLabel;
    public AdaptiveLabel predefinedLabel;

    /**
     * Icons are drawn in 36 by 36 cells. The predefined car icon uses 44 by 28.
     */
    public final float iconSize = 36;
    public final Table requirementsTable;
    public final Color highlightColor;

    /**
     * These flags are read only when the rows are rebuilt, so changes show up on the next update.
     */
    public boolean showClass = true;
    public boolean showSubclass = true;
    public boolean showHpt = true;
    public boolean showPredefined = true;

    /**
     * With includeSpacerCell, the requirements area gets a fixed 380 by 190 cell. Otherwise it
     * takes its natural size.
     */
    public ChallengeRequirementsTable(boolean includeSpacerCell) {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Challenge.pack");
        primaryClassIcon = new ImageWidget(atlas.findRegion("class_icon"));
        secondaryClassIcon = new ImageWidget(atlas.findRegion("class_icon"));
        hptIcon = new ImageWidget(atlas.findRegion("hpt_icon"));
        predefinedCarIcon = new ImageWidget(atlas.findRegion("defined_car_icon"));
        subclassIcon = new ImageWidget(atlas.findRegion("subclass_icon"));

        highlightColor = Colors.colorFFCF54;

        final AdaptiveLabel.AdaptiveLabelStyle titleStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        titleStyle.font = GameApp.getInstance().getUbuntuRegularFont();
        titleStyle.fontColor = highlightColor;
        titleStyle.fontSize = 30.f;

        final AdaptiveLabel.AdaptiveLabelStyle textStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        textStyle.font = GameApp.getInstance().getUbuntuRegularFont();
        textStyle.fontColor = highlightColor;
        textStyle.fontSize = 25.0f;

        // The HPT and condition labels get their own style copies, so the colour changes in
        // updateLabelColors stay on those two labels.
        final AdaptiveLabel.AdaptiveLabelStyle hptTextStyle = new AdaptiveLabel.AdaptiveLabelStyle(textStyle);
        final AdaptiveLabel.AdaptiveLabelStyle exclusiveTextStyle = new AdaptiveLabel.AdaptiveLabelStyle(textStyle);

        titleLabel = AdaptiveLabel.createEmptyWithStyle(titleStyle);
        titleLabel.setText(GameApp.getInstance().getString("L_CHALLENGE_CAR_REQUIREMENTS_TITLE"));
        classLabel = AdaptiveLabel.createEmptyWithStyle(textStyle);
        subclassLabel = AdaptiveLabel.createEmptyWithStyle(textStyle);
        hptLabel = AdaptiveLabel.createEmptyWithStyle(hptTextStyle);
        conditionLabel = AdaptiveLabel.createEmptyWithStyle(exclusiveTextStyle);
        predefinedLabel = AdaptiveLabel.createEmptyWithStyle(textStyle);

        requirementsTable = new Table();

        add(titleLabel).left().row();
        if (includeSpacerCell) {
            add(requirementsTable).height(190).width(380).left();
        } else {
            add(requirementsTable).left();
        }
    }

    public void setShowClass(boolean showClass) {
        this.showClass = showClass;
    }

    public void setShowSubclass(boolean showSubclass) {
        this.showSubclass = showSubclass;
    }

    public void updateRequirements(DalneVoItem2 predefinedCarEntity) {
        // The brackets are stripped from the limits' string form: if the limits print as "[A, B]",
        // classes becomes "A, B".
        String rawString = predefinedCarEntity.getDefinition().getCarClassLimits().toString();
        String classes = rawString.replace("[", "").replace("]", "");

        String subclasses = "";
        // Each localized subclass label is followed by a space. When there are no subclass limits
        // the text stays empty.
        for (RaceClass subclass : predefinedCarEntity.getDefinition().getCarSubClassLimits()) {
            subclasses += GameApp.getInstance().getString(subclass.getLabel()) + " ";
        }

        // The table is cleared first so repeated updates do not stack duplicate rows. The reused
        // icons and labels are added again below.
        requirementsTable.clear();

        if (showClass) {
            // The localized template is formatted with the joined class list as its only argument.
            classLabel.setText(String.format(GameApp.getInstance().getString("L_CHALLENGE_CAR_REQUIREMENT_CLASS"), classes));
            Table primaryClassTable = new Table();
            primaryClassTable.add(primaryClassIcon).width(iconSize).height(iconSize).left();
            primaryClassTable.add(classLabel).padLeft(27.0f);

            requirementsTable.add(primaryClassTable).left().padTop(5.0f).height(40.0f).row();
        }

        if (showSubclass) {
            subclassLabel.setText(String.format(GameApp.getInstance().getString("L_CHALLENGE_CAR_REQUIREMENT_SUBCLASS"), subclasses));
            Table primaryClassTable = new Table();
            primaryClassTable.add(secondaryClassIcon).width(iconSize).height(iconSize).left();
            primaryClassTable.add(subclassLabel).padLeft(27.0f);

            requirementsTable.add(primaryClassTable).left().padTop(5.0f).height(40.0f).row();
        }

        if (showHpt) {
            hptLabel.setText(String.format(GameApp.getInstance().getString("L_CHALLENGE_CAR_REQUIREMENT_HPT"), predefinedCarEntity.getDefinition().getHpLimits()));
            Table hptTable = new Table();
            hptTable.add(hptIcon).width(iconSize).height(iconSize).left();
            hptTable.add(hptLabel).padLeft(27.0f);

            requirementsTable.add(hptTable).left().padTop(5.0f).height(40.0f).row();
        }

        // pack resizes the table to fit whichever rows were added.
        pack();
    }

    /**
     * Replaces any requirement rows with one row naming the car. The label text is set even when
     * showPredefined is false, but the row is added only when it is true.
     */
    public void updatePredefinedCar(UserCar car) {
        final String carName = GameApp.getInstance().getString("L_CHALLENGE_CAR_REQUIREMENT_PREDEFINED_CAR") +
                GameApp.getInstance().getCarName(car.getBaseId());
        predefinedLabel.setText(carName);

        requirementsTable.clear();

        if (showPredefined) {
            final Table predefinedCarTable = new Table();
            predefinedCarTable.add(predefinedCarIcon).width(iconSize + 8).height(iconSize - 8).left();
            predefinedCarTable.add(predefinedLabel).padLeft(27.0f);

            requirementsTable.add(predefinedCarTable).left();
            // An empty growing cell keeps the car row pushed to the left.
            requirementsTable.add().growX();
        }

        pack();
    }

    public void updateLabelColors(CarStatus carStatus) {
        // Highlight colour when in range or valid, otherwise the alternate colour.
        hptLabel.getStyle().fontColor = carStatus.isInRange() ? highlightColor : Colors.colorFF7259Alt2;
        conditionLabel.getStyle().fontColor = carStatus.isValid() ? highlightColor : Colors.colorFF7259Alt2;
    }

    /**
     * Subscribed as a message-bus handler, so each posted CarStatus recolours the labels.
     */
    @Handler
    public void onChallengeCarEvent(CarStatus carStatus) {
        updateLabelColors(carStatus);
    }
}
