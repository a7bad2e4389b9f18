/*
 * Pairs a View that launches scanning and submits data with a Model that does two things as
 * Flowables: it pays from a string map, returning a SimulationPayBean, and it registers with
 * multipart parts plus fields, returning a BaseResultBean. The View has one success callback for
 * each Model call.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.SimulationPayBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface SimulationPayContract {
    interface View extends BaseView {
        void launchZxing();

        void submitData();

        void payForSimulationSuccess(SimulationPayBean simulationPayBean);

        void registerForSimulationSuccess();
    }

    interface Model extends IModel {

        Flowable<SimulationPayBean> payForSimulation(Map<String, String> map);

        Flowable<BaseResultBean> registerForAutonomous(List<MultipartBody.Part> part, Map<String, String> map);
    }
}
