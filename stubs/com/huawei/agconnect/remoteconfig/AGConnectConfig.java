// Stand-in for Huawei AppGallery Connect remote config (com.huawei.agconnect:agconnect-remoteconfig):
// served only by Huawei's own repository, and needs HMS Core. It answers "not available":
// no values, and fetches that fail.
package com.huawei.agconnect.remoteconfig;

import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.remoteconfig.internal.AGConnectConfigImpl;
import com.huawei.hmf.tasks.Task;

import java.util.Map;

public abstract class AGConnectConfig {
    /** Where a value came from. */
    public enum SOURCE { STATIC, DEFAULT, REMOTE }

    public static AGConnectConfig getInstance() {
        return getInstance(AGConnectInstance.getInstance());
    }

    public static AGConnectConfig getInstance(AGConnectInstance instance) {
        if (instance == null) {
            throw new NullPointerException("AGConnectInstance can not be null.");
        }
        return instance.getService(AGConnectConfigImpl.class);
    }

    /** Fetches the remote values: the task fails, there is no HMS Core to ask. */
    public abstract Task<ConfigValues> fetch();

    public abstract Task<ConfigValues> fetch(long intervalSeconds);

    /** Every value known: none. */
    public abstract Map<String, Object> getMergedAll();
}
