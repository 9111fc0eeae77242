/*
 * Carries SStatusUpdateEvent callbacks across a binder. A sender gets an IStatusUpdateListener
 * from asInterface, which returns the in-process object directly or a Proxy around a remote
 * binder. Proxy.statusUpdateOccurred parcels the interface token, a flag and the event and sends
 * transaction code 1. The listener's Stub.onTransact reverses those steps before calling
 * statusUpdateOccurred.
 */
package com.hp.android.possdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface IStatusUpdateListener extends IInterface {
	public abstract void statusUpdateOccurred(SStatusUpdateEvent paramSStatusUpdateEvent) throws RemoteException;

	public static abstract class Stub extends Binder implements IStatusUpdateListener {
		private static final String DESCRIPTOR = "com.hp.android.possdk.IStatusUpdateListener";
		static final int TRANSACTION_statusUpdateOccurred = 1;

		public Stub() {
			// Registering this object under the descriptor lets queryLocalInterface in asInterface
			// find it, so same-process callers skip parcelling.
			attachInterface(this, "com.hp.android.possdk.IStatusUpdateListener");
		}

		public static IStatusUpdateListener asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj
					.queryLocalInterface("com.hp.android.possdk.IStatusUpdateListener");
			if ((iin != null) && ((iin instanceof IStatusUpdateListener))) {
				return (IStatusUpdateListener) iin;
			}
			return new Proxy(obj);
		}

		public IBinder asBinder() {
			return this;
		}

		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			case 1598968902: {
				reply.writeString("com.hp.android.possdk.IStatusUpdateListener");
				return true;
			}
			case 1: {
				// enforceInterface rejects a parcel whose token does not match this descriptor
				// before any event data is read.
				data.enforceInterface("com.hp.android.possdk.IStatusUpdateListener");
				SStatusUpdateEvent _arg0;

				if (0 != data.readInt()) {
					_arg0 = (SStatusUpdateEvent) SStatusUpdateEvent.CREATOR.createFromParcel(data);
				} else {
					_arg0 = null;
				}
				statusUpdateOccurred(_arg0);
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IStatusUpdateListener {
			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			public IBinder asBinder() {
				return mRemote;
			}

			public String getInterfaceDescriptor() {
				return "com.hp.android.possdk.IStatusUpdateListener";
			}

			public void statusUpdateOccurred(SStatusUpdateEvent evt) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.hp.android.possdk.IStatusUpdateListener");
					// Writing 1 or 0 first lets the receiver tell a real event from null.
					if (evt != null) {
						_data.writeInt(1);
						evt.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					// No reply parcel is supplied, so nothing comes back from the listener.
					mRemote.transact(1, _data, null, 1);
				} finally {
					_data.recycle();
				}
			}
		}
	}
}
