/*
 * Lists the redemption entries of one order in order details, one row per DetailsOffBean from
 * setDataNotify. Each row shows the goods, the remaining uses and the expiry text, plus a
 * redemption state chosen from getOffStatus. Only status "1" shows the redemption number and a QR
 * code drawn from it by createBitmap using ZXing. Each row also nests an OrderDetailsoffLogAdapter
 * for the entry's log. The row's expanded or collapsed state is kept in the bean's show flag, so
 * it survives rebinding.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.quaberex.meiye.Bean.DetailsOffBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.databinding.ItemOrderDetailsOffBinding;

import java.util.ArrayList;
import java.util.Hashtable;

public class OrderDetailsOffAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ArrayList<DetailsOffBean> list;


    public OrderDetailsOffAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the list reference and redraws every row; null shows no rows.
     */
    public void setDataNotify(ArrayList<DetailsOffBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemOrderDetailsOffBinding inflate = ItemOrderDetailsOffBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(inflate);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Binds nothing for a null list or an out-of-range position.
        if (list != null && position < list.size()) {
            if (holder instanceof MyHolder) {
                MyHolder myHolder = (MyHolder) holder;
                DetailsOffBean detailsOffBean = list.get(position);
                Glide.with(mContext).load(detailsOffBean.getGoodsImg()).into(myHolder.inflate.imgGoods);

                // Status "3" shows the isEnd label without a QR block, "1" shows the noEnd label
                // with the QR block, and any other value shows noEnd without a QR block.
                if (detailsOffBean.getOffStatus().equals("3")) {
                    myHolder.inflate.txtOrderOffIsEnd.setVisibility(View.VISIBLE);
                    myHolder.inflate.txtOrderOffNoEnd.setVisibility(View.INVISIBLE);
                    myHolder.inflate.relativeQr.setVisibility(View.GONE);
                } else if (detailsOffBean.getOffStatus().equals("1")) {
                    myHolder.inflate.txtOrderOffIsEnd.setVisibility(View.INVISIBLE);
                    myHolder.inflate.txtOrderOffNoEnd.setVisibility(View.VISIBLE);
                    myHolder.inflate.relativeQr.setVisibility(View.GONE);
                    myHolder.inflate.relativeQr.setVisibility(View.VISIBLE);
                    // Inserts a space after every run of three characters. Example: "12345678"
                    // becomes "123 456 78", and "123456" becomes "123 456 " with a trailing space.
                    String s = detailsOffBean.getOffNo().replaceAll("(.{3})", "$1 ");
                    myHolder.inflate.txtQrNo.setText(s);

                    try {
                        // No logo and a half-width of 0, so the whole image is plain QR modules.
                        // If encoding throws WriterException, the image view keeps what it showed
                        // before.
                        myHolder.inflate.imgQrCode.setImageBitmap(createBitmap(detailsOffBean.getOffNo(), null, 0));
                    } catch (WriterException e) {

                    }

                } else {
                    myHolder.inflate.txtOrderOffIsEnd.setVisibility(View.INVISIBLE);
                    myHolder.inflate.txtOrderOffNoEnd.setVisibility(View.VISIBLE);
                    myHolder.inflate.relativeQr.setVisibility(View.GONE);
                }
                myHolder.inflate.txtOrderOffEndTime.setText(detailsOffBean.getEndDay());
                myHolder.inflate.txtGoodsName.setText(detailsOffBean.getGoodsName());
                myHolder.inflate.txtGoodsPrice.setText("¥" + detailsOffBean.getGoodsPrice());
                myHolder.inflate.txtRemainNum.setText("剩余次数：" + detailsOffBean.getUseNum());
                // A new layout manager and log adapter are created on every bind, so the nested
                // list always shows this bean's own log.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                OrderDetailsoffLogAdapter adapter = new OrderDetailsoffLogAdapter(mContext);
                myHolder.inflate.recyclerOrderOffList.setLayoutManager(linearLayoutManager);
                myHolder.inflate.recyclerOrderOffList.setAdapter(adapter);
                adapter.setDataNotify(detailsOffBean.getOrderOffLog());
                // The show flag chooses the arrow icon and whether the log list is visible.
                if (detailsOffBean.isShow()){
                    myHolder.inflate.imgOrderOffList.setImageResource(R.mipmap.card_note_down);
                    myHolder.inflate.recyclerOrderOffList.setVisibility(View.VISIBLE);
                }else {
                    myHolder.inflate.imgOrderOffList.setImageResource(R.mipmap.card_note_up);
                    myHolder.inflate.recyclerOrderOffList.setVisibility(View.GONE);
                }
                // Toggles the bean's flag and rebinds all rows, which redraws the icon and list
                // visibility from the new value.
                myHolder.inflate.relativeOrderOffList.setOnClickListener(v -> {
                    detailsOffBean.setShow(!detailsOffBean.isShow());
                    notifyDataSetChanged();
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Every row uses the same layout, so one view type is enough.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        public ItemOrderDetailsOffBinding inflate;

        public MyHolder(ItemOrderDetailsOffBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }

    }


    /**
     * Scales the logo to a square of twice the half-width. Example: a 100x50 bitmap with width 30
     * gets scales 0.6 and 1.2, giving 60x60, which fills the logo window that createBitmap cuts
     * out.
     */
    private static Bitmap zoomBitmap(Bitmap bitmap, int width) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scale = (float) (width * 2.0 / w);
        float scale2 = (float) (width * 2.0 / h);
        // 缩放bitmap
        matrix.setScale(scale, scale2);
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
        return bitmap1;
    }


    /**
     * 生成QR_CODE二维码的方法--参数（内容、logo图片、logo区域半宽）
     */
    private static Bitmap createBitmap(String content, Bitmap bitmap, int width) throws WriterException {
        if (bitmap != null) {
            // 二维码中插入图片,将插入的bitmap转换为合适的大小
            bitmap = zoomBitmap(bitmap, width);
        }
        // 创建二维码数据矩阵
        Hashtable<EncodeHintType, Object> hashtable = new Hashtable<>();
        hashtable.put(EncodeHintType.ERROR_CORRECTION, "H");// 容错级别H
        hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hashtable.put(EncodeHintType.MARGIN, "1");// 设置QR码边框
        // 生成二维码的矩阵数据
        BitMatrix matrix = new MultiFormatWriter().encode(content,
                BarcodeFormat.QR_CODE, 260, 260, hashtable);

        int bitmap_width = matrix.getWidth();
        int bitmap_height = matrix.getHeight();
        // The logo window is centred on these half sizes and spans width pixels to each side.
        int half_w = bitmap_width / 2;
        int half_h = bitmap_height / 2;
        int[] pixels = new int[bitmap_width * bitmap_height];

        for (int i = 0; i < bitmap_height; i++) {
            for (int j = 0; j < bitmap_width; j++) {
                // 在插入图片的区域——logo的特殊处理
                if ((j > half_w - width && j < half_w + width)
                        && (i > half_h - width && i < half_h + width)) {
                    // 填入logo像素
                    if (bitmap != null)
                        pixels[i * bitmap_width + j] = bitmap.getPixel(j - half_w
                                + width, i - half_h + width);
                } else {
                    // 自定义二维码颜色
                    if (matrix.get(j, i)) {
                        // Set modules are opaque black and others opaque white. Logo-window pixels
                        // with no logo stay 0, which is fully transparent.
                        pixels[i * bitmap_width + j] = 0xff000000;
                    } else {
                        pixels[i * bitmap_width + j] = 0xffffffff;
                    }
                }
            }
        }

        Bitmap outBitmap = Bitmap
                .createBitmap(bitmap_width, bitmap_height, Bitmap.Config.ARGB_8888);

        // The stride equals the row width because pixels is packed row by row.
        outBitmap.setPixels(pixels, 0, bitmap_width, 0, 0, bitmap_width,
                bitmap_height);
        return outBitmap;
    }

}
