package home;

/**
 * ListFragment's factory handle, set by the fragment component on inject. It is always an
 * app.component.ListViewModelAssistedFactoryImpl, which ListViewModelFactory reads the repository through.
 */
public interface ListViewModelAssistedFactory {
}
