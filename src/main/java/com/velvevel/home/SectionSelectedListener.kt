/*
 * On each spinner selection, swaps a new SectionFragment into R.id.container. Clearing the
 * selection changes nothing.
 */
package com.velvevel.home

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.saifan.wyy_ydkf_sy.R

/**
 * Shows a [SectionFragment] for the selected position.
 */
class SectionSelectedListener(private val activity: MActivity):
        AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>) {

    }


    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        val fragment = SectionFragment()
        val args = Bundle()
        // Sections are 1-based, so position 0 shows section 1.
        args.putInt(SectionFragment.argSectionNumber, position + 1)
        fragment.arguments = args
        // replace removes the fragment already in the container, so only one section shows at a
        // time. Nothing is added to the back stack.
        transaction.
                replace(R.id.container, fragment).
                commit()
    }

}
