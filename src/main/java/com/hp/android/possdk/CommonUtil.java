package com.hp.android.possdk;

import android.os.RemoteException;

import java.lang.reflect.Array;

import jpos.JposConst;
import jpos.JposException;

public class CommonUtil {
	private static String PrefixErrorCode = "JPOS#ErrorCode:";
	private static String PrefixErrorCodeExt = ", ErrorCodeExt:";
	private static String EndString = ",";
	
	public static JposException generateNoOpenJposException() {
		return new JposException(JposConst.JPOS_E_CLOSED, "Control not opened");
	}
	
	// Unknown error from device service
	public static JposException generateUnknownJposException(Exception e) {
		return new JposException(JposConst.JPOS_E_FAILURE, "Unhandled exception from Device Service", e);
	}
	
	/**
	 * Carries the JPOS codes as text inside a SecurityException. For example, code 106, extended
	 * code 0 and message x give "JPOS#ErrorCode:106, ErrorCodeExt:0, Msg:x". convert2JposException
	 * parses this format back.
	 */
	public static SecurityException convert2RemoteException(JposException e) {
		StringBuilder buf = new StringBuilder();
		buf.append(PrefixErrorCode)
			.append(e.getErrorCode()).append(PrefixErrorCodeExt)
			.append(e.getErrorCodeExtended())
			.append(", Msg:").append(e.getMessage());

		return new SecurityException(buf.toString());
	}
	
	/**
	 * A Binder reply gives the service's directIO object as a new object, so it is handed on in
	 * the caller's own one: an array takes the elements of a reply of its own type, a StringBuffer
	 * the reply's text. Any other object cannot take it and stays as it was.
	 */
	public static void copyBack(Object reply, Object object) {
		if (reply == null)
			return;
		if (object != null && object.getClass().isArray() && object.getClass() == reply.getClass())
			System.arraycopy(reply, 0, object, 0, Math.min(Array.getLength(reply), Array.getLength(object)));
		else if (object instanceof StringBuffer)
			((StringBuffer) object).replace(0, ((StringBuffer) object).length(), reply.toString());
	}
	
	public static SecurityException generateNotOpenRemoteException() {
		return convert2RemoteException(new JposException(JposConst.JPOS_E_CLOSED, "Control not opened"));
	}
	
	public static JposException convert2JposException(Exception e) {
		int errorCode = 0;
		int errorCodeExt = 0;
		String errorMsg = null;
		int index = -1;
		
		// Parses the format written by convert2RemoteException. A message without the prefix keeps
		// both codes at 0 and is used as the text unchanged.
		if (e instanceof SecurityException) {
			String msg = e.getMessage();
			int indexLast = -1;
			if (msg.startsWith( PrefixErrorCode )) {
				//JPOS#ErrorCode:<>, ErrorCodeExt:<>, Msg:
				indexLast = msg.indexOf(EndString, PrefixErrorCode.length());
				if (indexLast != -1) {
					errorCode = Integer.parseInt(msg.substring(PrefixErrorCode.length(), indexLast));
					index = msg.indexOf(PrefixErrorCodeExt, indexLast);
					if (index != -1) {
						indexLast = msg.indexOf(EndString, index + PrefixErrorCodeExt.length());
						if (indexLast != -1) {
							errorCodeExt = Integer.parseInt(msg.substring(index + PrefixErrorCodeExt.length(), indexLast));
							index = msg.indexOf(", Msg:", indexLast);
						}
					}
				}
			}
			
			// 6 is the length of ", Msg:". In the example above, errorMsg becomes "x".
			if (index != -1)
				errorMsg = msg.substring(index + 6);
			else 
				errorMsg = msg;
			
			return new JposException(errorCode, errorCodeExt, errorMsg);
		}
		
		if (e instanceof RemoteException) {
			// JPOS_E_NOSERVICE Unable to connect device service
			return new JposException(JposConst.JPOS_E_NOSERVICE, "Could not connect to service", e);
		}
		
		// Any other exception type maps to code JPOSERR, with the original kept as the cause.
		return new JposException(JposConst.JPOSERR, "Unknown Error", e);
	}
}
