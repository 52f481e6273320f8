/*
 * Builds one row of the garage chat as a scene2d actor: optional complaint and ban buttons, one
 * flag image per sender int value, a colour-markup label with sender and text, and an arrow hint.
 * An action panel sits just past the row's right edge, and clicking another user's row slides the
 * whole container left by the panel's width to reveal it. Panel buttons post ChatEvents or open OK
 * and yes/no windows. show() and hide() animate a stored height through a TemporalAction.
 * isMaxHeight only becomes true when the grow animation ends, and expand() and setExpanded() do
 * nothing until then.
 */
package mobi.sr.game.ui.garage.chat;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import mobi.briderix.common.net.Pack;
import mobi.briderix.common.util.Callbacks;
import mobi.briderix.net.GdxPackListener;
import mobi.briderix.racing.android.ComplaintType;
import mobi.briderix.racing.android.ReportSubject;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.complaint.ComplaintManager;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.ui.ReportWidget;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.IPressedObserver;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.complaints.ComplaintsButton;
import mobi.sr.game.ui.events.ReportEvents;
import mobi.sr.game.ui.garage.chat.events.ChatEvents;
import mobi.sr.game.ui.menu.garage.ChatMenuBase;
import mobi.sr.game.ui.utils.Screenshot;
import mobi.sr.game.ui.windows.CustomYewNoWindow;
import mobi.sr.game.ui.windows.OkWindow;
import mobi.sr.game.ui.windows.OkWindowBase;
import mobi.sr.game.ui.windows.YesNoWindow;
import mobi.sr.game.ui.windows.YesNoWindowBase;
import mobi.sr.logic.chat.ChatMessage;
import mobi.sr.logic.user.User;

public class ChatMessageContainer extends Container{
	public static final float EXPAND_DURATION = 0.25f;
	
	/**
	 * True while the row is slid left with the panel showing; setBounds reads it to keep the
	 * current x.
	 */
	private boolean isExpanded = false;
	private IChatMessageContainerListener chatMessageContainerListener;
	/**
	 * Last y given to setBounds; expand() slides to this y so the vertical slot chosen by the
	 * parent's layout is kept.
	 */
	private float y;
	private String clanTag = null;
	/**
	 * When set, updateText labels the local user's own messages as "for <recipient>" instead of
	 * the sender name.
	 */
	private boolean showFor = false;
	/**
	 * Static and toggled once per constructor call, so rows alternate by construction order across
	 * all instances, not by position in any list.
	 */
	private static boolean evenMessage;
	/**
	 * Height used by getPrefHeight while isMaxHeight is false; show() and hide() animate it each
	 * frame.
	 */
	private float prefHeight = 0.0f;
	/**
	 * True once show()'s animation has ended or a caller sets it; getPrefHeight then returns the
	 * full content height.
	 */
	private boolean isMaxHeight = false;
	
	private ComplaintsButton.ComplaintsButtonListener complaintsButtonListener = new ComplaintsButton.ComplaintsButtonListener() {
		
		@Override
		public void onComplain(ComplaintType target, Object... args) {
			// The screenshot is taken of this row as drawn now, before the complaint is sent.
			byte[] screenshot = Screenshot.from(ChatMessageContainer.this)
					.take()
					.getScreenshot();
			// A clan complaint targets the sender's clan id, any other type targets the sender's
			// user id; both result callbacks are empty, so the outcome is not checked.
			if (target.equals(ComplaintType.COMPLAIN_CLAN)) {
				ComplaintManager.getInstance().complain(
						SRGame.getInstance().getUser().getId(),
						message.getUserInfo().getClanId(), target,
						ReportSubject.SUBJECT_INSULT, screenshot,
						"CHAT_COMPLAINT: " + message.getText(),
						(complaint, messageCode) -> {

						});
			} else {
				ComplaintManager.getInstance().complain(
						SRGame.getInstance().getUser().getId(),
						message.getUserId(), target, ReportSubject.SUBJECT_INSULT,
						screenshot, "CHAT_COMPLAINT: " + message.getText(),
						(complaint, messageCode) -> {

						});
			}
			
			// The confirmation window opens at once and does not wait for the complaint callback.
			final OkWindow okWindow = new OkWindow(SRGame.getInstance().getString("L_REPORT_WINDOW_TITLE"),
					SRGame.getInstance().getString("L_REPORT_WINDOW_MESSAGE"));
			okWindow.setListener(new OkWindowBase.OkWindowListener() {
				@Override
				public void okClicked() {
					okWindow.hide();
				}

				@Override
				public void closeClicked() {
					okWindow.hide();
				}
			});
			// getStage() returns null once the row has been removed, so the window is shown only
			// while the row is attached.
			Stage stage = getStage();
			if (stage != null) {
				okWindow.showInStage(stage);
			}
		}

		@Override
		public void onComplaintPressed() {
	
			// Opens the report widget pre-filled with an insult subject, a user target, the
			// sender's tagged name plus the text, the sender's uid and a car id of -1L.
			ReportWidget reportWidget = new ReportWidget();

			reportWidget.setEvent(new ReportEvents.CreateReportEvent()
					.setSubject(ReportSubject.SUBJECT_INSULT)
					.setTarget(ComplaintType.COMPLAIN_USER)
					.setMessage("CHAT_COMPLAINT: " 
										+ message.getUserInfo().getTaggedName() 
										+ " "
										+ message.getText())
					.setUID(getChatMessage().getUserId())
					.setCarID(-1L)
					.setStage(getStage())
				.setActor(ChatMessageContainer.this));
			reportWidget.show(getStage());
		}
		            
	};
	
	private TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
	private SRSound panelButtonsSound;
	private Image bg;
	private String messageSender;
	private ChatMessage message;
	private ComplaintsButton complaintsButton;
	private SRButton banButton;
	/**
	 * Created once in the constructor and reused, with new text each time, for every ban attempt
	 * from this row.
	 */
	final OkWindow banOkWindow;
	private AdaptiveLabel text;
	private Arrow arrow;
	private ChatMessagePanel panel;

	
	private boolean isMine(long uid) {
		return SRGame.getInstance().getUser().getId()==uid;
	}
	
	public ChatMessageContainer(final ChatMessage message) {
		// even message flag
		evenMessage = !evenMessage;
		
		panelButtonsSound = SRGame.getInstance().getSound(
				SRSounds.CHAT_BUTTONS_PANEL);
		
		// Always created, but added only on even rows; fill-parent makes it cover the whole
		// container.
		bg = new Image(atlasCommon.findRegion("chat_message_even_bg"));
		bg.setFillParent(true);
		if (evenMessage) {
			addActor(bg);
		}
		
		messageSender = message.getUserInfo().getName();
		clanTag = message.getUserInfo().getTag();
		
		this.message = message;
		// The chat complaint button receives whether the sender is in a clan.
		complaintsButton = ComplaintsButton.createChat(complaintsButtonListener, message.getUserInfo().isInClan());
		complaintsButton.setSoundClick(SRGame.getInstance().getSound(SRSounds.CHAT_BUTTON_CLICK));

		banButton = UIFactory.SRButtonFactory.getBanButton();
		banButton.setSoundClick(SRGame.getInstance().getSound(SRSounds.CHAT_BUTTON_CLICK));
		// Title and message start empty and are filled in by the ban result or the exception
		// handler.
		banOkWindow=new OkWindow("","");
		
		banButton.addObserver((IPressedObserver) (observable, args) ->
				new CustomYewNoWindow()
					.setMessage(SRGame.getInstance().getString("S_CHAT_BAN_CONFIRM_MESSAGE"))
					.setOnYes(new Callbacks.SimpleCallback() {
						
						@Override
						public void onComplete() {
							try{
								long id=message.getUserId();
								String msg=message.getText();
								// Runs asynchronously: the finally block shows the window right
								// away, and onReceive later overwrites its title and message with
								// the success or bad-pack text.
								SRGame.getInstance().getController().addChatBan(id, msg,new GdxPackListener() {
									
									@Override
									public void onReceive(Pack pack) {
										if(pack.isOk()){
											banOkWindow.setTitle(SRGame.getInstance().getString("S_CHAT_BAN_SUCCESS"));
											banOkWindow.setMessage(String.format(SRGame.getInstance().getString("S_CHAT_BAN_MSG"),""+id));
										}else{
											banOkWindow.setTitle(SRGame.getInstance().getString("S_CHAT_BAN_ERROR"));
											banOkWindow.setMessage(String.format(SRGame.getInstance().getString("S_CHAT_BAN_BAD_PACK"),""+id));
										}
									}
								});
							}catch(Exception e){
								// Only reached if starting the request throws; the user id and the
								// exception message are formatted into the window.
								banOkWindow.setTitle(SRGame.getInstance().getString("S_CHAT_BAN_ERROR"));
								banOkWindow.setMessage(String.format(SRGame.getInstance().getString("S_CHAT_BAN_EXCEPTION"),""+message.getUserId(),e.getMessage()));
							}finally{
								// The listener is set again on every ban attempt, replacing the
								// previous one on the shared window.
								getStage().addActor(banOkWindow);
								banOkWindow.setListener(new OkWindowBase.OkWindowListener() {
									@Override
									public void okClicked() {
										banOkWindow.hide();
									}

									@Override
									public void closeClicked() {
										banOkWindow.hide();
									}
								});
								
								banOkWindow.setAutoRemove(true);
								banOkWindow.setVisible(false);
								banOkWindow.show();
							}
						}
					}).showInStage(getStage()));
		
		BitmapFont fontTahoma = SRGame.getInstance().getFontTahoma();
		// Markup is switched on for the font object returned by getFontTahoma, so the [#rrggbb]
		// tags built in updateText are parsed. Every label using that same font object is
		// affected.
		fontTahoma.getData().markupEnabled = true;
		// The text starts empty; update() at the end of the constructor fills it.
		text = AdaptiveLabel.newInstance("", fontTahoma, Color.WHITE, 40.f);
		text.setWrap(true);
		
		arrow = new Arrow();
		panel = new ChatMessagePanel();

		final TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
		
		Table table = new Table();
		table.setFillParent(true);
		
		// show complaints button for others messages only
		if (!isMine(message.getUserId()) && SRConfig.CAN_COMPLAIN) {
			table.add(complaintsButton).growY();
		}
		
		// Only a local user whose type has privileges gets a ban button, and never on their own
		// messages.
		boolean canBan=SRGame.getInstance().getUser().getInfo().getType().isPrivileges();
		
		if (!isMine(message.getUserId()) && canBan) {
			table.add(banButton).padLeft(5.f);
		}
		
		Table messageRow = new Table();
		
		// Adds one 45x30 image per int value in the sender info, using the atlas region named
		// "flag" plus that value.
		for(Integer region : message.getUserInfo().getIntValues()) {
			messageRow.add(new Image(atlasCommon.findRegion("flag" + region))).width(45.f).height(30.f).padLeft(15.f);
		}
		
		// The label grows into the remaining width; the 30-wide arrow takes the right end.
		messageRow.add(text).pad(15.f).padLeft(25.f).grow();
		messageRow.add(arrow).width(30.f).growY().padTop(1.f).padBottom(1.f);
		
		table.add(messageRow).grow();

		// Added as a free actor rather than a cell, so the table never sizes it; layout() places
		// it at x = width, just outside the row.
		table.addActor(panel);
		
		messageRow.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Own messages and user id -1 never expand, which matches update() hiding the
				// arrow for these rows.
				if(message.getUserId() == SRGame.getInstance().getUser().getId()) return;
				if(message.getUserId() == -1) return;
				
				panelButtonsSound.play();
				
				expand();
			}
		});

		addActor(table);
		
		panel.setListener(new ChatMessagePanel.IChatMessagePanelListener() {
			@Override
			public void answerPressed() {
				// Falls back to the numeric user id as text when the sender name is empty.
				String myUser = message.getUserInfo().getName();
				if (myUser.isEmpty()) {
					myUser = String.valueOf(message.getUserId());
				}
				ChatMessageContainer.this.post(new ChatEvents.OnAnswerEvent(myUser));
			}
			
			@Override
			public void racePressed() {
				ChatMessageContainer.this.post(new ChatEvents.OnRaceEvent(message.getUserId()));
			}
			
			@Override
			public void privatePressed() {
				ChatMessageContainer.this.post(new ChatEvents.OnPrivateEvent(message));
			}

			@Override
			public void onlineRacePressed() {
				((SRStageBase)ChatMessageContainer.this.getStage()).showLoading(getString("L_RACE_LOAD_MENU_CONNECT"));
				ChatMessageContainer.this.post(new ChatEvents.OnStartOnlineRaceEvent(message.getUserId()));
			}

			@Override
			public void tugOfWarPressed() {
				((SRStageBase)ChatMessageContainer.this.getStage()).showLoading(getString("L_RACE_LOAD_MENU_CONNECT"));
				ChatMessageContainer.this.post(new ChatEvents.OnStartTugOfWarEvent(message.getUserId()));
			}

			@Override
			public void invitePressed() {
				// The invite goes through three gates: no clan shows an error, no free slot shows
				// another error, otherwise a confirmation asks before sending.
				if (SRGame.getInstance().getClan() == null) {
					final OkWindow errWindow = new OkWindow("",
							SRGame.getInstance().getString("L_INVITE_TO_CLAN_NO_CLAN"));
					errWindow.setAutoRemove(true);
					errWindow.showInStage(getStage());
					errWindow.setListener(new OkWindowBase.OkWindowListener() {
						
						@Override
						public void okClicked() {
							errWindow.hide();
						}
						
						@Override
						public void closeClicked() {
							errWindow.hide();
						}
					});
				} else if (!SRGame.getInstance().getClan().canAddMember()) {
					final OkWindow errWindow = new OkWindow("", SRGame
							.getInstance().getString("L_INVITE_TO_CLAN_NO_FREE_SLOTS"));
					errWindow.setAutoRemove(true);
					errWindow.showInStage(getStage());
					errWindow.setListener(new OkWindowBase.OkWindowListener() {
						
						@Override
						public void okClicked() {
							errWindow.hide();
						}
						
						@Override
						public void closeClicked() {
							errWindow.hide();
						}
					});
				} else {
					final YesNoWindow inviteWindow = new YesNoWindow(SRGame
							.getInstance().getString("L_INVITE_TO_CLAN"),
							SRGame.getInstance().getString("L_INVITE_TO_CLAN_SENDER"));
					inviteWindow.setAutoHide(true);
					inviteWindow.setAutoRemove(true);
					final YesNoWindowBase.YesNoWindowListener listener = new YesNoWindowBase.YesNoWindowListener() {
	
						@Override
						public void yesClicked() {
							// отправляем запрос в клан
							((SRStageBase)ChatMessageContainer.this.getStage()).showLoading(null);
							SRGame.getInstance().getController().inviteToClan(message.getUserId(), new GdxPackListener() {
								@Override
								public void onReceive(Pack pack) {
									((SRStageBase)ChatMessageContainer.this.getStage()).hideLoading();
									if (pack.isOk()) {
										final OkWindow confirmWindow = new OkWindow(SRGame
												.getInstance().getString("L_INVITE_TO_CLAN"), SRGame
												.getInstance().getString("L_INVITE_TO_CLAN_SENDER_OK"));
										confirmWindow.setAutoRemove(true);
										confirmWindow.showInStage(getStage());
										confirmWindow.setListener(new OkWindowBase.OkWindowListener() {

											@Override
											public void okClicked() {
												confirmWindow.hide();
											}

											@Override
											public void closeClicked() {
												confirmWindow.hide();
											}
										});
									}
								}
							});
							// The yes/no window closes right after the request is sent, without
							// waiting for the reply.
							inviteWindow.hide();
						}
	
						@Override
						public void noClicked() {
							inviteWindow.hide();
						}
	
						@Override
						public void closeClicked() {
							inviteWindow.hide();
						}
					};
					inviteWindow.setListener(listener);
					inviteWindow.showInStage(getStage());
				}
			}
		});
		// Rows start invisible and at zero animated height; show() makes them visible and grows
		// them.
		setVisible(false);
		update();
		setPosition(0, 0);
	}
	
	private void update() {
		SRGame.getInstance().getUser().getId();
		
		updateText();
		
		// The arrow hint is hidden for own messages and user id -1, since those rows do not
		// expand.
		if (message.getUserId() == SRGame.getInstance().getUser().getId()) {
			arrow.setVisible(false);
		} else if (message.getUserId() == -1) {
			arrow.setVisible(false);
		} 
	}

	public void updateText() {
		final User user = SRGame.getInstance().getUser();

		String from = messageSender;
		
		if (showFor && message.getUserId() == user.getId()) {
			from = String.format("%s %s", SRGame.getInstance().getString("L_CHAT_ITEM_FOR"), message.getRecipient().getName());
		}
		
		// Colours are overridden in order: default green, then own messages light blue, then
		// privileged senders or id -1 magenta, then own privileged messages pale pink. For
		// example, an own privileged message goes c9ddf9, fe76f2, ffb6f9.
		String name = "[#69fcae]";
		String text = "[#8fc2ff]";
		
		// The body is tinted differently when it contains the local user's name.
		if(message.getText().contains(user.getInfo().getName())) {
			text = "[#70e8fa]";
		}
		
		if (message.getUserId() == SRGame.getInstance().getUser().getId()) {
			name = "[#c9ddf9]";
		}
		
		if (message.getUserInfo().getType().isPrivileges() || message.getUserId() == -1) {
			name = "[#fe76f2]";
		}
		
		if (message.getUserId() == SRGame.getInstance().getUser().getId() && message.getUserInfo().getType().isPrivileges()) {
			name = "[#ffb6f9]";
		}
		
		// This local String shadows the message field, which is why the field is read as
		// this.message below.
		String message;
		if (clanTag != null && !clanTag.isEmpty()) {
			message = String.format("%s[%s] %s%s:[]  %s%s[]", "[#fe8752]", clanTag, name, from, text, this.message.getText());
		} else {
			// For another user "Bob" writing "hi" this builds "[#69fcae]Bob:[]  [#8fc2ff]hi[]";
			// each [] closes the colour opened before it.
			message = String.format("%s%s:[]  %s%s[]", name, from, text, this.message.getText());
		}
		
		this.text.setText(message);
	}
	
	
	/**
	 * Takes effect only on the next updateText() call.
	 */
	public void setShowFor(boolean value) {
		this.showFor = value;
	}
	
	/**
	 * Setting true lets a caller skip the grow animation, because show() then returns right after
	 * becoming visible.
	 */
	public void setMaxHeight(boolean value) {
		this.isMaxHeight = value;
	}
	
	public boolean isMaxHeight() {
		return isMaxHeight;
	}
	
	@Override
	public void setBounds(float x, float y, float width, float height) {
		// While expanded, the current x is kept so a parent re-layout does not snap the slid row
		// back to x = 0; only y, width and height follow the parent.
		if(isExpanded) {
			super.setBounds(getX(), y, width, height);
		} else {
			super.setBounds(x, y, width, height);
		}
		this.y = y;
	}

	@Override
	public void layout() {
		super.layout();
		// панель
		panel.setPosition(getWidth(), 0);
		panel.updateHeight(getPrefHeight());
	}

	public void expand() {
		// Ignored until the row has reached full height.
		if(!isMaxHeight) return;
		
		// Acts as a toggle. Only opening blinks the panel and notifies the listener with this
		// message's id; closing slides back to x = 0.
		if(isExpanded) {
			isExpanded = false;
			
			clearActions();
			addAction(Actions.moveTo(0, y, EXPAND_DURATION, Interpolation.sine));
			arrow.show();
			panel.hideArrow();
		} else {

			panel.blink(0.2f);
			isExpanded = true;

			clearActions();
			// For a panel 300 wide the row moves to x = -300, bringing the panel fully into view.
			addAction(Actions.moveTo(-panel.getWidth(), y, EXPAND_DURATION, Interpolation.sine));
			arrow.hide();
			panel.showArrow();

			if(chatMessageContainerListener != null) {
				chatMessageContainerListener.expanded(getID());
			}
			
		}
	}
	
	/**
	 * Sets the state directly, with no blink and no listener call, and uses the current getY()
	 * rather than the stored y.
	 */
	public void setExpanded(boolean value) {
		if(!isMaxHeight) return;
		
		isExpanded = value;
		if(isExpanded) {
			clearActions();
			addAction(Actions.moveTo(-panel.getWidth(), getY(), EXPAND_DURATION, Interpolation.sine));
			arrow.hide();
			panel.showArrow();
		} else {
			clearActions();
			addAction(Actions.moveTo(0, getY(), EXPAND_DURATION, Interpolation.sine));
			arrow.show();
			panel.hideArrow();
		}
	}
	
	/**
	 * Hint at the right end of a row: a background and a left arrow image that fade together.
	 */
	private static class Arrow extends Table {

		private Image bg;
		private Image arrowLeft;
		
		public Arrow() {
			final TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
			
			bg = new Image(atlasCommon.findRegion("chat_item_arrow_bg"));
			arrowLeft = new Image(atlasCommon.findRegion("chat_item_arrow_left"));
			
			addActor(bg);
			bg.setFillParent(true);
			add(arrowLeft).expand();
			
			// Duration 0 makes the hint fully opaque from the start.
			show(0);
		}
		
		public void show() {
			show(EXPAND_DURATION);
		}
		
		public void show(float duration) {
			clearActions();
			
			bg.addAction(Actions.alpha(1, duration, Interpolation.sine));
			
			arrowLeft.clearActions();
			arrowLeft.addAction(Actions.alpha(1, duration, Interpolation.sine));
		}
		
		public void hide() {
			hide(EXPAND_DURATION);
		}
		
		public void hide(float duration) {
			clearActions();
			
			bg.addAction(Actions.alpha(0, duration, Interpolation.sine));
			
			arrowLeft.clearActions();
			arrowLeft.addAction(Actions.alpha(0, duration, Interpolation.sine));
		}
	}

	public ChatMessage getChatMessage(){
		return this.message;
	}

	
	public String getMessage(){
		return this.message.getText();
	}

	
	public long getID(){
		return message.getId();
	}

	/**
	 * Reports the preferred, possibly animated, height instead of the bounds height, so parents
	 * that read getHeight see the row grow and shrink.
	 */
	@Override
	public float getHeight() {
		return getPrefHeight();
	}
	
	@Override
	public float getPrefHeight() {
		// The full height is whichever is taller, the wrapped text or the panel.
		float prefHeight = Math.max(text.getPrefHeight(), panel.getPrefHeight());
		// For text 80 and panel 120, halfway through show() the animated value is about 60; once
		// isMaxHeight is true it returns 120.
		return isMaxHeight ? prefHeight : this.prefHeight;
	}

	@Override
	public float getPrefWidth() {
		// Fills the parent's width, or 1920 when the row has no parent.
		return (getParent() != null) ? getParent().getWidth(): 1920.0f;
	}

	public void setChatMessageContainerListener(
			IChatMessageContainerListener chatMessageContainerListener) {
		this.chatMessageContainerListener = chatMessageContainerListener;
	}
	
	public void show() {
		setVisible(true);
		if(isMaxHeight) return;
		
		// Any running hide() shrink, which would remove the row when it ends, is cancelled first.
		clearActions();
		
		prefHeight = 0.0f;
		isMaxHeight = false;
		
		TemporalAction action = new TemporalAction() {

			@Override
			protected void update(float percent) {
				// Target height is recomputed each frame so content changes during the animation
				// are followed; invalidateHierarchy makes parents lay out again.
				prefHeight = Math.max(text.getPrefHeight(), panel.getPrefHeight()) * percent;
				invalidateHierarchy();
			}

			@Override
			protected void end() {
				super.end();
				// Only here does the row become expandable.
				isMaxHeight = true;
			}
		};
		
		action.setDuration(0.5f);
		action.setInterpolation(Interpolation.sine);
		addAction(action);
	}
	
	public void hide() {
		clearActions();
		// Cleared first so getPrefHeight follows the shrinking value and expand() is blocked at
		// once.
		isMaxHeight = false;
		
		// Starts from the full height so the shrink does not jump.
		prefHeight = Math.max(text.getPrefHeight(), panel.getPrefHeight());
		
		TemporalAction action = new TemporalAction() {
			
			@Override
			protected void update(float percent) {
				prefHeight = Math.max(text.getPrefHeight(), panel.getPrefHeight()) * (1 - percent);
				invalidateHierarchy();
			}
			
			@Override
			protected void end() {
				super.end();
				// Removes the row from its parent once its height reaches zero.
				remove();
			}
		};
		
		action.setDuration(0.5f);
		action.setInterpolation(Interpolation.sine);
		addAction(action);
	}
	
	/**
	 * These enable and disable methods only forward to the matching panel buttons.
	 */
	public void disableAnswerButton(){
		panel.disableAnswerButton();
	}
	
	public void setComplaintsButtonVisible(boolean visible) {
		complaintsButton.setVisible(visible);
	}
	
	public void enableAnswerButton(){
		panel.enableAnswerButton();
	}
	
	public void disablePrivateButton(){
		panel.disablePrivateButton();
	}

	public void enablePrivateButton(){
		panel.enablePrivateButton();
	}
	
	public void disableRaceButton(){
		panel.disableRaceButton();
	}

	public void enableRaceButton(){
		panel.enableRaceButton();
	}
	
	public void enableOnlineRaceButton() {
		panel.enableOnlineRaceButton();
	}
	
	public void disableOnlineRaceButton() {
		panel.disableOnlineRaceButton();
	}

	public void enableTugOfWarButton() {
		panel.enableTugOfWarButton();
	}
	
	public void disableTugOfWarButton() {
		panel.disableTugOfWarButton();
	}

	public void enableInviteButton() {
		panel.enableInviteButton();
	}
	
	public void disableInviteButton() {
		panel.disableInviteButton();
	}

	/**
	 * The next row constructed after this call gets the background.
	 */
	public static void resetEvenFlag() {
		evenMessage = false;
	}

}
