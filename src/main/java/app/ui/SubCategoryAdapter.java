/*
 * Turns a list of SubCategoryItem into RecyclerView rows showing each name and a running number.
 * As in CategoryAdapter, each row container is tagged with its position and shares one click
 * listener, which reads that tag to find the item. The constructor's context argument is not
 * stored, and inflation uses the parent's context.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.model.SubCategoryItem;
import app.util.StringHelper;

import com.jalvovik.german.R;

import java.util.ArrayList;

public class SubCategoryAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list itself, read on every bind and count, so it must not be null.
     */
    public ArrayList<SubCategoryItem> subCategories;
    /**
     * Shared by all rows; the position tag set in onBindViewHolder is the only thing telling them
     * apart.
     */
    public View.OnClickListener clickListener;

    public class SubCategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView countView;
        public RelativeLayout container;


        public SubCategoryViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvSubCategory);
            countView = view.findViewById(R.id.tvCount);
            container = view.findViewById(R.id.rvMain);

        }
    }

    // Pass in the sub-category array into the constructor
    public SubCategoryAdapter(Context context, ArrayList<SubCategoryItem> data, View.OnClickListener listener) {
        this.subCategories = data;
        this.clickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View rowView = inflater.inflate(R.layout.sub_category_item, parent, false);

        // Return a new holder instance
        SubCategoryViewHolder viewHolder = new SubCategoryViewHolder(rowView);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Get the data model based on position
        SubCategoryItem subCategory = subCategories.get(position);

        // Set item views based on your views and data model
        TextView textView = ((SubCategoryViewHolder) holder).titleView;
        textView.setText(subCategory.name);

        textView = ((SubCategoryViewHolder) holder).countView;
        // Shows the 1-based position after a dash: position 0 shows "-1" and position 4 shows
        // "-5". The number comes from the position, not from the item.
        textView.setText(StringHelper.newBuilderFrom("-").append(position + 1).toString());

        ((SubCategoryViewHolder) holder).container.setTag(position);
        ((SubCategoryViewHolder) holder).container.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        // Follows the list's current size, so bound positions stay within it only while the list
        // is not shrunk between calls.
        return subCategories.size();
    }
}
