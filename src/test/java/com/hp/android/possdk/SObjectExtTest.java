/*
 * Round-trips values through an Android Parcel and compares what comes back. Each value is wrapped
 * in an SObjectExt or SObjectExtArray and written, the parcel is rewound to position zero, and the
 * CREATOR reads it back. The cases cover primitives, strings, null, and one- and two-dimensional
 * arrays. A value Parcel cannot write, such as a Thread, is expected to come back as its class
 * name string.
 */
package com.hp.android.possdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SObjectExtTest {

	@Test
	public void twoDimensionalArraysCrossAParcel() {
		Object[] values = { new boolean[][] { { true }, { false, true } },
				new byte[][] { { 1, 2 }, {} }, new byte[][] { null, { 3 } },
				new String[][] { { "a" }, { "b", null } },
				new int[][] { { 1, 2 }, { 3 } }, new long[][] { { 4L } },
				new double[][] { { 0.5 }, { 1.5, 2.5 } } };
		// Each value sits in a one-element Object array, so assertArrayEquals compares the nested
		// arrays by content rather than by reference.
		for (Object value : values)
			assertArrayEquals(new Object[] { value }, new Object[] { roundTrip(value) });
		// Zero rows of a two-dimensional tag leave obj as it was.
		assertNull(roundTrip(new int[0][]));
	}

	@Test
	public void plainValuesCrossAParcel() {
		for (Object value : new Object[] { 0, -3, 5, false, true, "text", null, 7L })
			assertEquals(value, roundTrip(value));
		assertArrayEquals(new int[0], (int[]) roundTrip(new int[0]));
		assertArrayEquals(new int[] { -1, 2 }, (int[]) roundTrip(new int[] { -1, 2 }));
	}

	@Test
	public void aValueParcelCannotWriteComesBackAsItsClassName() {
		assertEquals(Thread.class.getName(), roundTrip(new Thread()));
	}

	@Test
	public void arraysOfValuesCrossAParcel() {
		// The list is cut off where writeValue meets the thread; what follows must still read.
		Object[] values = { 0, new String[][] { { "x" } }, new Thread(),
				Arrays.asList(new Thread()), "y" };
		Parcel parcel = Parcel.obtain();
		new SObjectExtArray(values).writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		Object[] back = SObjectExtArray.CREATOR.createFromParcel(parcel).objs;
		parcel.recycle();
		// Arrays.asList(new Thread()) comes back as the class name of Arrays' own list type, which
		// the expected array takes from an empty Arrays.asList().
		assertArrayEquals(new Object[] { 0, new String[][] { { "x" } }, Thread.class.getName(),
				Arrays.asList().getClass().getName(), "y" }, back);
	}

	private static Object roundTrip(Object value) {
		Parcel parcel = Parcel.obtain();
		new SObjectExt(value).writeToParcel(parcel, 0);
		// Writing leaves the position at the end of the data, so it is rewound before the CREATOR
		// reads or the read would start past everything written.
		parcel.setDataPosition(0);
		Object back = SObjectExt.CREATOR.createFromParcel(parcel).obj;
		parcel.recycle();
		return back;
	}
}
