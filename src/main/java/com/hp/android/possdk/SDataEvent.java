/*
 * Carries one int status across a Parcel. writeToParcel writes it, and the Parcel constructor
 * called by CREATOR reads it back through readFromParcel, so both sides move exactly one int.
 */
package com.hp.android.possdk;

import android.os.Parcel;
import android.os.Parcelable;

public class SDataEvent implements Parcelable {
    protected int status;
    
    public SDataEvent(int status) {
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
     * Overwrites status with the next int, so it can also refill an existing instance.
     */
    public void readFromParcel(Parcel dest) {
        status = dest.readInt();
    }
    
	@Override
	public String toString() {
		return "status : " + status;
	}
    
    public SDataEvent(Parcel in) {
        readFromParcel(in);
    }

    public static final Parcelable.Creator<SDataEvent> CREATOR
    = new Parcelable.Creator<SDataEvent>() {
            public SDataEvent createFromParcel(Parcel in) {
                return new SDataEvent(in);
            }
    
            public SDataEvent[] newArray(int size) {
                return new SDataEvent[size];
            }
        };    
}
