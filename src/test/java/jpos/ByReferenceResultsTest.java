package jpos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.hp.android.possdk.IBiometrics;
import com.hp.android.possdk.IElectronicValueRW;
import com.hp.android.possdk.IMSR;
import com.hp.android.possdk.POSControlSevice;
import com.hp.android.possdk.SObjectExt;
import com.hp.android.possdk.SObjectExtArray;

import java.lang.reflect.Proxy;

import org.junit.Test;

/**
 * Over Binder the service's answer in a by-reference array or directIO object arrives in a new
 * object inside the wrapper; the control hands it on in the caller's own one.
 */
public class ByReferenceResultsTest extends StandInServiceTest {

	@Override
	protected POSControlSevice newStandIn() {
		return new POSControlSevice() {
			@Override
			public IBiometrics getIBiometrics() {
				return answering(IBiometrics.class, super.getIBiometrics());
			}

			@Override
			public IMSR getIMSR() {
				return answering(IMSR.class, super.getIMSR());
			}

			@Override
			public IElectronicValueRW getIElectronicValueRW() {
				return answering(IElectronicValueRW.class, super.getIElectronicValueRW());
			}
		};
	}

	/** The device's answer arrives in new arrays, as the reply parcel gives them. */
	private static <T> T answering(Class<T> type, T device) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> {
					// The device call runs first, so anything it put in the wrappers is
					// overwritten by the answer; the caller can only see that answer if the
					// control copies it back out of the replaced objects.
					Object result = method.invoke(device, args);
					for (Object arg : args) {
						// A StringBuffer argument gets a String back, and every other wrapped
						// value gets a one-row byte array holding 7, matching what the test checks
						// after each call.
						if (arg instanceof SObjectExt)
							((SObjectExt) arg).obj = ((SObjectExt) arg).obj instanceof StringBuffer
									? "answer" : new byte[][] { { 7 } };
						if (arg instanceof SObjectExtArray)
							((SObjectExtArray) arg).objs = new Object[] { "answer" };
					}
					return result;
				}));
	}

	@Test
	public void theServicesAnswerFillsTheCallersArrays() throws Exception {
		Biometrics biometrics = new Biometrics();
		biometrics.open("Biometrics1");
		byte[][] adaptedBIR = new byte[1][];
		byte[][] payload = new byte[1][];
		biometrics.verify(0, 0, true, new byte[] { 1 }, adaptedBIR, new boolean[1], new int[1],
				new int[1], payload, 0);
		assertArrayEquals(new byte[] { 7 }, adaptedBIR[0]);
		assertArrayEquals(new byte[] { 7 }, payload[0]);
		biometrics.close();

		MSR msr = new MSR();
		msr.open("MSR1");
		byte[][] challenge = new byte[1][];
		msr.retrieveDeviceAuthenticationData(challenge);
		assertArrayEquals(new byte[] { 7 }, challenge[0]);
		byte[][] reply = new byte[1][];
		msr.directIO(1, new int[1], reply);
		assertArrayEquals(new byte[] { 7 }, reply[0]);
		// The buffer starts as "question", so the assertion below shows its content replaced by
		// "answer" rather than appended to.
		StringBuffer text = new StringBuffer("question");
		msr.directIO(1, new int[1], text);
		assertEquals("answer", text.toString());
		msr.close();

		ElectronicValueRW valueRW = new ElectronicValueRW();
		valueRW.open("ElectronicValueRW1");
		Object[] objects = new Object[1];
		valueRW.activateService(new int[1], objects);
		assertEquals("answer", objects[0]);
		valueRW.close();
	}
}
