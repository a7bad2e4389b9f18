/*
 * Declares a view with two callbacks, jumpAttention taking a position and rotationAttentionLogo
 * taking an on/off flag, and a model with no methods.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface CommunityContract {
    //视图
    interface View extends BaseView {
        void jumpAttention(int position);

        void rotationAttentionLogo(boolean isRotation);
    }

    //Model
    interface Model extends IModel {

    }
}
