/*
 * Parcelable event with an event number, an int data value and a String, written and read in that
 * order. data and string have setters and can change after construction, while the event number is
 * fixed once set.
 */
package com.hp.android.possdk;

import android.os.Parcel;
import android.os.Parcelable;

public class STransitionEvent implements Parcelable {
    protected int eventNumber;
    protected int data;
    protected String string;
    
    public STransitionEvent(int eventNumber, int data, String string) {
        this.eventNumber = eventNumber;
        this.data = data;
        this.string = string;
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
    
    public String getString()   {
        return string;
    }
    
    public void setString(String string) {
        this.string = string;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(eventNumber);
        dest.writeInt(data);
        // writeString accepts null and readString returns null for it, so a null string survives
        // the round trip.
        dest.writeString(string);
    }

    /**
     * Must read in the same order as writeToParcel; swapping the two ints would silently exchange
     * eventNumber and data.
     */
    public void readFromParcel(Parcel dest) {
        eventNumber = dest.readInt();
        data = dest.readInt();
        string = dest.readString();
    }
    
	@Override
	public String toString() {
		return "eventNumber : " + eventNumber + ", data : "+data + ", string : " + string;
	}
    
    public STransitionEvent(Parcel in) {
        readFromParcel(in);
    }

    public static final Parcelable.Creator<STransitionEvent> CREATOR
    = new Parcelable.Creator<STransitionEvent>() {
            public STransitionEvent createFromParcel(Parcel in) {
                return new STransitionEvent(in);
            }
    
            public STransitionEvent[] newArray(int size) {
                return new STransitionEvent[size];
            }
        };    
}
