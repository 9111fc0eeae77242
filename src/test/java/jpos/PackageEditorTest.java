package jpos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.DeadObjectException;

import com.hp.android.possdk.IPackageEditor;

import java.lang.reflect.Proxy;

import jpos.config.simple.SimpleEntry;

import org.junit.Test;

public class PackageEditorTest extends StandInServiceTest {

	@Test
	public void editsLogicalDevices() {
		PackageEditor editor = new PackageEditor();
		SimpleEntry entry = new SimpleEntry();
		entry.addProperty(PackageEditor.INTERFACE_TYPE_PROP_NAME, "Serial");
		entry.addProperty(PackageEditor.BAUDRATE_PROP_NAME, "9600");
		assertTrue(editor.UpdateLogicalDevice("Printer1", entry));
		assertProps(editor.GetEditableProps("Printer1"));

		assertTrue(editor.cloneLogicalDevice("Printer1", "Printer2"));
		assertProps(editor.GetEditableProps("Printer2"));

		assertTrue(editor.RemoveLogicalDevice("Printer1"));
		assertNull(editor.GetEditableProps("Printer1"));
		assertFalse(editor.cloneLogicalDevice("Printer1", "Printer3"));
		assertFalse(editor.UpdateLogicalDevice("", entry));
	}

	@Test
	public void anUpdateTheServiceNeverTookIsNotReportedSaved() {
		// Every call on this proxy throws, acting as a service process that died while the call
		// was in flight.
		IPackageEditor lost = (IPackageEditor) Proxy.newProxyInstance(
				IPackageEditor.class.getClassLoader(), new Class<?>[] { IPackageEditor.class },
				(proxy, method, args) -> {
					throw new DeadObjectException();
				});
		PackageEditor editor = new PackageEditor() {
			@Override
			protected IPackageEditor getProxy() {
				return lost;
			}
		};
		SimpleEntry entry = new SimpleEntry();
		entry.addProperty(PackageEditor.BAUDRATE_PROP_NAME, "9600");
		assertFalse(editor.UpdateLogicalDevice("Printer1", entry));
	}

	private static void assertProps(SimpleEntry props) {
		// Exactly two properties means the editor adds none of its own to what was stored.
		assertEquals(2, props.getPropertyCount());
		assertEquals("Serial", props.getPropertyValue(PackageEditor.INTERFACE_TYPE_PROP_NAME));
		assertEquals("9600", props.getPropertyValue(PackageEditor.BAUDRATE_PROP_NAME));
	}
}
