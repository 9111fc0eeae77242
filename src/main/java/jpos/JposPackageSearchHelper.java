/*
 * Finds JavaPOS driver packages under a fixed SDK directory and reads the device logical names
 * from their XML configuration files. Each top-level folder is treated as a company folder, and
 * its subfolders are packages named "company/package". XML files in a package folder are parsed
 * with DOM, and each JposEntry element's non-empty logicalName attribute is collected. A
 * customized copy of a package's XML is looked up in the jpos/xml folder under a flattened file
 * name. Failures to list or parse usually return null instead of throwing.
 */
package jpos;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class JposPackageSearchHelper {
	
	private static final String TAG = "JposPackageSearch";
	
	private static final String SDK_folder = "/data/system/app/com.hp.android.possdk/";


	/**
	 * Matches a file by comparing its last Extension.length() characters case-insensitively, so
	 * "xml" also accepts "a.XML". Only regular files are kept, in listFiles order, and null is
	 * returned when the folder cannot be listed.
	 */
	private static List<String>  GetJPOSXmlFiles(String Path, String Extension)
	{

		List<String> lstFile = new ArrayList<String>();
		File[] files = new File(Path).listFiles();
		if (files==null)
			return null;
		for (int i = 0; i < files.length; i++)
		{
			File f = files[i];
			if (f.isFile())
			{
				if (f.getPath().substring(f.getPath().length() - Extension.length()).equalsIgnoreCase(Extension))
					lstFile.add(f.getPath());
			}
		}

		return lstFile;

	}
	
	/**
	 * Appends the absolute paths of the immediate subdirectories to the caller's list and returns
	 * that same list, so callers can collect results from several folders. Returns null when
	 * listing fails.
	 */
	private static List<String> getDirectSubFilePaths(String filePath,List<String> filePaths) {
		
		File dir = new File(filePath);
		if(dir==null)
			return null;
		File[] files = dir.listFiles();
		if(files==null)
			return null;
		for(File f : files) {
			if(f.isDirectory()) {
				System.err.println("try getDirectSubFilePaths" +f.getAbsolutePath());
				filePaths.add(f.getAbsolutePath());
			}
		}
		return filePaths;
	}
	
	
	/**
	 * Builds "parent/child" names from the last path segment of filePath. For example, "/x/vendor"
	 * with a subfolder "scale" adds "vendor/scale".
	 */
	private static List<String> getPackageNameByDirectSubFilePaths(String filePath,List<String> packageNameLst) {
		
		String filename = filePath.substring(filePath.lastIndexOf("/")+1);
		File dir = new File(filePath);
		if(dir==null)
			return null;
		File[] files = dir.listFiles();
		if(files==null)
			return null;
		for(File f : files) {
			if(f.isDirectory()) {
				System.err.println("try getDirectSubFilePaths" +f.getAbsolutePath());
				packageNameLst.add(filename + "/" +f.getName());
			}
		}
		return packageNameLst;
	}
	
	/**
	 * Collects the subdirectories of each company folder as absolute paths. A company folder that
	 * cannot be listed adds nothing, because the helper's null return is ignored here.
	 */
	public static List<String> GetPackageFolderFullNames () {
		
		List<String> firstfolderlist = new ArrayList<String>();
		List<String> folderlist = new ArrayList<String>();
		
		firstfolderlist = getDirectSubFilePaths(SDK_folder, firstfolderlist); 
		
		if(firstfolderlist == null) {
			return null;
		}
		
		for (String path : firstfolderlist){
			getDirectSubFilePaths(path, folderlist);
		}
		
		return folderlist;
		
	}
	
	/**
	 * Skips the "jpos" top-level folder because it holds customized XML copies rather than a
	 * company's packages. The returned names are relative to SDK_folder, matching the
	 * ByPackageName lookups below.
	 */
	public static List<String> GetJposDriverPackageNames () {
		
		List<String> firstfolderlist = new ArrayList<String>();
		List<String> packagelist = new ArrayList<String>();
		
		firstfolderlist = getDirectSubFilePaths(SDK_folder, firstfolderlist); 
		
		if(firstfolderlist == null) {
			return null;
		}
		
		for (String path : firstfolderlist){
			if (path == null)
				continue;
			if (path.substring(path.lastIndexOf("/")+1).equals("jpos"))
				continue;
			System.err.println("Company folder "+path);
			getPackageNameByDirectSubFilePaths(path, packagelist);
		}
		
		return packagelist;
		
	}
	
	public static List<String> GetPackageFolderXMLfiles (String path) {
		
		List<String> lstFile = GetJPOSXmlFiles(path, "xml");
		return lstFile;
		
	}

	/**
	 * getAttribute returns "" when the attribute is absent, so entries without a logicalName are
	 * dropped. Any exception ends the scan and returns the names collected so far.
	 */
	protected static List<String> GetlogicalNames(Document document) {
		List<String> entries = new ArrayList<String>();	
		NodeList nodeList = document.getElementsByTagName("JposEntry");
		String currentEntryLogicalName = ""; 

		try {	
			for ( int i=0; i < nodeList.getLength(); i++ ) {
				Node node = nodeList.item(i);
				if ( node.getNodeType() == Node.ELEMENT_NODE) {
					Element jposEntryElement = (Element) node;  
					currentEntryLogicalName = jposEntryElement.getAttribute("logicalName");
					if(currentEntryLogicalName!=null&&!currentEntryLogicalName.isEmpty()) 
						entries.add(currentEntryLogicalName);
				}		
			}
		} 
		catch (Exception e) {
		}
		return entries;
	}

	/**
	 * Returns null if the file cannot be opened or parsed. The stream is closed in the finally
	 * block either way.
	 */
	public static List<String> GetPackageDeviceLogicalNames (String xmlpath) {
		List<String> entries = null;
		InputStream targetStream = null;	
		Document document = null;
		try {	
			targetStream = new FileInputStream(xmlpath);	
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();  
			DocumentBuilder builder = factory.newDocumentBuilder();
			document = builder.parse(targetStream);
			entries = GetlogicalNames(document);
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (targetStream != null) {
				try {
					targetStream.close();
				} catch (Exception e) {
				}
			}
		}
		return entries;
	}
	
	/**
	 * Joins the names from every XML file in listing order and keeps duplicates. Files that fail
	 * to parse are skipped.
	 */
	public static List<String> GetPackageDeviceLogicalNamesbyFolder (String path) {
		List<String> entries = new ArrayList<String>();
		List<String> lstFile = GetJPOSXmlFiles(path, "xml");
		if(lstFile == null)
			return null;
		for(String filename : lstFile){
			
			List<String> lognamelst = GetPackageDeviceLogicalNames(filename);
			if(lognamelst==null)
				continue;
			entries.addAll(lognamelst);
		}
		
		return entries;
		
	}
	
	public static List<String> GetPackageDeviceLogicalNamesbyPackageName(String packagename) {
		
        // SDK_folder ends with a slash, so packagename must be the relative "company/package"
        // form.
        String path = SDK_folder+packagename;
        return GetPackageDeviceLogicalNamesbyFolder(path);

	}
	
	/**
	 * Only the first XML file listed in the package folder determines the customized file name.
	 * Returns null if the folder has no XML files or the customized copy cannot be read.
	 */
	public static List<String> GetCustPackageDeviceLogicalNamesbyPackageName(String packagename) {
		
        String path = SDK_folder+packagename;
        String filename = packagename.replace('/', '_');
        List<String> lstFile = GetJPOSXmlFiles(path, "xml");
		if(lstFile == null || lstFile.isEmpty())
			return null;
		String xmlfile = lstFile.get(0);
		if (xmlfile==null)
			return null;
		
		// Customized copy lives in jpos/xml as <company>_<package>_<xml file name>
		String xmlFile = xmlfile.substring(xmlfile.lastIndexOf('/')+1);
		// For example, package "vendor/scale" containing "scale.xml" resolves to SDK_folder +
		// "jpos/xml/vendor_scale_scale.xml".
		filename = SDK_folder+"jpos/xml/"+filename+"_"+xmlFile;
        List<String> strings2 = GetPackageDeviceLogicalNames(filename);
        
        return strings2;
	}
	
	public static String GetJavaposSDKfolder() {
		
		return SDK_folder;
		
	}

}
