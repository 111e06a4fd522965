/*
 * Base screen whose onCreate runs the platform setup and then calls initViews before
 * initViewModel, so every subclass must implement both.
 */
package com.solravio.lib.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity: AppCompatActivity {

    constructor(): super() {

    }

    abstract fun initViews()
    abstract fun initViewModel()




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because of this order, initViewModel can rely on anything initViews has already set up.
        initViews()
        initViewModel()
    }
}
