/*
 * Passes each result, together with the ProfileData held from construction, to
 * ClanMemberCard.showClanInfo. Event dispatch goes to the shared EventDispatch routine, with this
 * listener as its source.
 */
package mobi.briderix.racing.android;

/**
 * Обработчик для {@link ClanMemberCard#postClanInfo(ProfileData, Object)}
 */
public final class ActionSubscriber implements ResultListener5 {

    /**
     * Родительский обработчик
     */
    public final ProfileData action;

    /**
     * Конструктор
     *
     * @param action родительский обработчик
     */
    public ActionSubscriber(ProfileData action) {
        // The action is fixed at construction and reused for every later result.
        this.action = action;
    }

    @Override
    public final void onResult(Object value) {
        ClanMemberCard.showClanInfo(action, value);
    }

    @Override
    public void dispatch(Object e, int eventType) {
        EventDispatch.dispatch(this, e, eventType);
    }

}
