package common;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.ExceptionView;

import java.util.concurrent.TimeUnit;

/**
 * Base activity with a network error view that is shown when the network is down, and tapping the
 * view calls queryAgain at most once every three seconds.
 */
public abstract class RrsNetworkNormalActivity extends RRSBackNormalActivity {

	@BindView(R.id.ev_network)
	ExceptionView evNetwork;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This class does not bind evNetwork itself, so it must already be set when super.onCreate
		// returns.
		setRefreshListener();
	}

	public void setExceptionViewVisiable(boolean isNetworkAvailable) {
		// true hides the view with GONE; false makes it visible.
		evNetwork.setVisibility(isNetworkAvailable ? View.GONE : View.VISIBLE);
	}

	private void setRefreshListener() {
		RxView.clicks(evNetwork).throttleFirst(3, TimeUnit.SECONDS).subscribe(view -> queryAgain());
	}

	protected abstract void queryAgain();
}
