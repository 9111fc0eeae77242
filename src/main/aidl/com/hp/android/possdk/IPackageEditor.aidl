package com.hp.android.possdk;

import com.hp.android.possdk.SObjectExt;

interface IPackageEditor {
    boolean cloneLogicalDevice(String logicalName, String newLogicalName);
    boolean RemoveLogicalDevice(String logicalName);
    void UpdateLogicalDevice(String logicalName, in SObjectExt props);
    void GetEditableProps(String logicalName, out SObjectExt props);
}
