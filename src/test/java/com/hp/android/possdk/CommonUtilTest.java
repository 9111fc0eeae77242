/*
 * Checks how CommonUtil turns service-side failures into JposException. A JposException wrapped by
 * convert2RemoteException comes back with its error code, extended code and message unchanged.
 * Other throwables map by kind: a SecurityException keeps only its message, a RemoteException
 * becomes JPOS_E_NOSERVICE, and any other exception becomes JPOSERR.
 */
package com.hp.android.possdk;

import static org.junit.Assert.assertEquals;

import android.os.RemoteException;

import jpos.JposConst;
import jpos.JposException;

import org.junit.Test;

public class CommonUtilTest {

	@Test
	public void serviceErrorsBecomeJposExceptions() {
		JposException back = CommonUtil.convert2JposException(CommonUtil.convert2RemoteException(
				new JposException(JposConst.JPOS_E_EXTENDED, 204, "paper out, again")));
		assertEquals(JposConst.JPOS_E_EXTENDED, back.getErrorCode());
		assertEquals(204, back.getErrorCodeExtended());
		assertEquals("paper out, again", back.getMessage());

		// Both codes are zero here, so only the SecurityException's text survives the conversion.
		JposException plain = CommonUtil.convert2JposException(new SecurityException("denied"));
		assertEquals(0, plain.getErrorCode());
		assertEquals(0, plain.getErrorCodeExtended());
		assertEquals("denied", plain.getMessage());

		assertEquals(JposConst.JPOS_E_NOSERVICE,
				CommonUtil.convert2JposException(new RemoteException()).getErrorCode());
		assertEquals(JposConst.JPOSERR,
				CommonUtil.convert2JposException(new IllegalStateException()).getErrorCode());
	}
}
