// Stand-in for AndroidX RecyclerView's GridLayoutManager
package androidx.recyclerview.widget;

/**
 * Has no spans or layout logic, unlike AndroidX's GridLayoutManager, which arranges items into a
 * grid.
 */
public class GridLayoutManager extends RecyclerView.LayoutManager {
}
