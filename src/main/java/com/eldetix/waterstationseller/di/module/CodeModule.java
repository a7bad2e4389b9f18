/*
 * Holds the CodeContract.View given to the constructor and exposes it. It also binds CodeModel as
 * CodeContract.Model, both at activity scope.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.CodeContract;
import com.eldetix.waterstationseller.mvp.model.CodeModel;

import dagger.Provides;

@dagger.Module
public class CodeModule {
    private CodeContract.View view;

    /**
     * 构建CodeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CodeModule(CodeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CodeContract.View provideCodeView() {
        return this.view;
    }

    /**
     * The CodeModel that arrives here is returned unchanged, only under its contract type.
     */
    @ActivityScope
    @Provides
    CodeContract.Model provideCodeModel(CodeModel model) {
        return model;
    }
}
