/*
 * Puts a spinner of the R.array.sections titles in the action bar in place of the title.
 * SectionSelectedListener reacts to each choice; the spinner uses the bar's themed context so it
 * matches the bar.
 */
package com.velvevel.home

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Spinner
import com.saifan.wyy_ydkf_sy.R

/**
 * A spinner of sections in the action bar; the chosen section is shown in R.id.container.
 */
class MActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m)
        val actionBar = supportActionBar!!
        val spinner = Spinner(actionBar.themedContext)
        spinner.adapter = ThemedStringAdapter(actionBar.themedContext, resources.getStringArray(R.array.sections))
        spinner.onItemSelectedListener = SectionSelectedListener(this)
        actionBar.setDisplayShowTitleEnabled(false)
        actionBar.setDisplayShowCustomEnabled(true)
        actionBar.customView = spinner
    }
}
