/*
 * Binds a list of ArticleBean into a RecyclerView and adds one footer row, a Footer_fence_center,
 * after the last article. setDataNotify supplies the list. getItemCount reserves one slot past the
 * data, getItemViewType marks that slot as the footer, and onCreateViewHolder keeps the footer it
 * builds in mFooter so that setState and haveMore can reach it. Article rows load their images
 * with Glide, pass taps on the like icon to the ItemClickListener, and open FindDetailsActivity
 * with the article id when the row is tapped. Under a StaggeredGridLayoutManager,
 * onViewAttachedToWindow stretches the footer across every column.
 */
package com.quaberex.meiye.Adapter.Fragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Activity.FindDetailsActivity;
import com.quaberex.meiye.Bean.ArticleBean;
import com.quaberex.meiye.Listener.ItemClickListener;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.Footer_fence_center;
import com.quaberex.meiye.widget.NiceImageView;

import java.util.ArrayList;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.Myholder>{

    /**
     * View-type codes. TYPE_FOOTER is returned only for the position equal to list.size().
     */
    private final int TYPE_ITEM = 101;
    private final int TYPE_FOOTER = 102;

    private Context mContext;
    private ItemClickListener listener;
    private ArrayList<ArticleBean> list;
    /**
     * The footer view created most recently. It stays null until the RecyclerView first asks for a
     * footer holder, so haveMore and setState leave it alone before then.
     */
    private Footer_fence_center mFooter;

    public ArticleAdapter(Context mContext, ItemClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list reference and refreshes every row, including the footer.
     */
    public void setDataNotify(ArrayList<ArticleBean> list) {
        this.list =  list;
        notifyDataSetChanged();
    }

    /**
     * Reports the footer's own answer, or false while no footer has been created yet.
     */
    public boolean haveMore() {
        if (mFooter != null) {
            return mFooter.haveMore();
        }
        return false;
    }

    /**
     * The last state requested through setState. It is kept so that a footer created later can
     * start in that state.
     */
    private int states;
    public void setState(int statess) {
        this.states = statess;
        if (mFooter != null) {
            mFooter.setState(statess);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 articles, positions 0 to 2 are articles and position 3 is the footer.
        return position == list.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows and no footer. An empty list gives a single row, the footer.
        return list == null ? 0 : list.size() + 1;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == TYPE_ITEM){
            view =  LayoutInflater.from(mContext).inflate(R.layout.item_article_view,parent,false);
        }else{
            // The footer is built in code rather than inflated. Its Myholder fields are never
            // used, because onBindViewHolder returns before reaching them at the footer position.
            view = new Footer_fence_center(mContext);
            mFooter = (Footer_fence_center) view;
            // Only 101 carries over. Any other stored value, including the default 0, starts the
            // new footer in state 100. For example, setState(101) before the first layout gives a
            // footer in 101, and setState(5) gives 100.
            if (states == 101) {
                mFooter.setState(101);
            }else{
                mFooter.setState(100);
            }
        }

        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(final Myholder holder, int position) {
        // The footer slot has no bean, so nothing is bound for it.
        if (position >= list.size()) {
            return;
        }
        ArticleBean articleBean = list.get(position);
        // An isVideo of "1" shows the play overlay and the video cover. Otherwise the first image
        // path is used, and the salon picture replaces it when that path is null.
        if ("1".equals(articleBean.getIsVideo())){
            holder.playpic.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(articleBean.getArticleVideoImage())
                    .into(holder.img_cover);
        }else {
            holder.playpic.setVisibility(View.GONE);
            // Reads element 0 of the image list, so a non-video article is expected to carry at
            // least one image.
            Glide.with(mContext).load(articleBean.getImagesList().get(0).getImagesPath()!=null?articleBean.getImagesList().get(0).getImagesPath(): articleBean.getSalonPicture())
                    .into(holder.img_cover);
        }
        Glide.with(mContext).load(articleBean.getSalonPicture())
                .error(R.mipmap.ic_find)
                .into(holder.img_article);
        holder.name_article.setText(articleBean.getSalonName());
        holder.txt_give.setText(articleBean.getGiveNumber()+"");
        holder.title_article.setText(articleBean.getArticleTitle());
        // A giveStatus of 1 shows the checked like icon. Every other value shows the plain icon.
        if (articleBean.getGiveStatus()==1){
            holder.good.setImageResource(R.mipmap.ic_good_checked);
        }else {
            holder.good.setImageResource(R.mipmap.ic_good);
        }
        // The listener gets the like view and the bound position, and it decides what the tap
        // does.
        holder.good.setOnClickListener(view -> {
            if (null != listener){
                listener.OnItemClick(holder.good,position);
            }
        });
        holder.liner_item.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, FindDetailsActivity.class);
            intent.putExtra("id",articleBean.getId());
            mContext.startActivity(intent);
        });
    }

    @Override
    public void onViewAttachedToWindow(Myholder holder) {
        super.onViewAttachedToWindow(holder);

        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();

        // Only staggered-grid layout params have a full-span flag. Under any other layout manager
        // this method changes nothing.
        if (params != null && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) params;
            if (getItemViewType(holder.getLayoutPosition()) == TYPE_FOOTER) {
                p.setFullSpan(true);
            }
        }
    }

    public class Myholder extends RecyclerView.ViewHolder{

        private ImageView good,img_cover,playpic;
        private NiceImageView img_article;
        private LinearLayout liner_item;
        private TextView name_article,txt_give,title_article;

        public Myholder(View itemView) {
            super(itemView);
            img_article = itemView.findViewById(R.id.img_article);
            good = itemView.findViewById(R.id.good);
            img_cover = itemView.findViewById(R.id.img_cover);
            playpic = itemView.findViewById(R.id.playpic);
            name_article = itemView.findViewById(R.id.name_article);
            txt_give = itemView.findViewById(R.id.txt_give);
            title_article = itemView.findViewById(R.id.title_article);
            liner_item = itemView.findViewById(R.id.liner_item);
        }
    }

}
