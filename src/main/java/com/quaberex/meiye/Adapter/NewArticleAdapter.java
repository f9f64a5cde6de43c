/*
 * Shows article cards, picture or video, in a list that ends with a footer row, and sizes each
 * cover from a stored height, the screen width or the loaded image. setDataNotify appends or
 * replaces data, while setState and haveMore talk to the newest footer view. Covers load through
 * Glide: gifs go straight into the image view, other images through a CustomTarget kept on the
 * holder so the next bind can clear it. Tapping the like icon is reported to the ItemClickListener
 * with the row position, and tapping the card opens one of three detail screens chosen by the
 * article's flags. In a StaggeredGridLayoutManager the footer is stretched over all columns.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.quaberex.meiye.Activity.DiaryDetailActivity;
import com.quaberex.meiye.Activity.FindDetailsActivity;
import com.quaberex.meiye.Activity.VideoDetailActivity;
import com.quaberex.meiye.Bean.NewArticleBean;
import com.quaberex.meiye.Listener.ItemClickListener;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.Tools.RoundCorner;
import com.quaberex.meiye.Tools.Utils;
import com.quaberex.meiye.databinding.ItemArticleViewBinding;
import com.quaberex.meiye.widget.Footer_fence_center;

import java.util.ArrayList;

public class NewArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setDataNotify is called; while it is null there are no rows at all, footer
     * included.
     */
    private ArrayList<NewArticleBean> list;
    private final ItemClickListener listener;
    private final Context mContext;
    /**
     * Points at the footer created last; a new one is made for every footer holder.
     */
    private Footer_fence_center mFooter;
    /**
     * Kept so each newly made footer opens in the right state; it starts at 0.
     */
    private int states ;

    public NewArticleAdapter(Context mContext, ItemClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    /**
     * False until a footer exists.
     */
    public boolean haveMore() {
        if (mFooter != null)
            return mFooter.haveMore();
        else return false;
    }
    public void setState(int states){
        // Stored first so later footers pick it up even when none exists yet.
        this.states = states;
        if (mFooter != null)
            mFooter.setState(states);
    }

    /**
     * Lets Kotlin callers write adapter.state = n.
     */
    public int getState() {
        return states;
    }
    @Override
    public int getItemViewType(int position) {
        // The row at index list.size() is the footer: with 10 articles, 0 to 9 are cards and 10 is
        // the footer.
        AdapterBuild.AdapterItemType itemStatus = position == list.size() ?
                AdapterBuild.AdapterItemType.TYPE_FOOTER :
                AdapterBuild.AdapterItemType.TYPE_ITEM;
        return itemStatus.ordinal();
    }

    public void setDataNotify(ArrayList<NewArticleBean> list) {
        // When the new list is longer, the rows from the old size on (where the footer stood) are
        // inserted. Any other case, including a null or shorter list, redraws everything.
        if(this.list!= null && list!= null && this.list.size()<list.size()){
            int sizes = this.list.size();
            this.list = list;
            // Going from 10 to 16 articles inserts rows 10 to 15 and moves the footer from 10 to
            // 16; this needs the new list to keep the old items at its front.
            notifyItemRangeInserted(sizes, list.size() - sizes);
        }else {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Plus one row for the footer.
        return list == null ? 0 : list.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()) {
            ItemArticleViewBinding inflate = ItemArticleViewBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new MyHolder(inflate);
        } else {
            // A fresh footer is created every time, so one footer view is never attached to two
            // holders.
            mFooter = new Footer_fence_center(mContext);
            // Only 101 is passed on; every other stored state opens the footer at 100.
            if(states == 101)
                mFooter.setState(101);
            else
                mFooter.setState(100);
            EmptyHolder holder = new EmptyHolder(mFooter);
            return holder;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderKit, int position) {
        // The footer position and anything past the list return here.
        int itemCount = list == null ? 0 : list.size();
        if (position >= itemCount) {
            return;
        }
        if (holderKit instanceof MyHolder) {
            MyHolder holder = (MyHolder) holderKit;
            NewArticleBean bean = list.get(position);

            // Only type "1" hides the play badge; anything else, including null, shows it.
            if ("1".equals(bean.getArticleType())) {//1 图文,2 视频
                holder.inflate.playPic.setVisibility(View.GONE);
            } else {
                holder.inflate.playPic.setVisibility(View.VISIBLE);
            }

            // A cover still loading for the row this holder showed before must not land here.
            Glide.with(mContext).clear(holder.coverTarget);
            // Without a cover only the placeholder is shown and the height is left as it was.
            if (bean.getCoverImage() != null) {

                // A stored height wins; -1 means there is none yet, so the height becomes two
                // thirds of the screen width, e.g. 720 px on a 1080 px screen.
                if (bean.getImageHeight() != -1) {
                    ViewGroup.LayoutParams layoutParams = holder.inflate.imgCover.getLayoutParams();
                    layoutParams.height = bean.getImageHeight();
                    holder.inflate.imgCover.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.LayoutParams layoutParams = holder.inflate.imgCover.getLayoutParams();
                    layoutParams.height = (int) ((double) Utils.getScreenWidth(mContext) * 4 / 6);
                    holder.inflate.imgCover.setLayoutParams(layoutParams);
                }
                // Any "gif" after the first character of the URL counts, not only a file
                // extension.
                if (bean.getCoverImage().getFileUrl() != null && bean.getCoverImage().getFileUrl().lastIndexOf("gif") > 0) {
                    holder.inflate.imgCover.setScaleType(ImageView.ScaleType.FIT_XY);
                    // Loaded straight into the view, so no target is kept on the holder for gifs.
                    Glide.with(mContext).asGif().load(bean.getCoverImage().getFileUrl())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.ic_item_place)
                            .error(R.mipmap.ic_item_place)
                            .listener(new RequestListener<GifDrawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                    // Returning false lets Glide go on to show the error drawable.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                    ViewGroup.LayoutParams layoutParams = holder.inflate.imgCover.getLayoutParams();
                                    // Half the screen width, scaled by the gif's ratio: a 1080 px
                                    // screen and a 540×600 gif give 1080 × 600 / 540 / 2 = 600 px.
                                    layoutParams.height = Utils.getScreenWidth(mContext) * resource.getIntrinsicHeight() / resource.getIntrinsicWidth() / 2;
                                    holder.inflate.imgCover.setLayoutParams(layoutParams);
                                    // Returning false lets Glide still put the gif on the view
                                    // itself.
                                    return false;
                                }
                            })
                            .into(holder.inflate.imgCover);
                } else {
                    holder.inflate.imgCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Kept so the next bind of this holder can cancel this load before starting
                    // its own.
                    holder.coverTarget = Glide.with(mContext)
                            .load(bean.getCoverImage().getFileUrl())
                            .placeholder(R.mipmap.ic_item_place)
                            .error(R.mipmap.ic_item_place)
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    // Bounds come from the card width: a 540 px card gives a
                                    // maximum of 720 px and a minimum of 405 px.
                                    holder.inflate.imgCover.setMaxHeight((int) ((double) holder.inflate.getRoot().getWidth() * 4 / 3));
                                    holder.inflate.imgCover.setMinimumHeight((int) ((double) holder.inflate.getRoot().getWidth() * 3 / 4));
                                    holder.inflate.imgCover.setImageDrawable(resource);
                                    ViewGroup.LayoutParams layoutParams = holder.inflate.imgCover.getLayoutParams();
                                    // Saves the height already set on the layout params, not the
                                    // drawable's own height, so a later bind of this article skips
                                    // the -1 default.
                                    bean.setImageHeight((layoutParams.height));
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }
            } else {
                holder.inflate.imgCover.setImageResource(R.mipmap.ic_item_place);
            }

            if (bean.getUserInfo() != null) {
                Glide.with(mContext).load(bean.getUserInfo().getUserHeadImages())
                        .error(R.mipmap.ic_find)
                        .apply(RequestOptions.bitmapTransform(new RoundCorner(mContext, 8, 8, 0, 0)))
                        .into(holder.inflate.imgArticle);
                holder.inflate.nameArticle.setText(bean.getUserInfo().getUserNickName());
            }
            // Concatenation turns the count into text; setText with an int would be read as a
            // resource id.
            holder.inflate.txtGive.setText(bean.getGiveNum() + "");
            holder.inflate.titleArticle.setText(bean.getArticleTitle());

            // getGiveStatus must be non-null; only "1" shows the filled icon.
            if (bean.getGiveStatus().equals("1")) {
                holder.inflate.good.setImageResource(R.mipmap.icon_diary_like_selected);
            } else
                holder.inflate.good.setImageResource(R.mipmap.icon_diary_like);

            holder.inflate.good.setOnClickListener(view -> {
                if (listener != null) {
                    // The position passed is the one captured when this row was bound.
                    listener.OnItemClick(holder.inflate.good, position);
                }
            });

            holder.inflate.linerItem.setOnClickListener(view -> {
                LG.i("bean.getArticleIsOld() = "+ bean.getArticleIsOld());
                LG.i("bean.getArticleType() = "+ bean.getArticleType());
                Intent intent;
                // getArticleIsOld must be non-null. Articles marked "1" open the diary or video
                // detail screen under "articleId"; all others open FindDetailsActivity under "id".
                if (bean.getArticleIsOld().equals("1")) {
                    if ("1".equals(bean.getArticleType())) {
                        intent = new Intent(mContext, DiaryDetailActivity.class);
                    } else{
                        LG.i("VideoDetailActivity "+bean.getArticleType());
                        intent = new Intent(mContext, VideoDetailActivity.class);
                    }
                    intent.putExtra("articleId", bean.getArticleId());
                } else {
                    intent = new Intent(mContext, FindDetailsActivity.class);
                    intent.putExtra("id", bean.getArticleId());
                }
                mContext.startActivity(intent);
            });
        }
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        private final ItemArticleViewBinding inflate;
        /**
         * The last non-gif cover request for this holder; null before the first one.
         */
        private CustomTarget<Drawable> coverTarget;

        public MyHolder(ItemArticleViewBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only staggered grids have spans to fill, so other layout managers skip this.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            int position = holder.getLayoutPosition();
            if (getItemViewType(position) == AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal()) {
                // The footer spans every column instead of sitting in one.
                p.setFullSpan(true);
            }
        }
    }
}
