package mobi.sr.logic.quests;

/** Слушатель квестов @deprecated */
@Deprecated
public interface IQuestListener {

	void onComplete(Quest quest);
}
