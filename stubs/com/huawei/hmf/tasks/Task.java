// Stand-in for Huawei HMF tasks (com.huawei.hmf:tasks): served only by Huawei's own repository,
// and real tasks need HMS Core on the device. Here a task is already complete when handed out.
package com.huawei.hmf.tasks;

/** The outcome of an asynchronous call: here always already complete. */
public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /** The result of a successful task; throws for a failed one. */
    public abstract TResult getResult();

    /** Why the task failed, or null when it succeeded. */
    public abstract Exception getException();
}
