/*
 * Gives access to a remote package-editor service, so callers can clone, remove, update and read
 * logical device entries. The constructor creates a client and gets the proxy. Each operation then
 * forwards to that proxy, passing a device's properties as a flat array of alternating names and
 * values held in an SObjectExt. A RemoteException becomes false or null, so callers see no
 * exception.
 */
package jpos;

import android.os.RemoteException;

import com.hp.android.possdk.IPackageEditor;
import com.hp.android.possdk.PackageEditorClient;
import com.hp.android.possdk.SObjectExt;

import java.util.Iterator;

import jpos.config.simple.SimpleEntry;

public class PackageEditor {
	
    public static final String INTERFACE_TYPE_PROP_NAME = "InterfaceType";
    public static final String INTERFACE_NAME_PROP_NAME = "InterfaceName";
    public static final String IPADDRESS_PROP_NAME = "IPAddress";
    public static final String VENDOR_ID_PROP_NAME = "VendorID";
    public static final String PRODUCT_ID_PROP_NAME = "ProductID";
    public static final String BAUDRATE_PROP_NAME = "BaudRate";
    public static final String DATA_BITS_PROP_NAME = "DataBits";
    public static final String STOP_BITS_PROP_NAME = "StopBits";
    public static final String PARITY_PROP_NAME = "Parity";
    public static final String FLOWCONTROL_PROP_NAME = "FlowControl";
    public static final String TRACE_LEVEL_PROP_NAME = "TracingLevel";
    
    /**
     * Holds the eleven property-name constants above, in the order they are declared.
     */
    public static String [] knownPropList = 
    	new String [] {
    		INTERFACE_TYPE_PROP_NAME,
    		INTERFACE_NAME_PROP_NAME,
    		IPADDRESS_PROP_NAME,
    		VENDOR_ID_PROP_NAME,
    		PRODUCT_ID_PROP_NAME,
    		BAUDRATE_PROP_NAME,
    		DATA_BITS_PROP_NAME,
    		STOP_BITS_PROP_NAME,
    		PARITY_PROP_NAME,
    		FLOWCONTROL_PROP_NAME,
    		TRACE_LEVEL_PROP_NAME
    	};
    
    PackageEditorClient mClient;
	IPackageEditor pkgEditor = null;
	
	public PackageEditor() 
	{
		mClient = PackageEditorClient.createClient();
		pkgEditor = getProxy();
		
	}

	/**
	 * False comes back both when the service refuses and when the remote call throws, so callers
	 * cannot tell the two apart.
	 */
	public boolean cloneLogicalDevice(String logicalName, String newLogicalName) {
		
		// Calls that change devices are serialized on this instance, while GetEditableProps takes
		// no lock.
		synchronized (this) {
			boolean ret = false;
			try {
				ret = pkgEditor.cloneLogicalDevice(logicalName, newLogicalName);
			} catch (RemoteException e) {
				//ignore
			}
			return ret;
		}
	}

	public boolean RemoveLogicalDevice(String logicalName) {
		synchronized (this) {
			boolean ret = false;
			try {
				ret = pkgEditor.RemoveLogicalDevice(logicalName);
			} catch (RemoteException e) {
				//ignore
			}
			return ret;
		}
	}

	public boolean UpdateLogicalDevice(String logicalName, SimpleEntry entry) {
		synchronized (this) {
			String [] sProps;
			// Bad input is rejected here, before any remote call is made.
			if (entry == null || logicalName == null || logicalName.equals("") )
				return false;
			// flattened as name/value pairs
			if (entry.getPropertyCount() != 0){
				// Three properties give a six-slot array: name0, value0, name1, value1, name2,
				// value2. An entry with no properties sends a null obj instead.
				sProps = new String[entry.getPropertyCount() * 2];
				int i = 0;
				Iterator iter = entry.getProps();
				while (iter.hasNext()) {
					SimpleEntry.Prop p = (SimpleEntry.Prop) iter.next();
					sProps[i++] = p.getName();
					sProps[i++] = p.getValueAsString();
				}
			}else sProps = null;
			SObjectExt propsObj = new SObjectExt();
			propsObj.obj = sProps;
			try {
				pkgEditor.UpdateLogicalDevice(logicalName, propsObj);
			} catch (RemoteException e) {
				e.printStackTrace();
				return false;
			}
			// True only means that no RemoteException was thrown.
			return true;
		}
	}

	public SimpleEntry GetEditableProps(String logicalName) {
		SObjectExt props_= new SObjectExt();
		String[] Props;
		try {
			pkgEditor.GetEditableProps(logicalName, props_);
		} catch (RemoteException e) {
			return null;
		}
		// The service's answer is read from props_.obj after the call, as name/value pairs.
		Props = (String[]) props_.obj;
		if(Props == null || Props.length == 0)
			return null;
		SimpleEntry entry = new SimpleEntry();
		
		// Steps by two, so {"BaudRate","9600","Parity","None"} adds two properties.
		for(int i = 0; i < Props.length; i+=2){
			entry.addProperty(Props[i], Props[i+1]);
		}
		return entry;
	}
	
    /**
     * Protected so that a subclass can supply its own proxy; the constructor calls it.
     */
    protected IPackageEditor getProxy(){
    	return PackageEditorClient.getProxy();
    }
}
