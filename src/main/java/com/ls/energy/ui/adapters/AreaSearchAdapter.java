/*
 * Shows a flat list of area entries in a RecyclerView, mixing title rows and selectable content
 * rows according to each item's type. The host activity supplies items through setData, which
 * replaces the whole list. getItemViewType reads each item's type, onCreateViewHolder picks the
 * holder from it, and onBindViewHolder fills that holder. Tapping a content row hands the chosen
 * item back as the activity's result and closes that activity.
 */
package com.ls.energy.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ls.energy.R;
import com.ls.energy.models.AreaItem;

import java.util.ArrayList;
import java.util.List;

public class AreaSearchAdapter extends RecyclerView.Adapter {

    private Activity mActivity;
    private List<AreaItem> mItems;

    public AreaSearchAdapter(Activity activity){
        this.mActivity = activity;
        this.mItems = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_area_content, parent,false);
        // Only CONTENT_TYPE gets a content row; any other type value falls through to a title row.
        if(viewType == AreaItem.CONTENT_TYPE){
            return  new ContentViewHolder(view);
        }
        View titleView = LayoutInflater.from(mActivity).inflate(R.layout.item_area_title, parent, false);
       return new TitleViewHolder(titleView);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof  ContentViewHolder){
            ((ContentViewHolder)holder).bind(mItems.get(position));
        }else if(holder instanceof  TitleViewHolder){
            ((TitleViewHolder)holder).bind(mItems.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the item, so the holder chosen in onCreateViewHolder
        // depends on AreaItem's type values.
        return mItems.get(position).getType();
    }

    /**
     * Replaces rather than appends: earlier items are dropped, and the full refresh redraws every
     * row.
     */
    public void setData(List<AreaItem> list){
        mItems.clear();
        mItems.addAll(list);
        notifyDataSetChanged();
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        TextView content;

        public ContentViewHolder(View itemView) {
            super(itemView);
            this.content = itemView.findViewById(R.id.text);
        }
        public void bind(AreaItem item){
            content.setText(item.getTitle());
            content.setOnClickListener(v -> {
                Intent intent = new Intent();
                // putExtra with an AreaItem compiles only if AreaItem is Serializable or
                // Parcelable; the caller reads the item back under this key from the result
                // Intent.
                intent.putExtra("com.longshine.area",item);
                // The result is set before finish so that it is delivered when the activity
                // closes.
                mActivity.setResult(Activity.RESULT_OK,intent);
                mActivity.finish();
            });
        }
    }

    public class TitleViewHolder extends  RecyclerView.ViewHolder{

        TextView title ;

        public TitleViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.text);
        }
        public void bind(AreaItem item){
            title.setText(item.getTitle());
        }
    }
}
