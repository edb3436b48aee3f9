package bramerex.ru.zalvitix.base;

import bramerex.ru.zalvitix.db.DB;

// Interactor with access to the local database; reports results to its output (the presenter)
public class BaseInteractor<Output> {

    protected DB db;
    protected Output interactorOutput;

    public BaseInteractor(DB db) {
        this.db = db;
    }

    @SuppressWarnings("unchecked")
    public void setOutput(Object output) {
        this.interactorOutput = (Output) output;
    }

    public Output getOutput() {
        return interactorOutput;
    }
}
