package mobi.sr.game.ui.events;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import mobi.sr.a.d.a.i;

public class ReportEvents {

    @SuppressWarnings("rawtypes")
    public static class BaseReportEvent<T extends BaseReportEvent> {

        private Stage stage;
        private Actor actor;
        private i.c target;
        /**
         * Numeric ids default to 0 when never set. The reference fields default to null.
         */
        private long uid;
        private long carId;
        private long clanId;
        private String message;
        private i.d subject;

        /**
         * The private constructor means only classes nested in ReportEvents can create or extend
         * this type.
         */
        private BaseReportEvent() {
        }

        public T setStage(Stage stage) {
            this.stage = stage;

            return (T) this;
        }

        public T setActor(Actor actor) {
            this.actor = actor;

            return (T) this;
        }

        public T setTarget(i.c target) {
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

        public T setSubject(i.d subject) {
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

        public i.c getTarget() {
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

        public i.d getSubject() {
            return subject;
        }
    }

    /**
     * Concrete event type. It adds nothing beyond the base fields.
     */
    public static class CreateReportEvent extends BaseReportEvent<CreateReportEvent> {
    }
}
