/*
 * Fragment that inflates fragment_m and shows its section number, read from its arguments under
 * argSectionNumber and formatted with section_format.
 */
package com.velvevel.home

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.saifan.wyy_ydkf_sy.R

/**
 * A placeholder fragment containing a simple view.
 */
class SectionFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the view to container itself.
        // The arguments must be set before this runs, or the !! below throws.
        val rootView = inflater.inflate(R.layout.fragment_m, container, false)
        (rootView.findViewById(R.id.section_label) as TextView).text = getString(R.string.section_format, arguments!!.getInt(argSectionNumber))
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * SectionSelectedListener writes the selected position plus one under this key.
     */
    companion object {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        val argSectionNumber = "section_number"
    }
}
