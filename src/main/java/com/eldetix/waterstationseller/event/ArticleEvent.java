package com.eldetix.waterstationseller.event;

import com.eldetix.waterstationseller.bean.TopicBean;

/**
 * An article changed on the detail screen; position is its row in the article list.
 */
public class ArticleEvent {

    private final int position;
    private final TopicBean topicBean;

    public ArticleEvent(int position, TopicBean topicBean) {
        this.position = position;
        this.topicBean = topicBean;
    }

    public int getPosition() {
        return position;
    }

    public TopicBean getTopicBean() {
        return topicBean;
    }
}
