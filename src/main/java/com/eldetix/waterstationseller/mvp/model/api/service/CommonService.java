/*
 * Service interface that declares no request methods at all.
 */
package com.eldetix.waterstationseller.mvp.model.api.service;

public interface CommonService {

}
