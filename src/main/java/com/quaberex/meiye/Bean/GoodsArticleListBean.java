package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

/**
 * The articles written about one goods item: the total and the first page.
 */
public class GoodsArticleListBean extends BaseBean {

    private int total;
    private ArrayList<GoodsArticleBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<GoodsArticleBean> getList() {
        return list;
    }

    public void setList(ArrayList<GoodsArticleBean> list) {
        this.list = list;
    }
}
