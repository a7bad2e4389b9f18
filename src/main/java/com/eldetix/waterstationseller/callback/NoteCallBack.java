/*
 * Actions a note list hands to its host, each identified by the note's position: comment, praise,
 * bean update, image preview.
 */
package com.eldetix.waterstationseller.callback;

import com.eldetix.waterstationseller.bean.ImageScanBean;
import com.eldetix.waterstationseller.bean.NoteBean;

import java.util.ArrayList;

public interface NoteCallBack {
    void doComment(int notePosition);

    void doPraise(int notePosition);

    void updateNoteBean(int notePosition, NoteBean bean);

    void doJumpImageScan(int notePosition, ArrayList<ImageScanBean> data);
}
