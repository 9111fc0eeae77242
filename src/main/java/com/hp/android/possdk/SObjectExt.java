/*
 * Wraps any object so it can be written to and read from a Parcel, adding support for
 * two-dimensional boolean, byte, String, int, long and double arrays. Each of these arrays gets
 * its own negative tag, then a row count, then one Parcel array write per row. Anything else goes
 * through Parcel.writeValue; if that throws, only a tag and the class name are written.
 * readFromParcel reads the leading tag, decodes the custom cases itself, and rewinds for
 * everything else so that Parcel.readValue sees its own tag.
 */
package com.hp.android.possdk;

import android.os.Parcel;
import android.os.Parcelable;

public class SObjectExt implements Parcelable {
    /**
     * After reading, this holds a two-dimensional array, a class name String, or whatever
     * readValue returned.
     */
    public Object obj;
    
    public SObjectExt() {
        this.obj = null;
    }
    
    public SObjectExt(Object data) {
        this.obj = data;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each Parcel array writer stores its own length first, with -1 for a null row. For
        // example, new int[][]{{1,2},{}} is written as tag, 2, then 2,1,2, then 0.
        if (obj instanceof boolean[][])    {
            dest.writeInt(VAL_BOOLEANARRAYDBL);
            int size = ((boolean[][]) obj).length;
            dest.writeInt(size);
            for (int i=0; i < size; i++){
                dest.writeBooleanArray(((boolean[][]) obj)[i]);
            }
        }
        else if (obj instanceof byte[][])   {
            dest.writeInt(VAL_BYTEARRAYDBL);
            int size = ((byte[][]) obj).length;
            dest.writeInt(size);
            for (int i=0; i < size; i++){
                dest.writeByteArray(((byte[][]) obj)[i]);
            }
        }
        else if (obj instanceof String[][])    {
            dest.writeInt(VAL_STRINGARRAYDBL);
            int size = ((String[][]) obj).length;
            dest.writeInt(size);
            for (int i=0; i < size; i++){
                dest.writeStringArray(((String[][]) obj)[i]);
            }
        }
        else if (obj instanceof int[][])    {
            dest.writeInt(VAL_INTARRAYDBL);
            int size = ((int[][]) obj).length;
            dest.writeInt(size);
            for (int i=0; i < size; i++){
                dest.writeIntArray(((int[][]) obj)[i]);
            }
        }
        else if (obj instanceof long[][])   {
            dest.writeInt(VAL_LONGARRAYDBL);
            int size = ((long[][]) obj).length;
            dest.writeInt(size);
            for (int i=0; i < size; i++){
                dest.writeLongArray(((long[][]) obj)[i]);
            }
        } 
        else if (obj instanceof double[][]) {
            dest.writeInt(VAL_DOUBLEARRAYDBL);
            int size = ((double[][]) obj).length;
            dest.writeInt(size);
            for (int i=0; i < size; i++){
                dest.writeDoubleArray(((double[][]) obj)[i]);
            }
        }
        else    {
            // The start position is kept so that, if writeValue fails, the fallback tag overwrites
            // whatever writeValue had already written.
            int start = dest.dataPosition();
            try {
                dest.writeValue(obj);
            } catch (RuntimeException e) {
                // not parcelable: send only the class name
                dest.setDataPosition(start);
                dest.writeInt(VAL_UNKNOWNOBJECT);
                dest.writeString(obj.getClass().getName());
            }
        }
    }

    public void readFromParcel(Parcel dest) {
        // The default case needs this position because Parcel must decode its value starting from
        // its own tag.
        int offset = dest.dataPosition();
        int objid = dest.readInt();
        // An unknown object comes back as its class name, never as an instance of that class.
        if (objid == VAL_UNKNOWNOBJECT)  {
            obj = dest.readString();
            return;
        }
        // Only the two-dimensional tags (all -13 or lower) carry a row count; Parcel's own tags
        // are -1 or higher. With zero rows nothing more is read, and obj is left as it was.
        int size = objid <= VAL_BYTEARRAYDBL ? dest.readInt() : 0;
        // For example, an empty boolean[][] is written as its tag and 0, and reading it stops here
        // with nothing assigned.
        if (size <= 0 && objid <= VAL_BYTEARRAYDBL) {
            return;
        }
        int pos ;
        int objsize;
        switch (objid)  {
            case VAL_BOOLEANARRAYDBL: {
                obj = new boolean[size][];
                for (int i = 0; i < size; i++) {
                    // Each row is read twice. Its length is read first to size the array; after
                    // rewinding, readBooleanArray reads the length again and throws if it differs
                    // from the array it fills. A length of -1 marks a null row, so the slot stays
                    // null and only that one int is consumed.
                    pos = dest.dataPosition();
                    objsize = dest.readInt();
                    if (objsize < 0) continue;
                    ((boolean[][])obj)[i] = new boolean[objsize];
                    dest.setDataPosition(pos);
                    dest.readBooleanArray(((boolean[][])obj)[i]);
                }
            }
                break;
            case VAL_BYTEARRAYDBL: {
                obj = new byte[size][];
                for (int i = 0; i < size; i++) {
                    // The same peek, rewind and read as the boolean case; readByteArray also
                    // checks the stored length against the array given.
                    pos = dest.dataPosition();
                    objsize = dest.readInt();
                    if (objsize < 0) continue;
                    ((byte[][])obj)[i] = new byte[objsize];
                    dest.setDataPosition(pos);
                    dest.readByteArray(((byte[][])obj)[i]);
                }
            }
                break;
            case VAL_STRINGARRAYDBL: {
                obj = new String[size][];
                for (int i = 0; i < size; i++) {
                    // The row length is peeked so readStringArray gets an array of the matching
                    // size; -1 leaves a null row.
                    pos = dest.dataPosition();
                    objsize = dest.readInt();
                    if (objsize < 0) continue;
                    ((String[][])obj)[i] = new String[objsize];
                    dest.setDataPosition(pos);
                    dest.readStringArray(((String[][])obj)[i]);
                }
            }
                break;
            case VAL_INTARRAYDBL: {
                obj = new int[size][];
                for (int i = 0; i < size; i++) {
                    // The same length-first pattern for int rows; a row written as 0 becomes an
                    // empty array, not null.
                    pos = dest.dataPosition();
                    objsize = dest.readInt();
                    if (objsize < 0) continue;
                    ((int[][])obj)[i] = new int[objsize];
                    dest.setDataPosition(pos);
                    dest.readIntArray(((int[][])obj)[i]);
                }
            }
                break;
            case VAL_LONGARRAYDBL: {
                obj = new long[size][];
                for (int i = 0; i < size; i++) {
                    // The long rows follow the same pattern: peek the length, size the row, rewind
                    // and fill.
                    pos = dest.dataPosition();
                    objsize = dest.readInt();
                    if (objsize < 0) continue;
                    ((long[][])obj)[i] = new long[objsize];
                    dest.setDataPosition(pos);
                    dest.readLongArray(((long[][])obj)[i]);
                }
            }
            break;
            case VAL_DOUBLEARRAYDBL: {
                obj = new double[size][];
                for (int i = 0; i < size; i++) {
                    // The double rows use the same peek and rewind; a mismatch between the peeked
                    // and the stored length cannot occur, since both reads take the same int.
                    pos = dest.dataPosition();
                    objsize = dest.readInt();
                    if (objsize < 0) continue;
                    ((double[][])obj)[i] = new double[objsize];
                    dest.setDataPosition(pos);
                    dest.readDoubleArray(((double[][])obj)[i]);
                }
            }
            break;
            default:
                // written by Parcel.writeValue: rewind and let Parcel decode it
                try {
                    dest.setDataPosition(offset);
                    obj = dest.readValue(null);
                } catch (RuntimeException e) {
                    // On failure, the position goes back to the tag and obj keeps its previous
                    // value, which is null for an instance built from a parcel.
                    dest.setDataPosition(offset);
                }
        }
    }
    
	@Override
	public String toString() {
		// Shows only the payload's class name, or null, never its contents.
		return "Object:" + (this.obj == null ? null : this.obj.getClass().getName());
	}   
    
    public SObjectExt(Parcel in) {
        readFromParcel(in);
    }

    public static final Parcelable.Creator<SObjectExt> CREATOR
    = new Parcelable.Creator<SObjectExt>() {
            public SObjectExt createFromParcel(Parcel in) {
                return new SObjectExt(in);
            }
    
            public SObjectExt[] newArray(int size) {
                return new SObjectExt[size];
            }
        };    
    /**
     * These tags must stay distinct from each other and from Parcel's own tags. The <=
     * VAL_BYTEARRAYDBL test assumes every array tag is -13 or lower. VAL_UNKNOWNOBJECT, at -17,
     * also falls in that range, which is why it is tested before any row count is read.
     */
    private static final int VAL_BYTEARRAYDBL = -13;
    private static final int VAL_STRINGARRAYDBL = -14;
    private static final int VAL_INTARRAYDBL = -18;
    private static final int VAL_LONGARRAYDBL = -19;
    private static final int VAL_BOOLEANARRAYDBL = -23;
    private static final int VAL_CHARSEQUENCEARRAYDBL = -24;
    private static final int VAL_DOUBLEARRAYDBL = -28;
    private static final int VAL_UNKNOWNOBJECT = -17;    
}
