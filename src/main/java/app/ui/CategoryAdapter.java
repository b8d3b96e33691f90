/*
 * Turns a list of CategoryItem into RecyclerView rows, each showing a title and an icon looked up
 * by name among the app's drawables. Each row's container is tagged with its adapter position and
 * uses one shared click listener, which reads the tag to tell which item was tapped. The adapter
 * keeps the caller's list itself rather than a copy, so positions match the caller's indexes.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.model.CategoryItem;

import com.jalvovik.german.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {

    // Store the context for easy access
    public Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must not be null.
     */
    public ArrayList<CategoryItem> categories;
    /**
     * One listener for every row; it tells rows apart only by the Integer position tag set in
     * onBindViewHolder.
     */
    public View.OnClickListener clickListener;

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView iconView;
        public RelativeLayout container;


        public CategoryViewHolder(View view) {
              super(view);
            titleView = view.findViewById(R.id.tvCategory);

            // The container, not the whole row view, receives the tag and the click listener, so
            // taps land there.
            container = view.findViewById(R.id.rvMain);
            iconView = view.findViewById(R.id.ivIcon);

        }
    }

    // Pass in the category array into the constructor
    public CategoryAdapter(Context context, ArrayList<CategoryItem> data, View.OnClickListener listener) {
        this.context = context;
        this.categories = data;
        this.clickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View rowView = inflater.inflate(R.layout.category_item, parent, false);

        // Return a new holder instance
        CategoryViewHolder viewHolder = new CategoryViewHolder(rowView);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Get the data model based on position
        CategoryItem category = categories.get(position);

        // Set item views based on your views and data model
        TextView textView = ((CategoryViewHolder) holder).titleView;
        // The title is shown as stored, with no fallback text.
        textView.setText(category.title);

        ((CategoryViewHolder) holder).container.setTag(position);
        ((CategoryViewHolder) holder).container.setOnClickListener(clickListener);

        ImageView imageView = ((CategoryViewHolder) holder).iconView;

        // The drawable name is the third dot-separated part of the icon path
        String[] split = category.icon.split("\\.");
        // Example: an icon value "res.drawable.ic_food" splits into three parts and resolves the
        // drawable named ic_food. A value with fewer than three dot-separated parts throws
        // ArrayIndexOutOfBoundsException. getIdentifier returns 0 when no drawable has that name.
        int resId = context.getResources().getIdentifier(split[2], "drawable", context.getPackageName());
        Drawable img = context.getResources().getDrawable(resId);
        imageView.setImageDrawable(img);

    }

    @Override
    public int getItemCount() {
        // Follows the list's current size, so the list must not shrink between this call and
        // binding.
        return categories.size();
    }
}
