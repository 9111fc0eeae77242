/*
 * Parcelable event made of an event number, an int data value and an arbitrary object. The object
 * is wrapped in SObjectExt, so two-dimensional arrays and values Parcel cannot write still cross
 * the parcel. Fields go out and come back in the fixed order eventNumber, data, object; changing
 * one side alone would shift every later read.
 */
package com.hp.android.possdk;

import android.os.Parcel;
import android.os.Parcelable;

public class SDirectIOEvent implements Parcelable {
    protected int eventNumber;
    protected int data;
    protected SObjectExt object;
    
    public SDirectIOEvent(int eventNumber, int data, Object object) {
        this.eventNumber = eventNumber;
        this.data = data;
        this.object = new SObjectExt(object);
    }
    
    public int getEventNumber() {
        return this.eventNumber;
    }
    
    public int getData()   {
        return data;
    }
    
    public void setData(int data) {
        this.data = data;
    }
    
    public Object getObject()   {
        return object;
    }
    
    /**
     * Reuses the existing wrapper and only swaps its payload; a new wrapper is made only when none
     * exists.
     */
    public void setObject(Object object) {
        if (this.object == null) {
            this.object = new SObjectExt(object);
        }
        else    {
            this.object.obj = object;
        }
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(eventNumber);
        dest.writeInt(data);
        object.writeToParcel(dest, flags);
    }

    public void readFromParcel(Parcel dest) {
        eventNumber = dest.readInt();
        data = dest.readInt();
        // An instance built by the Parcel constructor has no wrapper yet, so one is created before
        // the object is decoded into it.
        if (object == null) {
            object = new SObjectExt();
        }
        object.readFromParcel(dest);
    }
    
	@Override
	public String toString() {
		return "eventNumber : " + eventNumber + ", data : "+data + ", object : " + object;
	}
    
    public SDirectIOEvent(Parcel in) {
        readFromParcel(in);
    }

    public static final Parcelable.Creator<SDirectIOEvent> CREATOR
    = new Parcelable.Creator<SDirectIOEvent>() {
            public SDirectIOEvent createFromParcel(Parcel in) {
                return new SDirectIOEvent(in);
            }
    
            public SDirectIOEvent[] newArray(int size) {
                return new SDirectIOEvent[size];
            }
        };    
}
