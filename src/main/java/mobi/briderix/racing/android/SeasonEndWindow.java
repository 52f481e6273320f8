/*
 * Season-end dialog that shows a congratulation caption above a reward tier table for a
 * championship result. create binds the accept button through ActionBinding. playFade steps the
 * table forward behind a fade, and when tryAdvance returns true the dialog hides. Hiding asks the
 * game session to end the season and handles the reply.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class SeasonEndWindow extends BaseDialog3 {

	public RewardTierTable content;
	/**
	 * Length of the full fade cycle; at the default, each half (out or in) takes 0.125 s.
	 */
	public static float fadeDuration = 0.25f;

	public SeasonEndWindow(String title, String acceptText, ChampionshipResult result) {
		super(title, acceptText);

		TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();

		this.addContentBackground(new ImageWidget(atlas.findRegion("season_end_window_bg")));

		AdaptiveLabel messageLabel = AdaptiveLabel.createColored(
				GameApp.getInstance().getString("L_SEASON_END_WINDOW_CONGRAT_MESSAGE"),
				GameApp.getInstance().getUbuntuMediumFont(), Color.valueOf("1A2957"), 26);
		messageLabel.setWrap(true);
		messageLabel.setAlignment(Align.center);

		Table caption = new Table();
		caption.setBackground(new RoundedColorDrawable(Colors.colorD7EFFC));
		caption.add(messageLabel).grow();
		
		this.content = new RewardTierTable(result);

		Table container = new Table();

		container.add(caption).height(67.0f).growX().row();
		container.add(this.content).grow();

		this.setBodyActor(container);
	}
	
	private void animateFade() {
		this.content.addAction(Actions.sequence(
				Actions.fadeOut(fadeDuration * 0.5f, Interpolation.pow5In),
				Actions.run(() -> {
					// This runs at the midpoint, while the table is invisible: true closes the
					// dialog, and false fades the updated table back in.
					if(this.content.tryAdvance()) {
						this.hide();
					} else {
						this.content.addAction(Actions.fadeIn(
								fadeDuration * 0.5f, Interpolation.pow5Out));
					}
				})
			)
		);
	}

	public static void playFade(SeasonEndWindow window) {
		window.animateFade();
	}
	
	public static SeasonEndWindow create(ChampionshipResult result) {
        SeasonEndWindow dialog = new SeasonEndWindow("L_SEASON_END_WINDOW_TITLE",
                FlatWindow.ButtonType.NEXT.getKey(), result);
        dialog.setAcceptListener(new ActionBinding(dialog));
        return dialog;
    }
	
	public void refresh() {
		this.content.refresh();
	}

	@Override
	public void hide() {
		super.hide();
		
		((BaseScreen2)this.getStage()).showLoading(null);
		
		GameApp.getInstance().getGameSession().requestSeasonEnd(new RequestCallback(
				(BaseScreen2)this.getStage()) {
			@Override
			public void onResponse(Packet result) {
				try {
					GameApp.getInstance().getGameSession().handleSeasonEnd(result);
				} catch(CarIdException e) {
					this.screen.showResult(e);
				} finally {
					this.screen.hideOverlay();
                }
			}
		});
	}

}
