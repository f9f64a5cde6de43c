/*
 * Lists diary articles by one author. Each row shows the article's cover image, title and read
 * count, while the avatar and name come from the single UserBean passed to setDataNotify together
 * with the list. All rows use one layout and one view type, and images load through Glide with
 * fallback drawables on error.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Bean.CraftDiaryBean;
import com.quaberex.meiye.Bean.UserBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

import java.util.ArrayList;

public class CraftsmanDetailNoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<CraftDiaryBean> list;
    private Context mContext;
    /**
     * Author shared by every row; it must be non-null whenever the list has entries, because
     * binding reads its head image and name.
     */
    private UserBean user;

    public CraftsmanDetailNoteAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Both values are swapped before the single redraw, so every row is rebound against the new
     * list and author together.
     */
    public void setDataNotify(ArrayList<CraftDiaryBean> list, UserBean user) {
        this.list = list;
        this.user = user;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {

        // There is one view type for every row, so onCreateViewHolder ignores viewType.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_craftsman_detaile_note, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Leaves the row unbound when the position is past the list or the holder is of another
        // type.
        if (list != null && (position < list.size())) {
            if (holder instanceof Myholder) {
                Myholder myholder = (Myholder) holder;
                CraftDiaryBean bean = list.get(position);
                // The cover needs both a file bean and a URL; an error while loading falls back to
                // ic_item_place.
                if (bean.getFileBean() != null && bean.getFileBean().getFileUrl() != null) {
                    Glide.with(mContext).load(bean.getFileBean().getFileUrl()).error(R.mipmap.ic_item_place).into(myholder.img_craftsman_detaile_note_portrait);
                } else {
                    // Clearing through Glide cancels any load still pending for this recycled
                    // view, so an earlier row's cover cannot arrive after the image is blanked.
                    Glide.with(mContext).clear(myholder.img_craftsman_detaile_note_portrait);
                    myholder.img_craftsman_detaile_note_portrait.setImageDrawable(null);
                }
                // The pic view shows the author's head image, the same for every row, and falls
                // back to ic_launcher on error.
                Glide.with(mContext).load(user.getUserHeadImages()).error(R.mipmap.ic_launcher).into(myholder.img_craftsman_detaile_note_pic);
                myholder.txt_craftsman_detaile_note_title.setText(bean.getArticleTitle());
                myholder.txt_craftsman_detaile_note_name.setText(user.getUserName());

                myholder.txt_craftsman_detaile_note_num.setText("阅读数 " + bean.getScanPvNum());
                return;
            }
        }

    }

    public class Myholder extends RecyclerView.ViewHolder {
        public NiceImageView img_craftsman_detaile_note_pic;
        public NiceImageView img_craftsman_detaile_note_portrait;
        public TextView txt_craftsman_detaile_note_title;
        public TextView txt_craftsman_detaile_note_name;
        public TextView txt_craftsman_detaile_note_num;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            img_craftsman_detaile_note_pic = itemView.findViewById(R.id.img_craftsman_detaile_note_pic);
            img_craftsman_detaile_note_portrait = itemView.findViewById(R.id.img_craftsman_detaile_note_portrait);
            txt_craftsman_detaile_note_title = itemView.findViewById(R.id.txt_craftsman_detaile_note_title);
            txt_craftsman_detaile_note_name = itemView.findViewById(R.id.txt_craftsman_detaile_note_name);
            txt_craftsman_detaile_note_num = itemView.findViewById(R.id.txt_craftsman_detaile_note_num);
        }
    }
}
