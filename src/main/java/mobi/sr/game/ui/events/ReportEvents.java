/*
 * Carries the fields of a report as an event object built with chained setters. BaseReportEvent is
 * self-typed, so each setter returns the concrete subclass. A chain such as new
 * CreateReportEvent().setUID(5).setMessage(text) therefore keeps the CreateReportEvent type
 * throughout. The constructor is private, so only classes nested in ReportEvents can extend it;
 * CreateReportEvent is the one here and adds no fields.
 */
package mobi.sr.game.ui.events;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import mobi.briderix.racing.android.ComplaintType;
import mobi.briderix.racing.android.ReportSubject;

public class ReportEvents {

    /**
     * T should be the subclass itself. Each setter casts this to T without a check, so a
     * mismatched T fails with ClassCastException where the caller assigns the result.
     */
    @SuppressWarnings("rawtypes")
    public static class BaseReportEvent<T extends BaseReportEvent> {

        /**
         * Nothing sets defaults, so unset references stay null and unset ids stay 0.
         */
        private Stage stage;
        private Actor actor;
        private ComplaintType target;
        private long uid;
        private long carId;
        private long clanId;
        private String message;
        private ReportSubject subject;

        /**
         * The private constructor still lets nested subclasses such as CreateReportEvent call it,
         * because they share the enclosing class.
         */
        private BaseReportEvent() {
        }

        /**
         * Every setter stores its value and returns the same instance, so all fields can be set in
         * one expression.
         */
        public T setStage(Stage stage) {
            this.stage = stage;

            return (T) this;
        }

        public T setActor(Actor actor) {
            this.actor = actor;

            return (T) this;
        }

        public T setTarget(ComplaintType target) {
            this.target = target;

            return (T) this;
        }

        public T setUID(long uid) {
            this.uid = uid;

            return (T) this;
        }

        public T setCarID(long carId) {
            this.carId = carId;

            return (T) this;
        }

        public T setMessage(String message) {
            this.message = message;

            return (T) this;
        }

        public T setSubject(ReportSubject subject) {
            this.subject = subject;

            return (T) this;
        }

        public T setClanId(long clanId) {
            this.clanId = clanId;

            return (T) this;
        }

        public Stage getStage() {
            return stage;
        }

        public Actor getActor() {
            return actor;
        }

        public ComplaintType getTarget() {
            return target;
        }

        public long getUID() {
            return uid;
        }

        public long getCarId() {
            return carId;
        }

        public long getClanId() {
            return clanId;
        }

        public String getMessage() {
            return message;
        }

        public ReportSubject getSubject() {
            return subject;
        }
    }

    public static class CreateReportEvent extends BaseReportEvent<CreateReportEvent> {
    }
}
