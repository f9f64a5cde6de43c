/*
 * Shows a craftsman's reviews as a list, with one placeholder row in the empty layout until the
 * first list arrives. Each review row shows the reviewer's avatar and name, up to three
 * sub-scores, the text, a labelled time, an optional horizontal strip of attached files and a
 * five-star average. Every view a row can show is reset before being filled, because RecyclerView
 * reuses holders across positions. The file strip gets its own CraftsmanDetailReviewFileAdapter
 * per bound row, and that adapter opens the full-size viewer.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quaberex.meiye.Bean.AmountBean;
import com.quaberex.meiye.Bean.CommentsInfoBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.Tools.Utils;
import com.quaberex.meiye.widget.NiceImageView;

import java.util.ArrayList;

public class CraftsmanDetailReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Stays null until setDataNotify is first called; the null state alone selects the single
     * placeholder row.
     */
    private ArrayList<CommentsInfoBean> list;

    public CraftsmanDetailReviewAdapter(Context context) {
        this.mContext = context;
    }
    /**
     * Replaces the whole list and redraws every row. The list is kept by reference rather than
     * copied, so later changes by the caller show up on the next bind.
     */
    public void setDataNotify(ArrayList<CommentsInfoBean> list) {
        this.list = list;
        LG.i("setDataNotify : " + this.list.size());
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 selects the empty layout and type 1 the review layout. Once any list is set, even
        // an empty one, every position is type 1.
        if (list == null ){
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // Paired with getItemViewType: a null list gives exactly one row of type 0, the
        // placeholder. A non-null empty list gives zero rows, so the placeholder disappears.
        if (list == null) {
            return 1;
        }
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_craftsman_detaile_review_empty, parent, false);
            return new EmptyHolder(view);
        }else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_service_review, parent, false);
            return new Myholder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Myholder){
            // Skips binding for any position the current list cannot index. This covers the case
            // where the list is null or shorter than the row being bound.
            if (position >= (this.list == null ? 0 :this.list.size())) {
                return;
            }
            Myholder objectHolder = (Myholder) holder;
            CommentsInfoBean bean = list.get(position);
            // Loads the avatar cropped to a circle, and shows the fallback icon if the load fails.
            Glide.with(mContext).load(bean.getUserHeadImages()).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.ic_find).into(objectHolder.img_item_service_review_portrait);
            objectHolder.txt_item_service_review_name.setText(bean.getUserNickName());

            // The answer block is hidden on every bind, so none of the answer text views are
            // filled here.
            objectHolder.relat_item_service_review_answer.setVisibility(View.GONE);

            // Score type "1" fills manner, "2" fills skill, and any other type fills form. A type
            // that is absent from the list leaves that text view empty.
            objectHolder.txt_item_service_review_manner_num.setText("");
            objectHolder.txt_item_service_review_skill_num.setText("");
            objectHolder.txt_item_service_review_form_num.setText("");
            // Entries are applied in list order, so if two entries share a type, the later one
            // overwrites the earlier. Each amount is parsed with Double.valueOf and then formatted
            // by Utils.format1.
            for (int i = 0; i < bean.getAmount().size() ; i++) {
                AmountBean amountBean = bean.getAmount().get(i);
                if (amountBean.getScoreType().equals("1")) {
                    objectHolder.txt_item_service_review_manner_num.setText(Utils.format1(Double.valueOf(amountBean.getScoreAmount())));
                }else if (amountBean.getScoreType().equals("2")){
                    objectHolder.txt_item_service_review_skill_num.setText(Utils.format1(Double.valueOf(amountBean.getScoreAmount())));
                }else {
                    objectHolder.txt_item_service_review_form_num.setText(Utils.format1(Double.valueOf(amountBean.getScoreAmount())));
                }

            }

            objectHolder.txt_item_service_review_content.setText(bean.getCommentContent());
            // Calling equals on the literal keeps a null service type from throwing; a null, like
            // any value other than "1", takes the second label.
            if ("1".equals(bean.getServiceType())) {
                objectHolder.txt_item_service_review_time.setText("服务前 " + bean.getCreateTime());
            }else {
                objectHolder.txt_item_service_review_time.setText("服务后 " + bean.getCreateTime());
            }

            // INVISIBLE rather than GONE, so the view still takes up its layout space.
            objectHolder.txt_item_service_review_back.setVisibility(View.INVISIBLE);

            // A null or empty file list hides the strip. Otherwise a new horizontal
            // LinearLayoutManager and a new child adapter are attached to the nested RecyclerView
            // on every bind.
            if (bean.getFiles() != null && bean.getFiles().size() > 0) {
                LG.i("files size = " + bean.getFiles().size());
                objectHolder.recycler_item_service_review_appbar.setVisibility(View.VISIBLE);

                LinearLayoutManager recyclerview = new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
                objectHolder.recycler_item_service_review_appbar.setLayoutManager(recyclerview);
                CraftsmanDetailReviewFileAdapter adapter = new CraftsmanDetailReviewFileAdapter(mContext);
                objectHolder.recycler_item_service_review_appbar.setAdapter(adapter);
                adapter.setDataNotify(bean.getFiles());
            }else {
                objectHolder.recycler_item_service_review_appbar.setVisibility(View.GONE);
            }

            // All five stars are reset to empty first, so a recycled row never keeps stars from
            // the review it showed before.
            objectHolder.img_item_service_review_star5.setImageResource(R.mipmap.icon_star_null);
            objectHolder.img_item_service_review_star4.setImageResource(R.mipmap.icon_star_null);
            objectHolder.img_item_service_review_star3.setImageResource(R.mipmap.icon_star_null);
            objectHolder.img_item_service_review_star2.setImageResource(R.mipmap.icon_star_null);
            objectHolder.img_item_service_review_star1.setImageResource(R.mipmap.icon_star_null);
            // Each nested level fills one star completely only when the average reaches that
            // star's whole number, and shows a half star for the .5 to .99 range. For example, 3.7
            // gives stars 1 to 3 full, star 4 half and star 5 empty. An average of 0.3 leaves all
            // five empty, and any value of 5 or more fills all five.
            if (bean.getAvgAmount() > 0) {
                if (bean.getAvgAmount() >= 0.5 && bean.getAvgAmount() < 1) {
                    objectHolder.img_item_service_review_star1.setImageResource(R.mipmap.icon_star_half);
                }else if (bean.getAvgAmount() >= 1) {
                    objectHolder.img_item_service_review_star1.setImageResource(R.mipmap.icon_star_full);
                    if (bean.getAvgAmount() >= 1.5 && bean.getAvgAmount() < 2) {
                        objectHolder.img_item_service_review_star2.setImageResource(R.mipmap.icon_star_half);
                    }else if (bean.getAvgAmount() >= 2) {
                        objectHolder.img_item_service_review_star2.setImageResource(R.mipmap.icon_star_full);
                        if (bean.getAvgAmount() >= 2.5 && bean.getAvgAmount() < 3) {
                            objectHolder.img_item_service_review_star3.setImageResource(R.mipmap.icon_star_half);
                        }else if (bean.getAvgAmount() >= 3) {
                            objectHolder.img_item_service_review_star3.setImageResource(R.mipmap.icon_star_full);
                            if (bean.getAvgAmount() >= 3.5 && bean.getAvgAmount() < 4) {
                                objectHolder.img_item_service_review_star4.setImageResource(R.mipmap.icon_star_half);
                            }else if (bean.getAvgAmount() >= 4) {
                                objectHolder.img_item_service_review_star4.setImageResource(R.mipmap.icon_star_full);
                                if (bean.getAvgAmount() >= 4.5 && bean.getAvgAmount() < 5) {
                                    objectHolder.img_item_service_review_star5.setImageResource(R.mipmap.icon_star_half);
                                }else if (bean.getAvgAmount() >= 5) {
                                    objectHolder.img_item_service_review_star5.setImageResource(R.mipmap.icon_star_full);
                                }
                            }
                        }
                    }
                }
            }

        }
    }


    /**
     * Holds the views of one review row, looked up once by id when the holder is created.
     */
    public class Myholder extends RecyclerView.ViewHolder {
        public RelativeLayout relat_item_service_review_answer;

        public NiceImageView img_item_service_review_portrait;
        public NiceImageView img_item_service_review_star1;
        public NiceImageView img_item_service_review_star2;
        public NiceImageView img_item_service_review_star3;
        public NiceImageView img_item_service_review_star4;
        public NiceImageView img_item_service_review_star5;
        public TextView txt_item_service_review_name;
        public TextView txt_item_service_review_manner_num;
        public TextView txt_item_service_review_skill_num;
        public TextView txt_item_service_review_form_num;
        public TextView txt_item_service_review_content;
        public TextView txt_item_service_review_time;
        public TextView txt_item_service_review_back;
        public RecyclerView recycler_item_service_review_appbar;

        public TextView txt_item_service_review_answer_title;
        public TextView txt_item_service_review_answer_name;
        public TextView txt_item_service_review_answer_content;
        public TextView txt_item_service_review_answer_more;

        public Myholder(View itemView) {
            super(itemView);

            relat_item_service_review_answer = itemView.findViewById(R.id.relat_item_service_review_answer);

            img_item_service_review_portrait = itemView.findViewById(R.id.img_item_service_review_portrait);
            img_item_service_review_star1 = itemView.findViewById(R.id.img_item_service_review_star1);
            img_item_service_review_star2 = itemView.findViewById(R.id.img_item_service_review_star2);
            img_item_service_review_star3 = itemView.findViewById(R.id.img_item_service_review_star3);
            img_item_service_review_star4 = itemView.findViewById(R.id.img_item_service_review_star4);
            img_item_service_review_star5 = itemView.findViewById(R.id.img_item_service_review_star5);
            txt_item_service_review_name = itemView.findViewById(R.id.txt_item_service_review_name);
            txt_item_service_review_manner_num = itemView.findViewById(R.id.txt_item_service_review_manner_num);
            txt_item_service_review_skill_num = itemView.findViewById(R.id.txt_item_service_review_skill_num);
            txt_item_service_review_form_num = itemView.findViewById(R.id.txt_item_service_review_form_num);
            txt_item_service_review_content = itemView.findViewById(R.id.txt_item_service_review_content);
            txt_item_service_review_time = itemView.findViewById(R.id.txt_item_service_review_time);
            txt_item_service_review_back = itemView.findViewById(R.id.txt_item_service_review_back);
            recycler_item_service_review_appbar = itemView.findViewById(R.id.recycler_item_service_review_appbar);
            txt_item_service_review_answer_title = itemView.findViewById(R.id.txt_item_service_review_answer_title);
            txt_item_service_review_answer_name = itemView.findViewById(R.id.txt_item_service_review_answer_name);
            txt_item_service_review_answer_content = itemView.findViewById(R.id.txt_item_service_review_answer_content);
            txt_item_service_review_answer_more = itemView.findViewById(R.id.txt_item_service_review_answer_more);

        }
    }

}
