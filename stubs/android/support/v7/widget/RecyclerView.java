// Stand-in for the old support library's RecyclerView: only the types that the served melnykov FAB names (in its
// attachToRecyclerView, which the app never calls), so that the FAB's class loads.
package android.support.v7.widget;

public class RecyclerView {
    public void setOnScrollListener(OnScrollListener listener) {
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
