/*
 * Keeps an ordered list of CarSafeData with lookup by id. ProtoCarList adds a protobuf round trip:
 * loadProto replaces the contents with cars converted from a CarsModelProto, toProto writes each
 * car back through one reused builder, and parseBytes and applyProto hand off to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Comparator;

import mobi.sr.common.proto.compiled.Profile$CarsModelProto;
import mobi.sr.common.proto.compiled.UserCar$CarSafeProto;

public class CarList
{
    /**
     * The field is final; loading, sorting and setCars change its contents in place.
     */
    public final Array<CarSafeData> cars;

    public CarList()
    {
        this.cars = new Array<CarSafeData>();
    }

    /**
     * Linear scan that returns the first car with the id, or null if none has it.
     */
    public CarSafeData findById(long idToFind)
    {
        for (int i = 0; i < this.cars.size; i++)
        {
            if (this.cars.get(i).getId() == idToFind)
            {
                return this.cars.get(i);
            }
        }

        return null;
    }

    /**
     * New array holding the same car objects, so reordering the copy does not affect this list,
     * but changes to a car do.
     */
    public Array<CarSafeData> copyCars()
    {
        return new Array<CarSafeData>(this.cars);
    }

    public static class ProtoCarList extends CarList implements ProtoParam
    {
        @Override
        public Object applyProto(Object original)
        {
            return ProtoCodec2.applyProto(this, original);
        }

        @Override
        public void reset()
        {
            this.cars.clear();
        }

        public void loadProto(Profile$CarsModelProto proto)
        {
            // Clears first so that loading replaces the cars instead of appending to them.
            this.reset();

            for (UserCar$CarSafeProto safeProto : proto.getCarSafeProtoList())
            {
                this.cars.add(CarSafeConverter.getInstance().fromSafeProto(safeProto));
            }
        }

        @Override
        public Profile$CarsModelProto parseProto(byte[] data) throws InvalidProtocolBufferException
        {
            return Profile$CarsModelProto.parseFrom(data);
        }

        @Override
        public Profile$CarsModelProto toProto()
        {
            Profile$CarsModelProto.Builder proto = Profile$CarsModelProto.newBuilder();

            UserCar$CarSafeProto.Builder builder = UserCar$CarSafeProto.newBuilder();
            for (CarSafeData car : this.cars)
            {
                // The builder is shared across iterations, so it is cleared to keep one car's
                // fields out of the next car's message.
                builder.clear();
                car.writeSafetyTo(builder);
                proto.addCarSafeProto2(builder.build());
            }

            return proto.build();
        }

        public void sortCars(Comparator<CarSafeData> comparator)
        {
            this.cars.sort(comparator);
        }

        /**
         * Replaces the contents with the elements of the given array and returns this for
         * chaining.
         */
        public ProtoCarList setCars(Array<CarSafeData> cars)
        {
            this.cars.clear();
            this.cars.addAll(cars);
            return this;
        }

        @Override
        public void loadProto(Object proto)
        {
            // Any other object type fails the cast with a ClassCastException.
            loadProto((Profile$CarsModelProto) proto);
        }

        @Override
        public Object parseBytes(byte[] data)
        {
            try
            {
                // Any throwable, including the checked InvalidProtocolBufferException, propagates
                // unchanged and unwrapped.
                return ProtoCodec2.parseBytes(this, data);
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            // T is inferred as an unchecked type at the call site, so the checked exception needs
            // no throws clause. The return type lets callers write throw, which tells the compiler
            // that the method does not return.
            throw (T) thrown;
        }
    }
}
