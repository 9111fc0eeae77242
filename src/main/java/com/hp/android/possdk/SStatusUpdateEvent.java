/*
 * Parcelable event holding one int status. writeToParcel writes it, and the Parcel constructor
 * used by CREATOR reads it back through readFromParcel. Its form matches SDataEvent, but it is a
 * separate type for CREATOR to rebuild.
 */
package com.hp.android.possdk;

import android.os.Parcel;
import android.os.Parcelable;

public class SStatusUpdateEvent implements Parcelable {
    protected int status;
    
    public SStatusUpdateEvent(int status) {
        this.status = status;
    }
    
    public int getStatus() {
        return status;
    }   
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
    }

    /**
     * Reads exactly the one int that writeToParcel wrote, leaving the parcel positioned right
     * after it.
     */
    public void readFromParcel(Parcel dest) {
        status = dest.readInt();
    }
    
	@Override
	public String toString() {
		return "status : " + status;
	}
    
    public SStatusUpdateEvent(Parcel in) {
        readFromParcel(in);
    }

    public static final Parcelable.Creator<SStatusUpdateEvent> CREATOR
    = new Parcelable.Creator<SStatusUpdateEvent>() {
            public SStatusUpdateEvent createFromParcel(Parcel in) {
                return new SStatusUpdateEvent(in);
            }
    
            public SStatusUpdateEvent[] newArray(int size) {
                return new SStatusUpdateEvent[size];
            }
        };    
}
