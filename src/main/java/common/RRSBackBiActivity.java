/*
 * Base activity with one action view: initFunc supplies its text and taps on it run doFunc, at
 * most one per second.
 */
package common;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.mvp.Presenter;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

import java.util.concurrent.TimeUnit;

public abstract class RRSBackBiActivity<P extends Presenter> extends RRSBackActivity<P> {

	@BindView(R.id.tv_func)
	IconFontTextView mTvFunc;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding must come before initBackIcFont, which writes to mTvFunc; if this ran later,
		// that field would still be null.
		ButterKnife.bind(this);

		initBackIcFont();
		// throttleFirst passes the first click and drops the others for one second, so a double
		// tap calls doFunc once.
		RxView.clicks(mTvFunc).throttleFirst(1, TimeUnit.SECONDS).subscribe(view -> doFunc());
	}

	private void initBackIcFont() {
		mTvFunc.setText(initFunc());
	}

	protected abstract String initFunc();

	protected abstract void doFunc();

}
