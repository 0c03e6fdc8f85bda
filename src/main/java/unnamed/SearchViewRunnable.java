/*
 * Runnable that applies one action to a SearchView when run, picked by the action code. Code 1
 * calls show(), codes 0 and 2 call SearchView's static methods d and h with the view, and any
 * other code calls requestFocusAndShowKeyboardIfNeeded.
 */
package unnamed;

import com.google.android.material.search.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final int action;
    public final SearchView searchView;

    public SearchViewRunnable(SearchView sv, int actionCode) {
        this.action = actionCode;
        this.searchView = sv;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                SearchView.d(this.searchView);
                break;
            case 1:
                this.searchView.show();
                break;
            case 2:
                SearchView.h(this.searchView);
                break;
            default:
                this.searchView.requestFocusAndShowKeyboardIfNeeded();
                break;
        }
    }
}
