package kotlinx.android.synthetic.main.activity_choose_room

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.EditText
import com.saifan.wyy_ydkf_sy.R

// The views of layout activity_choose_room that ChooseRoomActivity uses, each looked up by its id.

val Activity.search: EditText
    get() = findViewById(R.id.search)

val Activity.roomList: RecyclerView
    get() = findViewById(R.id.roomList)

val Activity.customerList: RecyclerView
    get() = findViewById(R.id.customerList)
