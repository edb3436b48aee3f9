/*
 * Activity base that writes a warning-level log line for each lifecycle callback it overrides,
 * always after the superclass has run, so subclasses inherit lifecycle tracing on top of
 * BaseActivity.
 */
package bramerex.ru.zalvitix.base

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log

open class LogActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.w(TAG, "onCreate")
    }

    override fun onStart() {
        super.onStart()
        Log.w(TAG, "onStart")
    }

    override fun onRestart() {
        super.onRestart()
        Log.w(TAG, "onRestart")
    }

    override fun onResume() {
        super.onResume()
        Log.w(TAG, "onResume")
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        Log.w(TAG, "onPostCreate")
    }

    override fun onPostResume() {
        super.onPostResume()
        Log.w(TAG, "onPostResume")
    }

    override fun onPause() {
        super.onPause()
        Log.w(TAG, "onPause")
    }

    /**
     * BaseActivity.onStop has already cleared the current-activity reference by the time this line
     * is logged.
     */
    override fun onStop() {
        super.onStop()
        Log.w(TAG, "onStop")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.w(TAG, "onConfigurationChanged")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.w(TAG, "onDestroy")
    }

    companion object {
        /**
         * Fixed tag: unlike LogFragment, these log lines do not name the concrete subclass.
         */
        private const val TAG = "LogActivity"
    }
}
