// Stand-in for Huawei AppGallery Connect core (com.huawei.agconnect:agconnect-core): served only
// by Huawei's own repository, and needs HMS Core. This instance offers one service, a remote
// config that has no values and whose fetches fail.
package com.huawei.agconnect;

import com.huawei.agconnect.remoteconfig.internal.AGConnectConfigImpl;

public class AGConnectInstance {
    private static final AGConnectInstance INSTANCE = new AGConnectInstance();

    private final AGConnectConfigImpl config = new AGConnectConfigImpl();

    private AGConnectInstance() {
    }

    public static AGConnectInstance getInstance() {
        return INSTANCE;
    }

    /** The service of the given type, or null when there is none. */
    public <T> T getService(Class<T> type) {
        return type.isInstance(config) ? type.cast(config) : null;
    }
}
