/*
 * Holds an index, a count and optional name, type name and value strings as an indexed debug item.
 * The two-argument constructor leaves all three strings null.
 */
package mobi.briderix.racing.android;

public class LabeledValue extends DebugItem implements Indexed {

        public final int count;
        public final String name;
        public final String typeName;
        public final String value;

        public LabeledValue(int index, int count) {
            super(index);
            this.count = count;
            this.name = null;
            this.typeName = null;
            this.value = null;
        }

        /**
         * Returns the same object when it already is a LabeledValue. Otherwise it builds a new one
         * from the element's index, getIndex3, name, type and value, so the result is not always a
         * separate copy.
         */
        public static LabeledValue copyOf(Indexed element){
            if(element instanceof LabeledValue){
                return (LabeledValue) element;
            }
            return new LabeledValue(element.getIndex(), element.getIndex3(), element.getName(), element.getType(), element.getValue());
        }

        public LabeledValue(int index, int count, String name, String typeName, String value) {
            super(index);
            this.count = count;
            this.name = name;
            this.typeName=typeName;
            this.value = value;
        }

        /**
         * getIndex3 exposes count.
         */
        @Override
        public int getIndex3(){
            return count;
        }



        /**
         * Reports a fixed size of 6, whatever the fields hold.
         */
        @Override
        public int getSize(){
            return 6;
        }

        @Override
        public String getValue(){
            return value;
        }

        @Override
        public String getName(){
            return name;
        }

        @Override
        public String getType(){
            return typeName;
        }
    }
