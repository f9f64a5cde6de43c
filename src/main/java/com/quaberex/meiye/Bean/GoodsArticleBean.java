package com.quaberex.meiye.Bean;

/**
 * One article written about a goods item or a store. It has the shape of an article detail
 * (title, content, files, like state and author), so it is a TaskDetailBean under the name the
 * goods and store pages use.
 */
public class GoodsArticleBean extends TaskDetailBean {
}
