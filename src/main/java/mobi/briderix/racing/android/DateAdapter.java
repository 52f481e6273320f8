/*
 * Kryo codec that stores a Date as its millisecond time and rebuilds the exact runtime subclass on
 * read. The four standard date classes are built directly. Other subclasses use a declared long
 * constructor if one exists, otherwise Kryo's instantiation followed by setTime.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.KryoException;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import java.lang.reflect.Constructor;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

public class DateAdapter extends Codec<Date> {

    /**
     * Any failure in the reflective path, including an exception thrown by the constructor,
     * surfaces as a KryoException.
     */
    public final Date createDate(Kryo serializer, Class<?> targetClass, long ts) throws KryoException{
        if(targetClass.equals(Date.class)) {
            return new Date(ts);
        }
        if(targetClass.equals(Timestamp.class)) {
            return new Timestamp(ts);
        }
        if(targetClass.equals(java.sql.Date.class)) {
            return new java.sql.Date(ts);
        }
        if(targetClass.equals(Time.class)) {
            return new Time(ts);
        }
        try {
            Constructor<?> constructor;
            try {
                constructor = targetClass.getDeclaredConstructor(long.class);
            } catch (NoSuchMethodException e) {
                constructor = null;
            }
            if(constructor != null) {
                if(!constructor.isAccessible()) {
                    // A failure to make the constructor accessible is ignored here. Any error from
                    // newInstance is wrapped in KryoException.
                    try {
                        constructor.setAccessible(true);
                    }catch (Throwable e){
                    }
                }
                return (Date) constructor.newInstance(ts);
            }
            // Fallback for subclasses without a long constructor: whatever time the new instance
            // starts with is overwritten by the stored value.
            Date date = (Date) serializer.newInstance(targetClass);
            date.setTime(ts);
            return date;
        }catch (Exception e){
            throw new KryoException(e);
        }
    }

    @Override
    public Date create(Kryo serializer, Input in, Class<Date> type) {
        // Reads a variable-length long. The true flag must match the one used in update, or the
        // bytes decode to a different value.
        long ts = in.readLong(true);
        return createDate(serializer, type, ts);
    }
    @Override
    public void update(Kryo serializer, Output writer, Date object) {
        // Writing with optimizePositive favours non-negative times, so dates before the epoch take
        // more bytes.
        writer.writeLong(object.getTime(), true);
    }
}
