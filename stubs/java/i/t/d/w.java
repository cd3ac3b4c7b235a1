// Stand-in for AndroidX RecyclerView's ListAdapter (obfuscated i.t.d.w): m(list) submits a new list.
package i.t.d;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class w<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final q_2.d<T> diffCallback;
    private List<T> items = Collections.emptyList();

    public w(q_2.d<T> diffCallback) {
        this.diffCallback = diffCallback;
    }

    /** submitList: the adapter now shows this list (null shows nothing). */
    public void m(List<? extends T> list) {
        items = list == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(list));
        notifyDataSetChanged();
    }

    protected T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
