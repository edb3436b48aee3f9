/*
 * Holds a view and an interactor. When the interactor is a BaseInteractor, the constructor
 * registers this presenter as its output, so the interactor can report results back.
 */
package bramerex.ru.zalvitix.base;

// Presenter holding its view and interactor; the interactor reports back to the presenter
public class BasePresenter<View, Interactor> {

    protected View view;
    protected Interactor interactor;

    public BasePresenter() {
    }

    @SuppressWarnings("unchecked")
    public BasePresenter(Interactor interactor) {
        this.interactor = interactor;
        // Interactors of any other type get no output set.
        if (interactor instanceof BaseInteractor) {
            ((BaseInteractor<Object>) interactor).setOutput(this);
        }
    }

    public BasePresenter(View view, Interactor interactor) {
        // The view is set after the interactor has been linked.
        this(interactor);
        this.view = view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public Interactor getInteractor() {
        return interactor;
    }
}
