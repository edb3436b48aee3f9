// Stand-in for Huawei AppGallery Connect remote config (com.huawei.agconnect:agconnect-remoteconfig):
// served only by Huawei's own repository, and needs HMS Core. Only referenced as a type.
package com.huawei.agconnect.remoteconfig;

/** A set of fetched config values; nothing is ever fetched here. */
public interface ConfigValues {
}
