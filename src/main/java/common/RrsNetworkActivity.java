/*
 * Base activity with a network error view: setExceptionViewVisibility shows the view when the
 * network is down and hides it otherwise. Tapping the view asks the subclass to load again through
 * queryAgain, at most once every three seconds.
 */
package common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.mvp.Presenter;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.ExceptionView;

import java.util.concurrent.TimeUnit;

public abstract class RrsNetworkActivity<P extends Presenter> extends RRSBackActivity<P> {

	@BindView(R.id.ev_network)
	ExceptionView evNetwork;

	@Override
	@Nullable
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// evNetwork must be bound before setRefreshListener subscribes to its clicks.
		ButterKnife.bind(this);
		setRefreshListener();
	}

	private void setRefreshListener() {
		RxView.clicks(evNetwork).throttleFirst(3, TimeUnit.SECONDS).subscribe(view -> queryAgain());
	}

	protected abstract void queryAgain();

	public void setExceptionViewVisibility(boolean isNetworkAvailable) {
		// true hides the view with GONE, so it also takes no space; false shows it.
		evNetwork.setVisibility(isNetworkAvailable ? View.GONE : View.VISIBLE);
	}
}
