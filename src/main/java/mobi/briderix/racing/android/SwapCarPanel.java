/*
 * Shows an upgrade's icon stretched over the whole panel, with a 66-pixel WatermarkPanel at (178,
 * 130); when shaderEnabled is set, the whole group draws with the app's gray shader.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class SwapCarPanel extends BaseGroup {

    public ImageWidget icon;
    public WatermarkPanel watermarkPanel;

    public boolean shaderEnabled = false;

    public SwapCarPanel(CarUpgrade car) {
        TextureAtlas coloredIcons = GameApp.getInstance().getUpgradeIconsAtlas();

        icon = new ImageWidget(coloredIcons.findRegion(car.getIcon() + "_icon"));
        icon.setFillParent(true);
        watermarkPanel = new WatermarkPanel();
        watermarkPanel.updateWatermark(car);
        watermarkPanel.setBounds(178, 130, 66, 66);

        addActor(icon);
        addActor(watermarkPanel);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (shaderEnabled) {
            ShaderProgram oldShader = batch.getShader();

            batch.setShader(GameApp.getInstance().getGrayShader());
            super.draw(batch, parentAlpha);
            // The previous shader is restored so actors drawn after this group keep their own.
            batch.setShader(oldShader);
        } else {
            super.draw(batch, parentAlpha);
        }
    }

}
