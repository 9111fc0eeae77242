/*
 * Builds a small driver package tree under the folder GetJavaposSDKfolder returns, then checks the
 * search helper against it. Package names are folder paths relative to the SDK folder, while the
 * full folder names also include jpos/xml. Only .xml files are listed, whatever their content, and
 * logical names come from JposEntry elements that carry a logicalName attribute. Customised names
 * come from jpos/xml, in a file whose name joins the package path and XML file name with
 * underscores. A missing package gives null.
 */
package jpos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Lays a small driver package tree in the SDK folder and removes it after. */
public class JposPackageSearchHelperTest {
	private static final String SDK = JposPackageSearchHelper.GetJavaposSDKfolder();
	private File created;

	@Before
	public void layTree() throws IOException {
		// Walks up to the highest folder that does not yet exist, so removeTree deletes what this
		// test created along with the missing folders above the SDK path.
		created = new File(SDK);
		while (!created.getParentFile().exists())
			created = created.getParentFile();
		write("acme/printer/devices.xml", entries("Printer1", "Printer2"));
		// Malformed XML is still listed as a package file, yet adds no names to the printer
		// package's list.
		write("acme/printer/broken.xml", "<JposEntries><JposEntry");
		write("acme/printer/notes.txt", entries("NotXml"));
		write("acme/drawer/drawer.xml", entries("Drawer1"));
		write("jpos/xml/acme_drawer_drawer.xml", entries("Drawer1", "Drawer1Custom"));
	}

	@After
	public void removeTree() throws IOException {
		List<File> files = new ArrayList<File>();
		Files.walk(created.toPath()).forEach(path -> files.add(path.toFile()));
		// Reversing the walk order puts children before their parent folders, because File.delete
		// fails on a folder that is not empty.
		Collections.reverse(files);
		for (File file : files)
			file.delete();
	}

	@Test
	public void findsPackagesFilesAndLogicalNames() {
		assertEquals(Arrays.asList("acme/drawer", "acme/printer"),
				sorted(JposPackageSearchHelper.GetJposDriverPackageNames()));
		assertEquals(Arrays.asList(SDK + "acme/drawer", SDK + "acme/printer", SDK + "jpos/xml"),
				sorted(JposPackageSearchHelper.GetPackageFolderFullNames()));
		assertEquals(Arrays.asList(SDK + "acme/printer/broken.xml", SDK + "acme/printer/devices.xml"),
				sorted(JposPackageSearchHelper.GetPackageFolderXMLfiles(SDK + "acme/printer")));
		assertEquals(Arrays.asList("Printer1", "Printer2"),
				JposPackageSearchHelper.GetPackageDeviceLogicalNamesbyPackageName("acme/printer"));
		assertEquals(Arrays.asList("Drawer1", "Drawer1Custom"),
				JposPackageSearchHelper.GetCustPackageDeviceLogicalNamesbyPackageName("acme/drawer"));

		assertNull(JposPackageSearchHelper.GetPackageFolderXMLfiles(SDK + "acme/missing"));
		assertNull(JposPackageSearchHelper.GetPackageDeviceLogicalNamesbyPackageName("acme/missing"));
		assertNull(JposPackageSearchHelper.GetCustPackageDeviceLogicalNamesbyPackageName("acme/missing"));
	}

	private static String entries(String... logicalNames) {
		StringBuilder xml = new StringBuilder("<JposEntries>");
		for (String name : logicalNames)
			xml.append("<JposEntry logicalName=\"").append(name).append("\"/>");
		// The trailing entry has no logicalName, so the expected lists show that entries without
		// one are skipped rather than listed as empty names.
		return xml.append("<JposEntry/></JposEntries>").toString();
	}

	private static void write(String path, String text) throws IOException {
		File file = new File(SDK + path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes("UTF-8"));
	}

	private static List<String> sorted(List<String> names) {
		List<String> copy = new ArrayList<String>(names);
		Collections.sort(copy);
		return copy;
	}
}
