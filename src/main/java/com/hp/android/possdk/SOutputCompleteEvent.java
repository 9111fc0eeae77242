/*
 * Parcelable event carrying a single int output ID. writeToParcel writes it, and CREATOR builds a
 * new instance through the Parcel constructor, which reads it back with readFromParcel. Nothing
 * else is in the parcel, so exactly one int is written and read.
 */
package com.hp.android.possdk;

import android.os.Parcel;
import android.os.Parcelable;

public class SOutputCompleteEvent implements Parcelable {
    protected int outputID;
    
    public SOutputCompleteEvent(int outputID) {
        this.outputID = outputID;
    }
    
    public int getOutputID() {
        return outputID;
    }   
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(outputID);
    }

    /**
     * Replaces outputID with the next int, so the same method serves both the constructor and
     * refilling an existing event.
     */
    public void readFromParcel(Parcel dest) {
        outputID = dest.readInt();
    }
    
	@Override
	public String toString() {
		return "outputID : " + outputID;
	}
    
    public SOutputCompleteEvent(Parcel in) {
        readFromParcel(in);
    }

    public static final Parcelable.Creator<SOutputCompleteEvent> CREATOR
    = new Parcelable.Creator<SOutputCompleteEvent>() {
            public SOutputCompleteEvent createFromParcel(Parcel in) {
                return new SOutputCompleteEvent(in);
            }
    
            public SOutputCompleteEvent[] newArray(int size) {
                return new SOutputCompleteEvent[size];
            }
        };    
}
