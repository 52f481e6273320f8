/*
 * A HelpWidget laid out for tutorial stickers: centred content, padded title and description, and
 * a wrapping title. It ends its table with two growing cells where TutorialView can put its skip
 * and next buttons.
 */
package mobi.sr.game.ui.help;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;

import mobi.sr.game.utils.SRUtils;

public class TutorialStickerWidget extends HelpWidget {

    private Cell skipButtonCell;
    private Cell nextButtonCell;

    public TutorialStickerWidget() {
        super();
        getTable().center();
        getRoot().center().pad(10).padBottom(0);
        getRoot().getCell(getTable()).expand(true, false).fill(true, false);
        getCellDesc().padLeft(10);
        getCellTitle().padLeft(10);
        getTitleLabel().setWrap(true);
        // The wrap width is taken from the preferred width at construction, before any later
        // setPrefWidth call.
        getTitleLabel().setWidth(getPrefWidth());

        // The skip cell is added before the next cell, so it comes first in table order.
        skipButtonCell = getTable().add();
        skipButtonCell.growX().center();
        nextButtonCell = getTable().add();
        nextButtonCell.growX().center();
    }

    @Override
    public void setTitle(String title) {
        // An empty title removes the label from its parent; the text is still set afterwards.
        if (SRUtils.isEmpty(title)) {
            getTitleLabel().remove();
        }
        getTitleLabel().setText(title);
    }

    public void addNextButton(Actor button) {
        nextButtonCell.setActor(button);
    }

    public void addSkipButton(Actor button) {
        skipButtonCell.setActor(button);
    }
}
