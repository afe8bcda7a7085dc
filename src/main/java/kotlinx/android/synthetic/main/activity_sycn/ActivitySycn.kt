/*
 * Each of five sync areas (base info, work, fee, device and meter) has a button paired with a
 * progress bar of the same suffix, while mSycnAll has no bar of its own. Every read repeats the
 * findViewById call.
 */
package kotlinx.android.synthetic.main.activity_sycn

import android.app.Activity
import android.widget.ProgressBar
import com.beardedhen.androidbootstrap.BootstrapButton
import com.saifan.wyy_ydkf_sy.R

// The views of layout activity_sycn that SycnActivity uses, each looked up by its id.
val Activity.mSycnAll: BootstrapButton get() = findViewById(R.id.mSycnAll)
val Activity.mSycnBaseInfo: BootstrapButton get() = findViewById(R.id.mSycnBaseInfo)
val Activity.mSycnWork: BootstrapButton get() = findViewById(R.id.mSycnWork)
val Activity.mSycnFee: BootstrapButton get() = findViewById(R.id.mSycnFee)
val Activity.mSycnDevice: BootstrapButton get() = findViewById(R.id.mSycnDevice)
val Activity.mSycnMeter: BootstrapButton get() = findViewById(R.id.mSycnMeter)
/**
 * The five progress bars follow the same area order as the buttons above, starting from
 * mSycnBaseInfo.
 */
val Activity.progressBaseInfo: ProgressBar get() = findViewById(R.id.progressBaseInfo)
val Activity.progressWork: ProgressBar get() = findViewById(R.id.progressWork)
val Activity.progressFee: ProgressBar get() = findViewById(R.id.progressFee)
val Activity.progressDevice: ProgressBar get() = findViewById(R.id.progressDevice)
val Activity.progressMeter: ProgressBar get() = findViewById(R.id.progressMeter)
