/*
 * Base activity for screens with a back button and a title. After the parent onCreate, it binds
 * the views, sets the title from the subclass's initTitle, and finishes the activity on a back
 * click. throttleFirst lets through only the first click in each one-second window, so a quick
 * double tap calls finish once.
 */
package common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.mvp.Presenter;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

import java.util.concurrent.TimeUnit;

/**
 * 功能描述：有返回按钮Activity
 */
public abstract class RRSBackActivity<P extends Presenter> extends WEActivity<P> {
    @BindView(R.id.tv_back)
    protected IconFontTextView mTvBack;
    @BindView(com.yalantis.ucrop.R.id.tv_title)
    public TextView mTvTitle;
    @Override
    @Nullable
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initBackIcFont();//初始化返回按钮字体图标
        // initTitle is called during onCreate, so a subclass must be able to return its title at
        // that point.
        mTvTitle.setText(initTitle());
        //返回按钮防点击
        RxView.clicks(mTvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> finish());
    }

    /**
     * 初始化左上角返回按钮
     */
    private void initBackIcFont() {

    }

    /**
     * Supplies the text placed in the title view during onCreate.
     */
    protected abstract String initTitle();
}
