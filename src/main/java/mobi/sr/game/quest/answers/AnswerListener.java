package mobi.sr.game.quest.answers;

// Используется для слежки выбора ответов на квест
public interface AnswerListener{
	/**
	 * Called by Answer.choose after the pass count is reduced.
	 */
	public void answerPressed(Answer a);
}
