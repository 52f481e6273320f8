/*
 * Builds a full-size panel with a background image, a contract image and a speech cloud that holds
 * an AngryBubble. Tapping the contract image makes the bubble tick its anger through the static
 * getBryanActor accessor. The background and contract image are added as free actors, not table
 * cells, so layout places the contract image and the cloud group by hand from the panel's height
 * and width. dispose releases only the bubble.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Disposable;

public class ContractPanel extends Table implements Disposable {

    public final BaseGroup cloudGroup;
    public final Image contractImage;
    public final AngryBubble bryanActor;

    public ContractPanel() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Contract.pack");
        TextureAtlas uiAtlas = GameApp.getInstance().getUiElementsAtlas();
        top();
        Widget bgWidget = new Image(uiAtlas.findRegion("bg"));
        bgWidget.setFillParent(true);
        Widget cloudImage = new Image(atlas.createPatch("text_cloud"));
        cloudImage.setFillParent(true);
        bryanActor = new AngryBubble("bryan", Colors.color123B51, 26, 1);
        bryanActor.setFillParent(true);
        cloudGroup = new BaseGroup();
        cloudGroup.addActor(cloudImage);
        cloudGroup.addActor(bryanActor);
        contractImage = new Image(atlas.findRegion("contract_bryan"));
        // Each completed click on the contract image calls tickAnger once on the bubble.
        contractImage.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                getBryanActor(ContractPanel.this).tickAnger();
            }
        });
        // The background fills the panel and is added first, so it draws behind the cloud and the
        // contract image.
        addActor(bgWidget);
        Cell<?> cell = add(cloudGroup);
        cell.row();
        addActor(contractImage);
    }

    public static AngryBubble getBryanActor(ContractPanel panel) {
        return panel.bryanActor;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    public void dispose() {
        bryanActor.dispose();
    }

    @Override
    public void layout() {
        // Sizes are set after super.layout so that the table's own cell layout does not overwrite
        // them.
        super.layout();
        float h = getHeight();
        // For a 1920x1080 panel, the image is 540x1080 at x = 1920 - 918 = 1002. The cloud is
        // 1080x216 at x = 1002 - 1080 + 300 = 222 and y = 1080 - 370 = 710.
        float imgW = 0.5f * h;
        contractImage.setSize(imgW, h);
        float imgX = getWidth() - 1.7f * imgW;
        contractImage.setPosition(imgX, 0f);
        float cloudW = 2f * imgW,
                cloudH = 0.2f * h;
        cloudGroup.setSize(cloudW, cloudH);
        cloudGroup.setPosition(imgX - cloudW + 300f, h - 370f);
    }
}
