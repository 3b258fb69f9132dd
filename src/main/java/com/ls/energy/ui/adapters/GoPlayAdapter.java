/*
 * Builds a staggered-grid feed of articles, with an optional full-width advert banner at the top.
 * setData replaces the articles and keeps the advert list, and addEssays appends more articles.
 * Whether the advert list is empty decides if position 0 is the banner, which shifts every article
 * index by one in getItemCount, getItemViewType and onBindViewHolder. The banner loads the first
 * advert image into a placeholder view to learn its aspect ratio and sizes the pager from it. Each
 * article row opens ArticleActivity when tapped.
 */
package com.ls.energy.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.ls.energy.R;
import com.ls.energy.libs.utils.FrescoUtil;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.GoPlayResult;
import com.ls.energy.ui.activities.ArticleActivity;
import com.ls.energy.ui.views.GoPlayViewPager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class GoPlayAdapter extends RecyclerView.Adapter {

    private Activity mActivity;
    private List<GoPlayResult.Essay> mEssays;
    /**
     * Left null until setData runs, then holds the list passed in rather than a copy; all banner
     * logic checks it with ListUtils.isEmpty.
     */
    private List<GoPlayResult.Advert> mAdverts;

    public GoPlayAdapter(Activity activity){
        this.mActivity = activity;
        this.mEssays = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_play_head, parent, false);
        // Type 0 is used only for the banner at position 0; every other type gets an article row.
        if(viewType == 0){
            return new HeadViewHolder(view);
        }
        View article = LayoutInflater.from(mActivity).inflate(R.layout.item_play_article, parent, false);
       return new ArticleViewHolder(article);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof HeadViewHolder){
            ((HeadViewHolder)holder).bind(mAdverts);
        }else if(holder instanceof ArticleViewHolder){
            // With a banner present, adapter position 1 maps to essay 0, so the index is shifted
            // back by one.
            if(!ListUtils.isEmpty(mAdverts)){
                ((ArticleViewHolder)holder).bind(mEssays.get(position - 1));
            }else{
                ((ArticleViewHolder)holder).bind(mEssays.get(position));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(!ListUtils.isEmpty(mAdverts)){
            // Example: with three essays and adverts, positions 0 to 3 give types 0, 1, 1, 1;
            // without adverts, positions 0 to 2 are all type 1.
            return position == 0 ? 0 : 1;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        if(!ListUtils.isEmpty(mAdverts)){
            // The extra slot is the banner row.
            return mEssays.size() + 1;
        }
        return mEssays.size();
    }

    public void setData(List<GoPlayResult.Essay> list, List<GoPlayResult.Advert> advert){
        mEssays.clear();
        mEssays.addAll(list);
        // The reference itself is stored, so later changes to the caller's advert list show up in
        // this adapter.
        mAdverts = advert;
        notifyDataSetChanged();
    }

    public void addEssays(List<GoPlayResult.Essay> list){
        mEssays.addAll(list);
        // Appends without touching adverts, so the banner and the index offset stay as setData
        // left them.
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it change what the adapter shows, without
     * notifying it.
     */
    public List<GoPlayResult.Essay> getEssays() {
        return mEssays;
    }

    public class HeadViewHolder extends RecyclerView.ViewHolder {

        GoPlayViewPager viewPager;
        SimpleDraweeView temImg;
        TextView mBannerCount;

        public HeadViewHolder(View itemView) {
            super(itemView);
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
            // Full span makes the banner stretch across all staggered-grid columns; the cast needs
            // the RecyclerView to use a StaggeredGridLayoutManager.
            params.setFullSpan(true);
            viewPager = itemView.findViewById(R.id.view_pager);
            temImg = itemView.findViewById(R.id.temp_img);
            mBannerCount = itemView.findViewById(R.id.banner_count);
        }

        public void bind(List<GoPlayResult.Advert> adverts){
            BaseControllerListener listener = new BaseControllerListener<ImageInfo>(){
                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                    if (imageInfo == null) {
                        return;
                    }
                    // The height keeps the image's aspect ratio at screen width: an 800x400 image
                    // on a 1080px screen gives 400 / 800 * 1080 = 540px.
                    int p =(int) (imageInfo.getHeight() /(float) imageInfo.getWidth() * QMUIDisplayHelper.getScreenWidth(mActivity));
                    ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                    layoutParams.height = p;
                    viewPager.setLayoutParams(layoutParams);
                    // The placeholder is hidden once the pager has its height. On failure it stays
                    // visible and the pager keeps its layout height.
                    temImg.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(String id, Throwable throwable) {

                }
            };

            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setControllerListener(listener)
                    .setUri(FrescoUtil.createNetUri(adverts.get(0).getAdvertImg()))
                    .build();
            temImg.setController(controller);

            // The pager is given the count TextView before its images are set.
            viewPager.setCountText(mBannerCount);
            viewPager.setImages(adverts);
        }
    }

    public class ArticleViewHolder extends RecyclerView.ViewHolder{

        TextView title;
        TextView count;
        TextView address;
        SimpleDraweeView img;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.item_title);
            this.address = itemView.findViewById(R.id.item_address);
            this.count = itemView.findViewById(R.id.item_good_count);
            this.img = itemView.findViewById(R.id.item_img);
        }
        public void bind(GoPlayResult.Essay essay){

            // The icon shows whether the essay is liked. setBounds is needed because
            // setCompoundDrawables does not size the drawable.
            Drawable drawable = mActivity.getResources().getDrawable(essay.isLikeClick() ? R.mipmap.icon_love_select : R.mipmap.icon_play_good_normal);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            count.setCompoundDrawables(drawable, null, null, null);
            title.setText(essay.getTitle());
            // Rows without a linked scenic name hide the address line.
            address.setVisibility(TextUtils.isEmpty(essay.getContactScenicName()) ? View.GONE : View.VISIBLE);
            address.setText(essay.getContactScenicName());
            count.setText(essay.getLikeNum());
            img.setImageURI(FrescoUtil.createNetUri(essay.getImgUrl()));
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, ArticleActivity.class);
                // The essay id travels to ArticleActivity under this extra key.
                intent.putExtra("com.longshine.essay_id",essay.getAid());
                mActivity.startActivity(intent);
            });
        }
    }
}
