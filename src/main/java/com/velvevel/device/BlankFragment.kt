/*
 * Fragment with no logic or state: it inflates the fragment_blank layout without attaching it to
 * the container and returns it as its view.
 */
package com.velvevel.device

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.saifan.wyy_ydkf_sy.R

class BlankFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_blank, container, false)
    }
}
