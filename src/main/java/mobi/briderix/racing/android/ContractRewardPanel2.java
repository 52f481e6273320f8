/*
 * Monthly contract reward panel: a caption block and the reward car's name beside a 600×218 car
 * preview, with a row below that holds either a claim button or an icon with a description.
 * updateContract fills it from a Contract3 and picks the row's content by whether a completed car
 * can still be claimed. confirmReward hands the claim to MainPanel. The panel owns its
 * CarPreviewActor and frees it in dispose.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

public class ContractRewardPanel2 extends Table implements Disposable {

    public final AdaptiveLabel rewardNameLabel;
    public final ImageWidget carImage;
    public final CarPreviewActor carModel;
    public final IconTextButton rewardButton;
    public final Table rewardRow;
    public final AdaptiveLabel descriptionLabel;
    public final ImageWidget rewardIcon;

    public ContractRewardPanel2(final MainPanel mainPanel) {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Contract.pack");
        // Added as a free actor that fills the panel, so it draws behind the laid-out cells.
        ImageWidget background = new ImageWidget(atlas.createPatch("contract_monthly_reward_bg"));
        background.setFillParent(true);
        addActor(background);
        padBottom(30);

        Table mainTable = new Table();
        Table nameContainer = new Table();

        Table monthTable = new Table();
        // Fixed 260×52 badge on a rounded accent-colored background.
        monthTable.setSize(260, 52);
        RoundedColorDrawable yellowBackground = new RoundedColorDrawable(ColorPalette.CONTRACT_ACCENT);
        monthTable.setBackground(yellowBackground);

        AdaptiveLabel monthLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("CONTRACT_TASK_REWARD_LABEL"), GameApp.getInstance().getUbuntuMediumFont(), ColorPalette.CONTRACT_LABEL, 35f);
        monthTable.add(monthLabel).left().pad(5).padRight(70);

        Table yellowTable = new Table();
        yellowTable.add(monthTable).row();

        AdaptiveLabel monthDescriptionLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("CONTRACT_TASK_REWARD_FOR_MONTH"), GameApp.getInstance().getUbuntuMediumFont(), ColorPalette.CONTRACT_ACCENT, 33f);
        yellowTable.add(monthDescriptionLabel).left();
        nameContainer.add(yellowTable).left();

        ImageWidget divider = new ImageWidget(new RoundedColorDrawable(ColorPalette.CONTRACT_ACCENT));
        // A bar 6 wide and 114 tall, aligned to the top, that separates the caption block from the
        // car name.
        nameContainer.add(divider).size(6, 114).padLeft(10).padRight(30).top();

        rewardNameLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuMediumFont(), ColorPalette.CONTRACT_TEXT, 37f);
        nameContainer.add(rewardNameLabel).growY();

        carImage = new ImageWidget(GameUtils.findRegion(atlas, "car_consumed"));
        // Hidden until updateContract finds the car already consumed.
        carImage.setVisible(false);

        carModel = CarPreviewActor.createWith(CarDrawable.RenderQuality.MEDIUM);
        // The preview fills carTable as a free actor added before the centered carImage cell, so
        // the image draws over it.
        carModel.setFillParent(true);
        carModel.setCarMode(true);

        Table carTable = new Table();
        carTable.addActor(carModel);
        carTable.add(carImage).expand().center();

        IconTextButton.IconTextButtonStyle buttonStyle = IconTextButton.createDefaultStyle();
        buttonStyle.imageSize = 30;
        rewardButton = IconTextButton.create(GameApp.getInstance().getString("CONTRACT_REWARD_GET_TEXT"), buttonStyle);
        // Starts disabled and hidden; updateContract enables and shows it only when the reward can
        // be claimed.
        rewardButton.setDisabled(true);
        rewardButton.setVisible(false);
        // Clicks go to confirmReward, which ignores them while the button is disabled.
        rewardButton.setClickListener(event -> confirmReward(this, mainPanel, event));

        rewardRow = new Table();

        this.descriptionLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("CONTRACT_TASK_REWARD_DESCRIPTION"), GameApp.getInstance().getUbuntuRegularFont(), ColorPalette.CONTRACT_TEXT, 23f);
        rewardIcon = new ImageWidget(atlas.findRegion("contract_icon_small_filled"));

        mainTable.add(nameContainer).left();
        mainTable.add(carTable).size(600, 218);

        add(mainTable).expandX().center().row();
        add(rewardRow).expandX().center();
    }

    public static void confirmReward(final ContractRewardPanel2 panel, final MainPanel mainPanel, Object ignoredArg) {
        if (panel.rewardButton.isDisabled()) return;
        // MainPanel receives the displayed car name, the preview's model and a callback that
        // disables the button once it runs.
        mainPanel.addButton(panel.rewardNameLabel.getText().toString(), panel.carModel.getModel(), () -> panel.rewardButton.setDisabled(true));
    }

    public boolean updateContract(Contract3 info) {
        // Cleared first so content from a previous call is not added twice; if the car is unknown,
        // the method returns false and leaves the row empty.
        rewardRow.clearChildren();
        CarModel model = CarDatabase.getCar(info.getActiveCarId());
        if (model == null) return false;
        String carName = GameApp.getInstance().getCarName(model.getModelId());
        carModel.setModelType(model);
        rewardNameLabel.setText(carName);
        // The reward can be claimed once a car is completed and not yet consumed.
        boolean canAccept = info.getCompletedCarId() != -1 && !info.isConsumedCar();
        // A consumed car shows the overlay image above the preview.
        carImage.setVisible(info.isConsumedCar());
        rewardButton.setDisabled(!canAccept);
        rewardButton.setVisible(canAccept);
        // For example, a completed id of 7 with the car not consumed shows the 400×100 button. A
        // consumed car, or a completed id of -1, shows the icon and description instead.
        if (canAccept) {
            rewardRow.add(rewardButton).size(400, 100);
        } else {
            rewardRow.add(rewardIcon).padRight(15);
            rewardRow.add(descriptionLabel).bottom();
        }
        return true;
    }

    @Override
    public void dispose() {
        carModel.dispose();
    }
}
