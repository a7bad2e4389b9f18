/*
 * Lets a note list act on single notes. The Model sends a praise or a comment as a Flowable from a
 * string map. The View then updates the item at a given list position with the returned praise or
 * comment bean, and for praise also the praise type.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.NoteCommentBean;
import com.eldetix.waterstationseller.bean.NotePraiseBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface NoteListContract {
    interface View extends BaseView {
        void updatePraiseStatus(int position, int praiseType, NotePraiseBean praiseBean);

        void updateComment(int position, NoteCommentBean commentBean);
    }

    interface Model extends IModel {
        Flowable<BaseResultBean> executeNotePraise(Map<String, String> map);

        Flowable<BaseResultBean> executeNoteComment(Map<String, String> map);
    }
}
