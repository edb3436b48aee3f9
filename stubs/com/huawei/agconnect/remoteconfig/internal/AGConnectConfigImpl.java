// Stand-in for Huawei AppGallery Connect remote config (com.huawei.agconnect:agconnect-remoteconfig):
// served only by Huawei's own repository, and needs HMS Core. The config service: no values,
// every fetch a failed task.
package com.huawei.agconnect.remoteconfig.internal;

import com.huawei.agconnect.remoteconfig.AGConnectConfig;
import com.huawei.agconnect.remoteconfig.ConfigValues;
import com.huawei.hmf.tasks.Task;

import java.util.Collections;
import java.util.Map;

public class AGConnectConfigImpl extends AGConnectConfig {
    @Override
    public Task<ConfigValues> fetch() {
        return new FailedTask<>(new IllegalStateException("Remote config is not available: no HMS Core"));
    }

    @Override
    public Task<ConfigValues> fetch(long intervalSeconds) {
        return fetch();
    }

    @Override
    public Map<String, Object> getMergedAll() {
        return Collections.emptyMap();
    }

    private static final class FailedTask<T> extends Task<T> {
        private final Exception exception;

        FailedTask(Exception exception) {
            this.exception = exception;
        }

        @Override
        public boolean isComplete() {
            return true;
        }

        @Override
        public boolean isSuccessful() {
            return false;
        }

        @Override
        public T getResult() {
            throw new IllegalStateException("The task failed", exception);
        }

        @Override
        public Exception getException() {
            return exception;
        }
    }
}
