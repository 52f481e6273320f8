/*
 * Lays out a challenge's car area as a vertical table: a rewards view on top, then a row holding
 * the requirements table and the car selector, and below them an empty expanding cell. The current
 * challenge item is kept in car. updateCar always refreshes the rewards, and unless optimized it
 * also refreshes the requirements and the selector's challenge definition. A selected car is
 * pushed to the selector first and then to the requirements table, and it is read back from the
 * selector. dispose releases the selector panel only.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

public class ChallengeCarPanel extends Table implements Disposable {

    /**
     * Challenge item from the constructor or the latest updateCar; updateCar assigns it after
     * showRewards and before the non-optimized steps read its definition.
     */
    public DalneVoItem2 car;

    public final ChallengeRequirementsTable toggleButton;
    public final CarSelectorPanel infoPanel;
    public final ChallengeRewardsTable carView;


    public ChallengeCarPanel(DalneVoItem2 car) {
        TextureAtlas challengeAtlas = GameApp.getInstance().getAtlas("atlas/Challenge.pack");
        TextureAtlas commonAtlas = GameApp.getInstance().getUiElementsAtlas();

        this.car = car;
        toggleButton = new ChallengeRequirementsTable(true);
        infoPanel = new CarSelectorPanel(challengeAtlas);
        carView = new ChallengeRewardsTable(challengeAtlas);

        // Wrapping carView in its own table lets fill() stretch it to that cell.
        Table carViewCell = new Table();
        carViewCell.add(carView).fill();

        Table carViewHint = new Table();
        Image infoIcon = new Image(commonAtlas.findRegion("icon_info"));
        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.fontColor = Color.valueOf("96BBF0");
        style.font = GameApp.getInstance().getUbuntuRegularFont();
        style.fontSize = 20;
        carViewHint.add(infoIcon).padRight(20);
        AdaptiveLabel hintLabel = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_CHALLENGE_CAR_PREPARE_HINT"), style);
        hintLabel.setWrapping(true);
        carViewHint.add(hintLabel).growX();

        Table carInfoCell = new Table();
        carInfoCell.add(toggleButton).padLeft(40);
        carInfoCell.add(infoPanel);

        // Each row() starts a new row so the two cells stack; the final expand() cell takes the
        // leftover space and keeps the content at the top.
        add(carViewCell).top().row();
        add(carInfoCell).top().row();
        add().expand();
    }

    public UserCar getSelectedItem() {
        return infoPanel.getSelectedCarOrNull();
    }

    public ChallengeRequirementsTable getToggleButton() {
        return toggleButton;
    }

    /**
     * The same car goes to the selector and then to the requirements table, so both show one
     * selection.
     */
    public void setSelectedItem(UserCar selectedItem) {
        infoPanel.selectCar(selectedItem);
        toggleButton.updatePredefinedCar(selectedItem);
    }

    /**
     * With optimized true only the rewards view and car change; the requirements and the selector
     * keep the previous challenge.
     */
    public void updateCar(DalneVoItem2 car, boolean optimized) {
        carView.showRewards(car);
        this.car = car;

        if (!optimized) {
            toggleButton.updateRequirements(car);
            // Reads this.car after the assignment above, so it is the new item's definition.
            infoPanel.setChallenge(this.car.getDefinition());
        }
    }

    @Override
    public void dispose() {
        infoPanel.dispose();
    }
}
