package common;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.mvp.Presenter;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.ExceptionView;

import java.util.concurrent.TimeUnit;

/**
 * Base of list fragments that show an error view when the network fails; a tap on it retries.
 */
public abstract class RrsNetworkFragment<P extends Presenter> extends WEFragment<P> {

    @BindView(R.id.ev_network)
    ExceptionView evNetwork;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // evNetwork is bound by the subclass's ButterKnife.bind in onCreateView, which has returned
        // by now. A tap retries; further taps within three seconds are dropped.
        RxView.clicks(evNetwork).throttleFirst(3, TimeUnit.SECONDS).subscribe(o -> queryAgain());
    }

    protected abstract void queryAgain();

    public void setExceptionViewVisibility(boolean isNetworkAvailable) {
        // Passing true hides the error view; passing false shows it.
        evNetwork.setVisibility(isNetworkAvailable ? View.GONE : View.VISIBLE);
    }
}
