/*
 * Parcels an Object array as a count followed by one SObjectExt encoding per element. Each element
 * may therefore be a two-dimensional array, anything Parcel.writeValue handles, or a class name
 * fallback. Reading creates a new array of the stored count and unwraps each element from its own
 * SObjectExt.
 */
package com.hp.android.possdk;

import android.os.Parcel;
import android.os.Parcelable;

public class SObjectExtArray implements Parcelable {
    public Object[] objs;
    
    public SObjectExtArray(Object[] data) {
        this.objs = data;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    	// objs must be non-null; an empty array writes only the count 0.
    	int objsSize = objs.length;
    	dest.writeInt(objsSize);
    	for( int z = 0; z < objsSize; z++ ) {
    		SObjectExt obj = new SObjectExt(objs[z]);
    		obj.writeToParcel(dest, flags);
    	}
    }

    public void readFromParcel(Parcel dest) {
        int objsSize = dest.readInt();
        objs = new Object[objsSize];
        for( int z = 0; z < objsSize; z++ ) {
        	// Each wrapper starts from the still-null slot, so an element whose decoding fails
        	// comes back as null.
        	SObjectExt obj = new SObjectExt(objs[z]);
        	obj.readFromParcel(dest);
        	objs[z] = obj.obj;
        }
    }
    
	@Override
	public String toString() {
		return "Object Length:" + this.objs.length;
	}   
    
    public SObjectExtArray(Parcel in) {
        readFromParcel(in);
    }

    public static final Parcelable.Creator<SObjectExtArray> CREATOR
    = new Parcelable.Creator<SObjectExtArray>() {
            public SObjectExtArray createFromParcel(Parcel in) {
                return new SObjectExtArray(in);
            }
    
            public SObjectExtArray[] newArray(int size) {
                return new SObjectExtArray[size];
            }
        };    
    private static final int VAL_BYTEARRAYDBL = -13;
    private static final int VAL_STRINGARRAYDBL = -14;
    private static final int VAL_INTARRAYDBL = -18;
    private static final int VAL_LONGARRAYDBL = -19;
    private static final int VAL_BOOLEANARRAYDBL = -23;
    private static final int VAL_CHARSEQUENCEARRAYDBL = -24;
    private static final int VAL_DOUBLEARRAYDBL = -28;
    private static final int VAL_UNKNOWNOBJECT = -17;    
}
