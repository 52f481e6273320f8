package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Avatars$AvatarPredicateBaseProto;
import mobi.sr.common.proto.compiled.Base$BaseParamProto;

/**
 * One avatar predicate of the catalogue (AvatarRegistry): its id, its type (3 is a time range)
 * and the argument a KmPredicate tests.
 */
public interface ItemInfo {

    int getId();

    int getType();

    /**
     * The predicate's argument, as the KmPredicate of this id reads it.
     */
    IntSource getPredicate();

    /**
     * The proto-backed predicate AvatarRegistry stores.
     */
    class Impl implements ItemInfo, IntSource, ProtoParam<Avatars$AvatarPredicateBaseProto> {
        public int id = -1;
        public int type = -1;
        public Base$BaseParamProto arg;
        public String descKey;

        @Override
        public int getId() {
            return id;
        }

        @Override
        public int getType() {
            return type;
        }

        public String getDescKey() {
            return descKey;
        }

        @Override
        public IntSource getPredicate() {
            return this;
        }

        /**
         * The int argument (a required level).
         */
        @Override
        public int getValue() {
            return arg == null ? 0 : arg.getIntValue();
        }

        /**
         * The string argument read as comma-separated longs (a min and max range); null when the
         * predicate has no string argument.
         */
        @Override
        public long[] getValues() {
            if (arg == null || !arg.hasStringValue()) {
                return null;
            }
            String[] parts = arg.getStringValue().split(",");
            long[] values = new long[parts.length];
            for (int i = 0; i < parts.length; i++) {
                values[i] = Long.parseLong(parts[i].trim());
            }
            return values;
        }

        /**
         * The string argument (a holiday event name).
         */
        @Override
        public String getName() {
            return arg == null ? null : arg.getStringValue();
        }

        public Object fromProtoObject(Object proto) {
            return ProtoCodec2.applyProto(this, proto);
        }

        @Override
        public void loadProto(Avatars$AvatarPredicateBaseProto proto) {
            reset();
            id = proto.getId();
            type = proto.getType();
            if (proto.hasArg()) {
                arg = proto.getArg();
            }
            if (proto.hasDescKey()) {
                descKey = proto.getDescKey();
            }
        }

        @Override
        public void reset() {
            id = -1;
            type = -1;
            arg = null;
            descKey = null;
        }

        @Override
        public Avatars$AvatarPredicateBaseProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
            return Avatars$AvatarPredicateBaseProto.parseFrom(bytes);
        }

        @Override
        public Avatars$AvatarPredicateBaseProto toProto() {
            Avatars$AvatarPredicateBaseProto.AvatarPredicateBaseProtoBuilder builder = Avatars$AvatarPredicateBaseProto.newBuilder();
            builder.setId(id).setType(type);
            if (arg != null) {
                builder.setArg(arg);
            }
            if (descKey != null) {
                builder.setDescKey(descKey);
            }
            return builder.build();
        }
    }
}
