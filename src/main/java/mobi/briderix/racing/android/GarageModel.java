package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.Comparator;

import mobi.sr.common.proto.compiled.Profile$RemoteGarageModelProto;

/**
 * Player's garage.
 */
public class GarageModel {

    /**
     * Cars list model
     */
    public final CarList carsModel;

    /**
     * Player's main car. An id = -1 means there is no main car.
     */
    public long mainCarId = -1L;

    /**
     * Builder casts carsModel to CarList.ProtoCarList everywhere, and both Builder constructors
     * pass one.
     */
    public GarageModel(final CarList model) {
        this.carsModel = model;
    }

    /**
     * Get car.
     *
     * @param id car id
     * @return car with the given id
     */
    public CarSafeData getCar(final long id) {
        return carsModel.findById(id);
    }

    /**
     * Get player's cars
     *
     * @return player's cars
     */
    public Array<CarSafeData> getCars() {
        return carsModel.copyCars();
    }

    /**
     * Accessor for main car id.
     *
     * @return main car id
     */
    public long getMainCarId() {
        return mainCarId;
    }

    /**
     * Builder is itself a GarageModel, so it can be used as the model once it is filled in.
     */
    public static class Builder extends GarageModel implements ProtoParam<Profile$RemoteGarageModelProto> {

        public Builder() {
            this(new CarList.ProtoCarList());
        }

        /**
         * Copy settings from another instance of {@link GarageModel}.
         *
         * @param model model to copy settings from
         * @return self
         */
        public Builder copyFrom(final GarageModel model) {
            // clean up state
            this.reset();

            // reset runs before this check, so copying from null leaves no cars and mainCarId -1.
            if (model == null) {
                return this;
            }

            this.setCars(model.getCars());
            this.mainCarId = model.mainCarId;

            return this;
        }

        @Override
        public void loadProto(final Profile$RemoteGarageModelProto proto) {
            // clean up state
            this.reset();

            ((CarList.ProtoCarList) this.carsModel).loadProto(proto.getCarsModel());

            // When the id is absent, mainCarId keeps the -1 that reset set.
            if (proto.hasMainCarId()) {
                this.mainCarId = proto.getMainCarId();
            }
        }

        @Override
        public Profile$RemoteGarageModelProto parseProto(final byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return Profile$RemoteGarageModelProto.parseFrom(data);
        }

        /**
         * Set cars
         *
         * @param cars cars to set
         * @return self
         */
        public Builder setCars(final Array<CarSafeData> cars) {
            ((CarList.ProtoCarList) carsModel).setCars(cars);
            return this;
        }

        /**
         * Set player's main car id
         *
         * @param mainCarId main car id
         * @return self
         */
        public Builder setMainCarId(final long mainCarId) {
            this.mainCarId = mainCarId;
            return this;
        }

        /**
         * Sort cars
         *
         * @param comparator cars comparator
         * @return self
         */
        public Builder sortCars(final Comparator<CarSafeData> comparator) {
            ((CarList.ProtoCarList) carsModel).sortCars(comparator);
            return this;
        }

        @Override
        public Profile$RemoteGarageModelProto toProto() {
            final Profile$RemoteGarageModelProto.Builder builder = Profile$RemoteGarageModelProto.newBuilder();

            builder.setCarsModel(((CarList.ProtoCarList) carsModel).toProto());

            // -1 is left out of the proto, and loading that proto restores -1 through reset.
            if (mainCarId != -1L) {
                builder.setMainCarId(mainCarId);
            }

            return builder.build();
        }

        @Override
        public Object parseBytes(final byte[] data) {
            try {
                return ProtoCodec2.parseBytes(this, data);
            } catch (Throwable thrown) {
                // Any throwable, checked or not, propagates with its original type. It is not
                // wrapped.
                throw rethrow(thrown);
            }
        }

        /**
         * Resets the builder to its default state.
         */
        @Override
        public void reset() {
            // clean up state
            ((CarList.ProtoCarList) carsModel).reset();
            // -1 is the marker for having no main car.
            this.mainCarId = -1L;
        }

        public Builder(final CarList.ProtoCarList carsModel) {
            super(carsModel);
        }

        @Override
        public Object applyProto(Object proto) {
            return ProtoCodec2.applyProto(this, proto);
        }

        // Rethrows any throwable unchecked, keeping its original type.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast is erased at runtime, so the original throwable is thrown unchanged. The
            // RuntimeException return type lets callers write throw.
            throw (T) thrown;
        }

    }

}
