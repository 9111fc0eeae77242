/*
 * Parcelable error event made of four ints: error code, extended code, locus and response.
 * writeToParcel and readFromParcel use the same field order, and the Parcel constructor reached
 * through CREATOR rebuilds an instance with it. Only the response has a setter, so it is the one
 * field that can change after construction.
 */
package com.hp.android.possdk;

import android.os.Parcel;
import android.os.Parcelable;

public class SErrorEvent implements Parcelable {
    protected int errorCode;
    protected int errorCodeExtended;
    protected int errorLocus;
    protected int errorResponse;
    
    public SErrorEvent(int errorCode, int errorCodeExtended, int errorLocus, int errorResponse) {
        this.errorCode = errorCode;
        this.errorCodeExtended = errorCodeExtended;
        this.errorLocus = errorLocus;
        this.errorResponse = errorResponse;
    }
    
    public int getErrorCode() {
        return this.errorCode;
    }
    
    public int getErrorCodeExtended()   {
        return errorCodeExtended;
    }
    
    public int getErrorLocus() {
        return errorLocus;
    }
    
    public int getErrorResponse() {
        return errorResponse;
    }
    
    public void setErrorResponse(int errorResponse) {
        this.errorResponse = errorResponse;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds only the bare ints with no field names, so this order must match
        // readFromParcel exactly.
        dest.writeInt(errorCode);
        dest.writeInt(errorCodeExtended);
        dest.writeInt(errorLocus);
        dest.writeInt(errorResponse);
    }

    public void readFromParcel(Parcel dest) {
        errorCode = dest.readInt();
        errorCodeExtended = dest.readInt();
        errorLocus = dest.readInt();
        errorResponse = dest.readInt();
    }
    
	@Override
	public String toString() {
		return "errorCode : " + this.errorCode + ", errorCodeExtended : "
				+ this.errorCodeExtended + ", errorLocus : " + this.errorLocus
				+ ", Response : " + this.errorResponse;
	}
    
    public SErrorEvent(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a parcel; newArray
     * supplies typed arrays of them.
     */
    public static final Parcelable.Creator<SErrorEvent> CREATOR
    = new Parcelable.Creator<SErrorEvent>() {
            public SErrorEvent createFromParcel(Parcel in) {
                return new SErrorEvent(in);
            }
    
            public SErrorEvent[] newArray(int size) {
                return new SErrorEvent[size];
            }
        };    
}
