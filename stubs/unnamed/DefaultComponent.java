// Stand-in for androidx.lifecycle's SavedStateHandlesVM: the view model DefaultFactory makes, holding nothing that is read here.
package unnamed;

public final class DefaultComponent extends ViewModel {
}
