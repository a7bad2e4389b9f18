package com.eldetix.waterstationseller.event;

import com.eldetix.waterstationseller.bean.NotePraiseBean;

/**
 * A praise on a note was added (praiseType 1) or removed (0); pos is the note's row.
 */
public class NotePraiseEvent {

    private final NotePraiseBean praiseBean;
    private final int praiseType;
    private final int pos;

    public NotePraiseEvent(NotePraiseBean praiseBean, int praiseType, int pos) {
        this.praiseBean = praiseBean;
        this.praiseType = praiseType;
        this.pos = pos;
    }

    public NotePraiseBean getPraiseBean() {
        return praiseBean;
    }

    public int getPraiseType() {
        return praiseType;
    }
}
