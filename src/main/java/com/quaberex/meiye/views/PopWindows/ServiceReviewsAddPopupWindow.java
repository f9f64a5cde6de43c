/*
 * A full-screen popup where a user writes a review for the item set through setCraftId. The review
 * has three 1–5 star scores, text, and optional pictures. Pressing send locks input through
 * isLoading. With pictures, a pool thread measures and compresses them and uploads them as one
 * batch through commonPresenter, with request type 11. The URLs that come back fill the beans in
 * commentImages, and then tryUpLoadComment posts everything through craftPresenter as type 1000.
 * The onSuccess, onError and onFails callbacks use those type codes to move the flow forward or to
 * unlock the window for another try. setCraftId must be called before sending, because the payload
 * reads craftId as it is at that moment.
 */
package com.quaberex.meiye.views.PopWindows;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.quaberex.meiye.Adapter.ReviewsPicAdapter;
import com.quaberex.meiye.Bean.CommentImageBean;
import com.quaberex.meiye.Message.MessageReloadReview;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.BitMapTools;
import com.quaberex.meiye.Tools.JsonUtil;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.Tools.ToastUtil;
import com.quaberex.meiye.databinding.PopwindowServiceReviewsAddBinding;
import com.quaberex.meiye.mvp.contract.IView;
import com.quaberex.meiye.mvp.presenter.CommonPresenter;
import com.quaberex.meiye.mvp.presenter.CraftPresenter;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ServiceReviewsAddPopupWindow extends PopupWindow implements IView , View.OnClickListener, ReviewsPicAdapter.OnItemClickListener {

    /**
     * Set back to null in destroy, so the window must not be used after that.
     */
    private Activity mContext;
    private CommonPresenter commonPresenter;
    private CraftPresenter craftPresenter;
    private int craftId;
    /**
     * The three scores start at 5 and are reset to 5 by clearWindow. SetStar overwrites them with
     * whole numbers, which tryUpLoadComment sends as scoreType "1", "2" and "3".
     */
    private double manner = 5;
    private double skill = 5;
    private double form = 5;
    /**
     * Set to true by startSand and back to false by onError, onFails or clearWindow. While it is
     * true, clicks, picture picking, sending and outside-tap dismissal are all ignored.
     */
    private boolean isLoading = false;
    /**
     * Built in the constructor before initEnt, which wires listeners on its views and needs it to
     * exist.
     */
    PopwindowServiceReviewsAddBinding inflate ;
    /**
     * Counts the picture URLs received. tryUpLoadComment posts the comment only once this reaches
     * commentImages.size().
     */
    private int uploaded = 0;
    /**
     * Rebuilt on each send from images, one bean per picture at the same index. Each bean holds
     * the type, the measured size and the URL returned by the upload.
     */
    private ArrayList<CommentImageBean> commentImages = new ArrayList<>();
    /**
     * The pictures the user selected, which the adapter shows. A send reads them in this order,
     * and file "temp" + i belongs to entry i.
     */
    private ArrayList<AlbumFile> images = new ArrayList<>();

    public ServiceReviewsAddPopupWindow(Activity context) {
        mContext = context;
        mHandler = new Handler(Looper.getMainLooper());
        commonPresenter = new CommonPresenter(this);
        craftPresenter = new CraftPresenter(this);
        inflate = PopwindowServiceReviewsAddBinding.inflate(LayoutInflater.from(mContext));
        // Five fixed threads with an unbounded queue. Each send adds one task that prepares all
        // pictures, one after another.
        fixedThreadPool = new ThreadPoolExecutor(5,5, 0, TimeUnit.MILLISECONDS,new LinkedBlockingQueue<>());

        initEnt();
        setContentView(inflate.getRoot());
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.take_photo_anim);
        // Resets all three scores to five stars, clears the text and clears the loading flag, so a
        // new window starts in its default state.
        clearWindow();
    }

    /**
     * Adds to the current selection rather than replacing it. Picking pictures from the list later
     * replaces the whole selection, including anything added here.
     */
    public void setImages(ArrayList<AlbumFile> images) {
        this.images.addAll(images);
        adapter.setDataNotify(this.images,0);
    }

    Handler mHandler;
    ReviewsPicAdapter adapter;

    @Override
    public void onItemClick(View view) {
        LG.i("onItemClick");
        if (isLoading) {
            return;
        }
        // Only adapter position 0 opens the picker. Taps on other positions do nothing here. The
        // picker allows one picture, and its result replaces images entirely.
        int i = inflate.recyclerServiceReviews.getChildAdapterPosition(view);
        LG.i("i = " + i );
        if(i == 0){
            Album.image(mContext)
                    .multipleChoice()
                    .camera(false)
                    .columnCount(3)
                    .selectCount(1)
                    .widget(Widget.newDarkBuilder(mContext)
                            .title("选择图片")
                            .build())
                    .onResult(result -> {
                        images.clear();
                        images.addAll(result);
                        adapter.setDataNotify(images,0);
                    }).start();
        }
    }

    @Override
    public void onSuccess(int type, Object o){
        LG.i("type : " + type);
        // 1000 is the request type that tryUpLoadComment gives to addComments, so this branch
        // means the comment was accepted.
        if(type == 1000) {
            inflate.txtSand.setVisibility(View.VISIBLE);
            inflate.progressBar.setVisibility(View.INVISIBLE);
            ToastUtil.show(mContext,"评论成功！");
            EventBus.getDefault().postSticky(new MessageReloadReview());
            // For the 2000 ms delay, isLoading stays true, so the user cannot touch the window
            // until clearWindow runs after dismiss.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                    clearWindow();
                }
            },2000);

            return;
        }
        // A result type below 10 is treated as the index of one picture. Results whose index is
        // outside commentImages are ignored, and a result within range adds one to uploaded before
        // checking whether the comment can be posted.
        if(type < 10 ) {
            if( type < commentImages.size()) {
                LG.i("type = " + type);
                LG.i("Url =" + o.toString());
                CommentImageBean commentImageBean = commentImages.get(type);
                commentImageBean.setFileUrl(o.toString());
                commentImageBean.setUpLoad(true);
                uploaded++;
                tryUpLoadComment();
            }
        }else if(type == 11) {
            // The batch answer is a JSON list of URLs in the same order as the files sent. URL i
            // goes to bean i, and its temp file "temp" + i is deleted. URLs beyond
            // commentImages.size() are skipped.
            Type type1 = new TypeToken<List<String>>() {}.getType();
            ArrayList<String> imgs = (ArrayList<String>) JsonUtil.fromJson(o.toString(), type1);
            for (int i = 0; i < imgs.size(); i++) {
                if( i < commentImages.size()) {
                    BitMapTools.deleteSingleFile(mContext, "temp" + i);
                    CommentImageBean commentImageBean = commentImages.get(i);
                    commentImageBean.setFileUrl(imgs.get(i));
                    commentImageBean.setUpLoad(true);
                }

                // After the loop, uploaded equals commentImages.size() whenever at least one URL
                // came back. That meets the check in tryUpLoadComment.
                uploaded = commentImages.size();
            }
            tryUpLoadComment();
        }
    }

    @Override
    public void onError( int type,String o) {
        LG.i("onError : " + o);
        // Unlocks the window and shows the send button again so the user can retry. startSand then
        // rebuilds commentImages and resets uploaded.
        isLoading = false;
        inflate.txtSand.setVisibility(View.VISIBLE);
        inflate.progressBar.setVisibility(View.INVISIBLE);
        ToastUtil.show(mContext,"服务器链接失败，请稍后再试！");
    }

    @Override
    public void onFails(int type,String o) {
        LG.i("onFails : " + o);
        // Same recovery as onError, except the server's own message is shown as the toast.
        isLoading = false;
        inflate.txtSand.setVisibility(View.VISIBLE);
        inflate.progressBar.setVisibility(View.INVISIBLE);
        ToastUtil.show(mContext,o);
    }

    ExecutorService fixedThreadPool ;

    public void clearWindow(){
        SetStar("1",5);
        SetStar("2",5);
        SetStar("3",5);
        isLoading = false;
        inflate.editServiceReviews.setText("");
    }

    public void initEnt(){
         inflate.imgServiceReviewClose.setOnClickListener(this);

        inflate.imgServiceReviewsFormStar1.setOnClickListener(this);
        inflate.imgServiceReviewsFormStar2.setOnClickListener(this);
        inflate.imgServiceReviewsFormStar3.setOnClickListener(this);
        inflate.imgServiceReviewsFormStar4.setOnClickListener(this);
        inflate.imgServiceReviewsFormStar5.setOnClickListener(this);

        inflate.imgServiceReviewsMannerStar1.setOnClickListener(this);
        inflate.imgServiceReviewsMannerStar2.setOnClickListener(this);
        inflate.imgServiceReviewsMannerStar3.setOnClickListener(this);
        inflate.imgServiceReviewsMannerStar4.setOnClickListener(this);
        inflate.imgServiceReviewsMannerStar5.setOnClickListener(this);

        inflate.imgServiceReviewsSkillStar1.setOnClickListener(this);
        inflate.imgServiceReviewsSkillStar2.setOnClickListener(this);
        inflate.imgServiceReviewsSkillStar3.setOnClickListener(this);
        inflate.imgServiceReviewsSkillStar4.setOnClickListener(this);
        inflate.imgServiceReviewsSkillStar5.setOnClickListener(this);

        setOutsideTouchable(true);
        // A touch on the backdrop above popwindowTop dismisses the window when the finger lifts.
        // Touches inside the panel are consumed by returning true. While loading, false is
        // returned and the window stays open.
        inflate.getRoot().setOnTouchListener((v, event) -> {
            if (isLoading) {
                return false;
            }
            int height = inflate.popwindowTop.getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < height) {
                    dismiss();
                    return false;
                }
            }
            return true;
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        inflate.recyclerServiceReviews.setLayoutManager(linearLayoutManager);
        adapter = new ReviewsPicAdapter(mContext, this);
        inflate.recyclerServiceReviews.setAdapter(adapter);

        // Acts as the send button. The check looks only at the text length, so text made only of
        // spaces still gets through.
        inflate.relativeSand.setOnClickListener((v) -> {
            if (isLoading) {
                return;
            }
            if (inflate.editServiceReviews.getText().length() <= 0) {
                ToastUtil.show(mContext, "评论内容不能为空");
                return;
            }
            startSand();
        });
    }

    private void tryUpLoadComment(){
        LG.i("uploaded : " + uploaded );
        LG.i("commentImages.size : " + commentImages.size());
        // With no pictures, 0 >= 0 holds and the comment is posted at once. With two pictures, it
        // is posted only after uploaded reaches 2.
        if ( uploaded >= commentImages.size()) {

            // The craftId and the text are read now, when the post happens, not when send was
            // pressed.
            Map<String, Object> map = new HashMap<>();
            map.put("craftId", craftId);
            map.put("commentContent", inflate.editServiceReviews.getText().toString());

            // Entries go in the order manner, skill, form, tagged scoreType "1", "2" and "3" as in
            // SetStar.
            ArrayList<Object> scoreTypeList = new ArrayList<>();
            Map<String, Object> stringMap = new HashMap<String, Object>();
            stringMap.put("scoreType", "1");
            stringMap.put("scoreAmount", manner);
            scoreTypeList.add(stringMap);
            Map<String, Object> stringMap2 = new HashMap<String, Object>();
            stringMap2.put("scoreType", "2");
            stringMap2.put("scoreAmount", skill);
            scoreTypeList.add(stringMap2);
            Map<String, Object> stringMap3 = new HashMap<String, Object>();
            stringMap3.put("scoreType", "3");
            stringMap3.put("scoreAmount", form);
            scoreTypeList.add(stringMap3);
            map.put("scoreTypeList", scoreTypeList);

            ArrayList<Object> list = new ArrayList<>();
            LG.i("commentImages = " + commentImages.size());
            // Each picture becomes one fileList entry, in selection order, carrying the URL and
            // measured size stored by startSand and onSuccess. With no pictures the list is sent
            // empty.
            for(int i = 0;i<commentImages.size();i++){
                Map<String, Object> entity = new HashMap<>();
                entity.put("fileType",commentImages.get(i).getFileType());
                entity.put("fileUrl",commentImages.get(i).getFileUrl());
                entity.put("fileWidth",commentImages.get(i).getFileWidth());
                entity.put("fileHeight",commentImages.get(i).getFileHeight());
                list.add(entity);
            }
            map.put("fileList", list);

            craftPresenter.addComments(1000,map);
        }
    }

    @Override
    public void onClick(View v) {
        LG.i("onClick");

        // This check covers every button, including close, so the window cannot be closed with the
        // button during a send.
        if (isLoading) {
            return;
        }

        if (v.getId() == R.id.img_service_review_close) {
            dismiss();
        } else if (v.getId() == R.id.img_service_reviews_manner_star1) {
            SetStar("1", 1);
        } else if (v.getId() == R.id.img_service_reviews_manner_star2) {
            SetStar("1", 2);
        } else if (v.getId() == R.id.img_service_reviews_manner_star3) {
            SetStar("1", 3);
        } else if (v.getId() == R.id.img_service_reviews_manner_star4) {
            SetStar("1", 4);
        } else if (v.getId() == R.id.img_service_reviews_manner_star5) {
            SetStar("1", 5);
        } else if (v.getId() == R.id.img_service_reviews_skill_star1) {
            SetStar("2", 1);
        } else if (v.getId() == R.id.img_service_reviews_skill_star2) {
            SetStar("2", 2);
        } else if (v.getId() == R.id.img_service_reviews_skill_star3) {
            SetStar("2", 3);
        } else if (v.getId() == R.id.img_service_reviews_skill_star4) {
            SetStar("2", 4);
        } else if (v.getId() == R.id.img_service_reviews_skill_star5) {
            SetStar("2", 5);
        } else if (v.getId() == R.id.img_service_reviews_form_star1) {
            SetStar("3", 1);
        } else if (v.getId() == R.id.img_service_reviews_form_star2) {
            SetStar("3", 2);
        } else if (v.getId() == R.id.img_service_reviews_form_star3) {
            SetStar("3", 3);
        } else if (v.getId() == R.id.img_service_reviews_form_star4) {
            SetStar("3", 4);
        } else if (v.getId() == R.id.img_service_reviews_form_star5) {
            SetStar("3", 5);
        }

    }

    /**
     * The first argument chooses the score: "1" for manner, "2" for skill, "3" for form. The
     * method lights all five stars, then empties each star above num. For example, num 3 leaves
     * stars 4 and 5 empty and stores 3. Star 1 is always left full. Any other scoreType changes
     * nothing.
     */
    private void SetStar(String scoreType, int num) {
        if (scoreType.equals("1")) {
            manner = num;
            inflate.imgServiceReviewsMannerStar5.setImageResource(R.mipmap.icon_star_full);
            inflate.imgServiceReviewsMannerStar4.setImageResource(R.mipmap.icon_star_full);
            inflate.imgServiceReviewsMannerStar3.setImageResource(R.mipmap.icon_star_full);
            inflate.imgServiceReviewsMannerStar2.setImageResource(R.mipmap.icon_star_full);
            inflate.imgServiceReviewsMannerStar1.setImageResource(R.mipmap.icon_star_full);

            if (num < 5) {
                inflate.imgServiceReviewsMannerStar5.setImageResource(R.mipmap.icon_star_null);
            }
            if (num < 4) {
                inflate.imgServiceReviewsMannerStar4.setImageResource(R.mipmap.icon_star_null);
            }
            if (num < 3) {
                inflate.imgServiceReviewsMannerStar3.setImageResource(R.mipmap.icon_star_null);
            }
            if (num < 2) {
                inflate.imgServiceReviewsMannerStar2.setImageResource(R.mipmap.icon_star_null);
            }
        }
        if (scoreType.equals("2")) {
            skill = num;
            inflate.imgServiceReviewsSkillStar5.setImageResource(R.mipmap.icon_star_full);
            inflate.imgServiceReviewsSkillStar4.setImageResource(R.mipmap.icon_star_full);
            inflate.imgServiceReviewsSkillStar3.setImageResource(R.mipmap.icon_star_full);
            inflate.imgServiceReviewsSkillStar2.setImageResource(R.mipmap.icon_star_full);
            inflate.imgServiceReviewsSkillStar1.setImageResource(R.mipmap.icon_star_full);

            if (num < 5) {
                inflate.imgServiceReviewsSkillStar5.setImageResource(R.mipmap.icon_star_null);
            }
            if (num < 4) {
                inflate.imgServiceReviewsSkillStar4.setImageResource(R.mipmap.icon_star_null);
            }
            if (num < 3) {
                inflate.imgServiceReviewsSkillStar3.setImageResource(R.mipmap.icon_star_null);
            }
            if (num < 2) {
                inflate.imgServiceReviewsSkillStar2.setImageResource(R.mipmap.icon_star_null);
            }
        }
        if (scoreType.equals("3")) {
            form = num;
            inflate.imgServiceReviewsFormStar5.setImageResource(R.mipmap.icon_star_full);
            inflate.imgServiceReviewsFormStar4.setImageResource(R.mipmap.icon_star_full);
            inflate.imgServiceReviewsFormStar3.setImageResource(R.mipmap.icon_star_full);
            inflate.imgServiceReviewsFormStar2.setImageResource(R.mipmap.icon_star_full);
            inflate.imgServiceReviewsFormStar1.setImageResource(R.mipmap.icon_star_full);

            if (num < 5) {
                inflate.imgServiceReviewsFormStar5.setImageResource(R.mipmap.icon_star_null);
            }
            if (num < 4) {
                inflate.imgServiceReviewsFormStar4.setImageResource(R.mipmap.icon_star_null);
            }
            if (num < 3) {
                inflate.imgServiceReviewsFormStar3.setImageResource(R.mipmap.icon_star_null);
            }
            if (num < 2) {
                inflate.imgServiceReviewsFormStar2.setImageResource(R.mipmap.icon_star_null);
            }
        }

    }

    /**
     * shutdownNow interrupts a picture task that is still running and stops queued tasks from
     * starting. A send started after this call is rejected by the executor.
     */
    public void destroy() {
        mContext = null;
        commonPresenter.despose();
        fixedThreadPool.shutdownNow();
    }

    public int getCraftId() {
        return craftId;
    }

    /**
     * The value must be set before sending, because tryUpLoadComment reads it when it builds the
     * payload.
     */
    public void setCraftId(int craftId) {
        this.craftId = craftId;
    }

    /**
     * Sends the review: with no pictures the comment is posted at once; otherwise the pictures are
     * measured and compressed on the pool thread and sent in one batch (type 11), whose answer
     * posts the comment.
     */
    private void startSand() {
        isLoading = true;
        inflate.txtSand.setVisibility(View.INVISIBLE);
        inflate.progressBar.setVisibility(View.VISIBLE);
        // Cleared so that a retry after a failed send counts from zero.
        commentImages.clear();
        uploaded = 0;
        if (images.size() > 0) {
            // The decoding and compressing happen off the main thread. commentImages is filled
            // here before the batch request is made, so the type 11 answer finds the beans already
            // in place.
            fixedThreadPool.execute(() -> {
                ArrayList<File> files = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    CommentImageBean commentImageBean = new CommentImageBean();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inJustDecodeBounds reads only the width and height without loading pixels.
                    // If the file cannot be decoded, BitmapFactory sets outWidth to -1, and that
                    // value is sent as the width.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(images.get(i).getPath(), options);
                    commentImageBean.setFileType("1");
                    commentImageBean.setFileWidth(options.outWidth + "");
                    commentImageBean.setFileHeight(options.outHeight + "");
                    commentImages.add(commentImageBean);
                    // "temp" + i is the name the type 11 answer deletes for picture i.
                    files.add(BitMapTools.bitmapCompress(BitMapTools.getImageContentUri(mContext, new File(images.get(i).getPath())), mContext, "temp" + i));
                }
                // Called from the pool thread once every picture is compressed. Request type 11
                // sends the answer to the batch branch of onSuccess.
                commonPresenter.batchUpload(11, files);
            });
        } else {
            // With nothing to upload, the comment is posted straight away; tryUpLoadComment passes
            // because uploaded and commentImages.size() are both zero.
            tryUpLoadComment();
        }
    }
}
