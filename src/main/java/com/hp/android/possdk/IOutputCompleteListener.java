/*
 * Binder glue for a callback that delivers an SOutputCompleteEvent to a listener, possibly in
 * another process. asInterface hands back the local object when the binder lives in this process
 * and otherwise wraps it in Proxy. Proxy writes the interface token, a presence flag and the event
 * into a parcel and sends transaction 1. On the receiving side, Stub.onTransact checks the token,
 * rebuilds the event and calls outputCompleteOccurred.
 */
package com.hp.android.possdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface IOutputCompleteListener extends IInterface {
	public abstract void outputCompleteOccurred(SOutputCompleteEvent paramSOutputCompleteEvent) throws RemoteException;

	public static abstract class Stub extends Binder implements IOutputCompleteListener {
		private static final String DESCRIPTOR = "com.hp.android.possdk.IOutputCompleteListener";
		static final int TRANSACTION_outputCompleteOccurred = 1;

		public Stub() {
			attachInterface(this, "com.hp.android.possdk.IOutputCompleteListener");
		}

		public static IOutputCompleteListener asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj
					.queryLocalInterface("com.hp.android.possdk.IOutputCompleteListener");
			if ((iin != null) && ((iin instanceof IOutputCompleteListener))) {
				return (IOutputCompleteListener) iin;
			}
			return new Proxy(obj);
		}

		public IBinder asBinder() {
			return this;
		}

		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			// Answers with the descriptor string so a caller can learn which interface this binder
			// implements.
			case 1598968902: {
				reply.writeString("com.hp.android.possdk.IOutputCompleteListener");
				return true;
			}
			case 1: {
				data.enforceInterface("com.hp.android.possdk.IOutputCompleteListener");
				SOutputCompleteEvent _arg0;

				// The int written before the event tells whether one follows: 0 means the sender
				// passed null, so the listener is called with null.
				if (0 != data.readInt()) {
					_arg0 = (SOutputCompleteEvent) SOutputCompleteEvent.CREATOR.createFromParcel(data);
				} else {
					_arg0 = null;
				}
				outputCompleteOccurred(_arg0);
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IOutputCompleteListener {
			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			public IBinder asBinder() {
				return mRemote;
			}

			public String getInterfaceDescriptor() {
				return "com.hp.android.possdk.IOutputCompleteListener";
			}

			public void outputCompleteOccurred(SOutputCompleteEvent evt) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.hp.android.possdk.IOutputCompleteListener");
					if (evt != null) {
						_data.writeInt(1);
						evt.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					mRemote.transact(1, _data, null, 1);
				} finally {
					// Recycling in finally returns the parcel even when transact throws.
					_data.recycle();
				}
			}
		}
	}
}
