/*
 * Lists the reasons a report can give, each with a fixed protobuf number from 0 to 8 in
 * declaration order. forNumber maps a number back to its constant or to null. VALUE_CONVERTER and
 * the verifier both go through forNumber, so a new constant also needs a case there and an entry
 * in getAll.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum ReportSubject implements Internal.EnumLite {
    SUBJECT_INSULT(0),
    SUBJECT_PORN(1),
    SUBJECT_DRUG(2),
    SUBJECT_VINYL(3),
    SUBJECT_AVATAR(4),
    SUBJECT_NICKNAME(5),
    SUBJECT_NAME(6),
    SUBJECT_DESCRIPTION(7),
    SUBJECT_BEHAVIOUR(8);

    public final int number;

    ReportSubject(int number) {
        this.number = number;
    }

    public static ReportSubject[] getAll() {
        // Builds a new array on every call, so a caller can modify it without affecting other
        // callers.
        return new ReportSubject[]{
                ReportSubject.SUBJECT_INSULT,
                ReportSubject.SUBJECT_PORN,
                ReportSubject.SUBJECT_DRUG,
                ReportSubject.SUBJECT_VINYL,
                ReportSubject.SUBJECT_AVATAR,
                ReportSubject.SUBJECT_NICKNAME,
                ReportSubject.SUBJECT_NAME,
                ReportSubject.SUBJECT_DESCRIPTION,
                ReportSubject.SUBJECT_BEHAVIOUR
        };
    }

    public static ReportSubject forNumber(int number) {
        switch (number) {
            case 0:
                return SUBJECT_INSULT;
            case 1:
                return SUBJECT_PORN;
            case 2:
                return SUBJECT_DRUG;
            case 3:
                return SUBJECT_VINYL;
            case 4:
                return SUBJECT_AVATAR;
            case 5:
                return SUBJECT_NICKNAME;
            case 6:
                return SUBJECT_NAME;
            case 7:
                return SUBJECT_DESCRIPTION;
            case 8:
                return SUBJECT_BEHAVIOUR;
            default:
                // Unknown numbers, e.g. 9 or -1, give null rather than an exception.
                return null;
        }
    }

    public static final Internal.EnumLiteMap<ReportSubject> VALUE_CONVERTER =
            new Internal.EnumLiteMap<ReportSubject>() {
                @Override
                public ReportSubject findValueByNumber(int number) {
                    return ReportSubject.forNumber(number);
                }
            };

    public static Internal.EnumVerifier getVerifier() {
        return ReportSubjectVerifier.VERIFIER;
    }

    @Override
    public final int getNumber() {
        // Returns the number given to the constructor, not ordinal(), although the two are equal
        // for every constant here.
        return this.number;
    }

    public static final class ReportSubjectVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier VERIFIER = new ReportSubjectVerifier();

        @Override
        public boolean isInRange(int number) {
            // True exactly for 0 through 8, the numbers forNumber maps to a constant.
            return ReportSubject.forNumber(number) != null;
        }
    }

}
