package unnamed;

// The main screen's page, kept in the view model across recreation; -1 means none.
public final class PageMemory {
    public final MutableIntState currentPage = new MutableIntState(0);
    public int savedPage = -1;
    public int restoredPage = -1;
}
