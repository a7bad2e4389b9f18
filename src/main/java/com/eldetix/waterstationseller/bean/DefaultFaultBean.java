/*
 * Extends the common status fields with a list of problem and solution pairs held in data. The
 * list stays null until it is set.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

/**
 * Preset faults and their solutions.
 */
public class DefaultFaultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Is a static nested type, so items can be created without an outer instance. Each item holds
     * one problem text and its solution text.
     */
    public static class DataBean {

        private String problem;
        private String solution;

        public String getProblem() {
            return problem;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }

        public String getSolution() {
            return solution;
        }

        public void setSolution(String solution) {
            this.solution = solution;
        }
    }
}
