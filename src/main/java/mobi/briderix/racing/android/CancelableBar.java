/*
 * Shows two competitors side by side, each with a rank icon, a car label and a horsepower line,
 * plus a centered cancel button that starts hidden. The table has five columns: icon cell, car
 * label, expanding spacer, icon cell, car label; the info labels each span two, and a last
 * expanding row fills the rest. Callers fill either side with updateLeft or updateRight, and
 * fireCancel invokes the registered CancelListener, if any.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.sr.logic.user.UserInfo;

public class CancelableBar extends Table {

    public SoundButtonContainer cancelButton;

    public Cell leftCell;
    public CarLabel leftSlot;
    public AdaptiveLabel leftLabel;

    public Cell rightCell;
    public CarLabel rightSlot;
    public AdaptiveLabel rightLabel;

    public CancelListener cancelListener;

    private void bindCancel() {
        cancelButton.addClickHandler(new ForwardingListener1(this));
    }

    public SoundButtonContainer getCancelButton() {
        return cancelButton;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public CancelableBar() {
        CarLabel.LabelStyle labelStyle = CarLabel.LabelStyle.createDefault();
        labelStyle.font = GameApp.getInstance().getUbuntuMediumFont();
        labelStyle.fontColor = Colors.colorFF7259;
        labelStyle.secondaryFontColor = Colors.color5CABD7;
        labelStyle.fontSize = 34.f;
        leftSlot = CarLabel.create(labelStyle, false);
        leftSlot.setShowIdWithName(false);
        rightSlot = CarLabel.create(labelStyle, false);
        rightSlot.setShowIdWithName(false);

        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle(
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC, 28.f);
        leftLabel = AdaptiveLabel.createEmptyWithStyle(style);
        rightLabel = AdaptiveLabel.createEmptyWithStyle(style);

        cancelButton = UiButtons.createIconButton(AdaptiveLabel.createColored(
                FlatWindow.ButtonType.CANCEL.getText(),
                GameApp.getInstance().getUbuntuRegularFont(),
                Color.WHITE, 30.f));
        cancelButton.setSize(410f, 90f);
        cancelButton.setVisible(false);

        padLeft(80f);
        padRight(90f);

        leftCell = add();
        add(leftSlot);
        add().expandX();
        rightCell = add();
        add(rightSlot);
        row().padTop(10f);
        add(leftLabel).left().colspan(2);
        add().expandX();
        add(rightLabel).right().colspan(2);
        row();
        add().colspan(5).expand();

        // Added as a free actor rather than a cell, so it overlaps the rows and is placed by
        // layout.
        addActor(cancelButton);

        // Runs last because the button must exist before a handler is attached.
        bindCancel();
    }

    public static void fireCancel(CancelableBar cancelableBar, Object object) {
        // With no listener set, a cancel does nothing.
        if (cancelableBar.cancelListener != null) {
            cancelableBar.cancelListener.cancel();
        }
    }

    public final void updateSlot(Cell cell, CarLabel label, AdaptiveLabel infoLabel, UserInfo user,
                            UserCar car) {
        // A null user leaves the icon cell and car label as they were, and a null car leaves the
        // info label unchanged.
        if (user != null) {
            ChampionshipResult championshipResult = ChampionshipResult.fromProto(user.getChampionshipStats().toProto());
            cell.setActor(ChampionshipDrawables.createRankIcon(
                    championshipResult.getLeague(), championshipResult.getRank()));
            cell.size(46f, 52f);
            cell.padRight(20f);
            label.setCar(user);
        }

        if (car != null) {
            // Horsepower is rounded to the nearest integer, so 249.6 becomes 250, then formatted
            // together with the localized HP header text.
            infoLabel.setText(GameUtils.getSpaceFormat().format(
                    Integer.valueOf(Math.round(car.getHorsepower())),
                    GameApp.getInstance().getString("L_HEADER_HP")));
        }
    }

    public void updateLeft(UserInfo userInfo, UserCar car) {
        updateSlot(leftCell, leftSlot, leftLabel, userInfo, car);
    }

    public void updateRight(UserInfo userInfo, UserCar car) {
        updateSlot(rightCell, rightSlot, rightLabel, userInfo, car);
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getHeight() {
        // Fixed at 170 whatever size the parent assigns, and getPrefHeight reports the same, so
        // layout and centering always use 170.
        return 170f;
    }

    @Override
    public void layout() {
        super.layout();
        // Centers the button in the bar: with width 1000 it sits at x = (1000 - 410) / 2 = 295 and
        // y = (170 - 90) / 2 = 40.
        cancelButton.setPosition((getWidth() - cancelButton.getWidth()) * 0.5f,
                (getHeight() - cancelButton.getHeight()) * 0.5f);
    }

    public interface CancelListener {
        void cancel();
    }
}
