/*
 * Holds the two halves of a challenge track screen as nested static tables. LeftPanel shows the
 * challenge title, the track image and the car name. RightPanel shows the reward caption beside a
 * hint, the money award, the loot reward grid and the start buttons. Each panel is filled by its
 * own setDalneVoItem from the item's base data. Callers reach the buttons through getStartPanel to
 * attach a listener.
 */
package mobi.sr.game.ui.challenge.trackinfo;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.challenge.trailer.DalneVoItem;

public class ChallengeTrackInfoWidget extends Table {

    public static class RightPanel extends Table {

        private RewardTitle rewardTitle;
        private HintWidget hintWidget;
        private ChallengeRewardList rewardList;
        private StartPanel startPanel;
        private MoneyRewardWidget moneyRewardWidget;

        public RightPanel() {
            rewardTitle = new RewardTitle();
            hintWidget = new HintWidget();
            rewardList = new ChallengeRewardList();
            startPanel = new StartPanel();
            moneyRewardWidget = new MoneyRewardWidget();

            Table titlePanel = new Table();
            // The reward caption gets a fixed 519 by 91 cell, an empty 20-wide spacer follows, and
            // the hint fills the rest of the row.
            titlePanel.add(rewardTitle).height(91.0f).width(519.0f).pad(10.0f);
            titlePanel.add().width(20.0f);
            titlePanel.add(hintWidget).growX();

            Table rewardPanel = new Table();
            rewardPanel.add(moneyRewardWidget).pad(0.0f, 10.0f, 40.0f, 20.0f).growX()
                    .fillY().row();
            rewardPanel.add(rewardList).expand().top().left();

            Table startPanelContainer = new Table();
            startPanelContainer.add(startPanel).expand().growX().right();

            // The top and bottom rows are fixed at 192 high, as in LeftPanel, so the middle row
            // takes the remaining height.
            add(titlePanel).height(192.0f).growX().center().row();
            add(rewardPanel).grow().row();
            add(startPanelContainer).height(192.0f).growX().right().row();
        }

        public void setDalneVoItem(DalneVoItem item) {
            // The award goes to the money widget, and the whole item goes to the grid, which
            // rebuilds from the item's loot id.
            moneyRewardWidget.setMoney(item.getBaseItem().getAward());
            rewardList.setDalneVoItem(item);
        }

        public StartPanel getStartPanel() {
            return startPanel;
        }
    }

    public static class LeftPanel extends Table {

        private TextureAtlas atlasChallenge;
        private Title title;
        private Image trackImage;
        private CarNameWidget carNameWidget;

        public LeftPanel() {
            this.atlasChallenge = SRGame.getInstance().getAtlasByName("Challenge");

            title = new Title();
            trackImage = new Image();
            carNameWidget = new CarNameWidget();

            Table container = new Table();
            Table cnwContainer = new Table();

            container.add(title).growX();
            cnwContainer.add(carNameWidget).growX();

            add(container).height(192.0f).growX().center().left().row();
            add(trackImage).grow().left().row();
            add(cnwContainer).height(192.0f).growX().center().left().row();
        }

        public void setDalneVoItem(DalneVoItem item) {
            // The title comes from a fixed name key, not from the item.
            String name = SRGame.getInstance().getName("CHALLENGE_NAME");

            // Falls back to the current car when the challenge does not fix one
            int carId = item.getBaseItem().getCarId();
            carId = carId <= 0 ? SRGame.getInstance().getUser().getGarage().getCurrentCar().getBaseId() : carId;
            String carName = SRGame.getInstance().getCarName(carId);

            setTitle(name);
            setCarNameWidget(carName);
            setImage(item.getBaseItem().getImage());
        }

        public void setTitle(String title) {
            this.title.setTitle(title);
        }

        public void setCarNameWidget(String car) {
            carNameWidget.setCarName(car);
        }

        public void setImage(String image) {
            // Each call creates a new sprite for the named region of the Challenge atlas.
            trackImage.setSprite(atlasChallenge.createSprite(image));
        }
    }
}
