/*
 * A BaseService subclass whose init override does nothing.
 */
package com.eldetix.waterstationseller.app.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService {
    @Override
    public void init() {

    }
}
