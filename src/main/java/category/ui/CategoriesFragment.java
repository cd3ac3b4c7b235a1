/*
 * Shows the categories as a two-column grid whose adapter holds Category.ALL and a reference back
 * to this fragment. Each bound cell sets transition names on its image and text and sends taps to
 * openCategory. openCategory starts an ItemTappedEvent named after the category's text, then
 * passes an intent for CategoryActivity to h0, with the category as a parcelable extra.
 */
package category.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetor.live.wallpapers.R;
import com.evnetor.live.wallpapers.category.CategoryActivity;

import app.analytics.ItemTappedEvent;

import e.f.b.c.h.a.lt1;

import g.a.b0;
import g.a.k0;

import java.util.List;

/**
 * Categories tab: a two-column grid of the categories; a tap opens CategoryActivity with the
 * category as the parcelable extra "category".
 */
public final class CategoriesFragment extends Fragment {

    @Override
    public View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_categories, container, false);
        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.categoriesGrid);
        // The list never changes after creation, so item updates never need to resize the
        // RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        // Span count 2: positions 0 and 1 fill the first row, 2 and 3 the second, and so on.
        recyclerView.setLayoutManager(new GridLayoutManager(Y(), 2));
        // Category.ALL is unmodifiable and the adapter never calls notify, so the grid always
        // shows the same four categories.
        recyclerView.setAdapter(new CategoryGridAdapter(this, Category.ALL));
        return root;
    }

    public final void openCategory(Category category) {
        // The event name is the prefix plus the category's text in the current locale, so the same
        // tap logs differently per language.
        lt1.launch(k0.e, b0.b_3, null, new ItemTappedEvent("Categories_" + Y().getString(category.textId), null), 2, null);
        Intent intent = new Intent(X(), CategoryActivity.class);
        // Category writes categoryId, imageId and textId in that order, and its CREATOR reads them
        // back in the same order.
        intent.putExtra("category", category);
        h0(intent, null);
    }

    public static final class CategoryGridAdapter extends RecyclerView.Adapter<CategoryGridAdapter.Holder> {
        public final CategoriesFragment fragment;
        public final List<Category> categories;

        public CategoryGridAdapter(CategoriesFragment fragment, List<Category> categories) {
            this.fragment = fragment;
            this.categories = categories;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // Declared final so the anonymous click listener below can capture the category bound
            // at this position.
            final Category category = categories.get(position);
            holder.image.setImageResource(category.imageId);
            holder.text.setText(category.textId);
            // Same names as CategoryActivity gives its header views.
            holder.image.setTransitionName("image_" + category.categoryId);
            // For NATURE (categoryId 1) the names are "image_1" and "text_1".
            holder.text.setTransitionName("text_" + category.categoryId);
            // A new listener is set on each bind, so a recycled cell never opens the category it
            // showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.openCategory(category);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Always four, the size of Category.ALL.
            return categories.size();
        }

        public static final class Holder extends RecyclerView.ViewHolder {
            public final AppCompatImageView image;
            public final AppCompatTextView text;

            public Holder(View itemView) {
                super(itemView);
                // The casts assume item_category uses these widget types for the two ids; any
                // other type throws ClassCastException.
                this.image = (AppCompatImageView) itemView.findViewById(R.id.categoryItemImage);
                this.text = (AppCompatTextView) itemView.findViewById(R.id.categoryItemText);
            }
        }
    }
}
